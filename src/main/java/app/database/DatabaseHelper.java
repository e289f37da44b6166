/*
 * Keeps the app's offline copy of server data in one SQLite file opened for writing as soon as the
 * helper is built. There are two kinds of table: tbl_category, and seven wallpaper tables that
 * share one column layout. Rows are written by saveWallpapers, read back in insertion order by
 * loadWallpapers, and wiped by clearTable or deleteByCategory. The favorites table is the only one
 * queried by image_id.
 */
package app.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.app.materialwallpaper.models.Category;
import com.app.materialwallpaper.models.Wallpaper;

import java.util.ArrayList;
import java.util.List;

/**
 * The offline cache: categories, favorites, one wallpaper table per list order and the category
 * details, all in one SQLite file.
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * All seven tables get the same columns in onCreate, so one reader and one writer serve every
     * entry.
     */
    public static final String[] WALLPAPER_TABLES = {"tbl_favorite", "tbl_recent", "tbl_random", "tbl_popular", "tbl_featured", "tbl_gif", "tbl_category_detail"};

    /**
     * A single writable connection shared by every instance method; getWritableDatabase in the
     * constructor triggers onCreate on first launch.
     */
    public final SQLiteDatabase db;

    public DatabaseHelper(Context context) {
        super(context, "wallpaper.db", null, 1);
        db = getWritableDatabase();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        createCategoryTable(db);
        for (String table : WALLPAPER_TABLES) {
            db.execSQL("CREATE TABLE " + table + " (id INTEGER PRIMARY KEY AUTOINCREMENT, image_id TEXT, image_name TEXT, image_upload TEXT, image_url TEXT, type TEXT, resolution TEXT, size TEXT, mime TEXT, views INTEGER, downloads INTEGER, tags TEXT, category_id TEXT, category_name TEXT)");
        }
    }

    /**
     * Empty because the schema is still at version 1, passed to super in the constructor.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * IF NOT EXISTS lets this run again on an existing database without failing.
     */
    public static void createCategoryTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS tbl_category (category_id TEXT, category_name TEXT, category_image TEXT, total_wallpaper TEXT)");
    }

    /**
     * Builds one Category per row, reading columns by name, and closes the cursor after the loop.
     * An empty table gives an empty list.
     */
    public ArrayList<Category> getAllCategories() {
        ArrayList<Category> list = new ArrayList<>();
        Cursor cursor = db.rawQuery("SELECT * FROM tbl_category", null);
        while (cursor.moveToNext()) {
            Category category = new Category();
            category.category_id = cursor.getString(cursor.getColumnIndexOrThrow("category_id"));
            category.category_name = cursor.getString(cursor.getColumnIndexOrThrow("category_name"));
            category.category_image = cursor.getString(cursor.getColumnIndexOrThrow("category_image"));
            category.total_wallpaper = cursor.getString(cursor.getColumnIndexOrThrow("total_wallpaper"));
            list.add(category);
        }
        cursor.close();
        return list;
    }

    /**
     * Consumes and closes the given cursor, so the caller must not use it afterwards. views and
     * downloads are read as long, and every other column as text.
     */
    public static ArrayList<Wallpaper> getWallpapersFromCursor(Cursor cursor) {
        ArrayList<Wallpaper> list = new ArrayList<>();
        while (cursor.moveToNext()) {
            Wallpaper w = new Wallpaper();
            w.image_id = cursor.getString(cursor.getColumnIndexOrThrow("image_id"));
            w.image_name = cursor.getString(cursor.getColumnIndexOrThrow("image_name"));
            w.image_upload = cursor.getString(cursor.getColumnIndexOrThrow("image_upload"));
            w.image_url = cursor.getString(cursor.getColumnIndexOrThrow("image_url"));
            w.type = cursor.getString(cursor.getColumnIndexOrThrow("type"));
            w.resolution = cursor.getString(cursor.getColumnIndexOrThrow("resolution"));
            w.size = cursor.getString(cursor.getColumnIndexOrThrow("size"));
            w.mime = cursor.getString(cursor.getColumnIndexOrThrow("mime"));
            w.views = cursor.getLong(cursor.getColumnIndexOrThrow("views"));
            w.downloads = cursor.getLong(cursor.getColumnIndexOrThrow("downloads"));
            w.tags = cursor.getString(cursor.getColumnIndexOrThrow("tags"));
            w.category_id = cursor.getString(cursor.getColumnIndexOrThrow("category_id"));
            w.category_name = cursor.getString(cursor.getColumnIndexOrThrow("category_name"));
            list.add(w);
        }
        cursor.close();
        return list;
    }

    public ArrayList<Wallpaper> loadWallpapers(String table) {
        // The table name is joined straight into the SQL, so it has to be one of WALLPAPER_TABLES.
        // Ordering by the AUTOINCREMENT id returns rows in the order saveWallpapers inserted them.
        return getWallpapersFromCursor(db.rawQuery("SELECT * FROM " + table + " ORDER BY id ASC", null));
    }

    public void clearTable(String table) {
        // Deletes every row. Because of AUTOINCREMENT, later ids keep counting up rather than
        // restarting, so insertion order still holds.
        db.delete(table, null, null);
    }

    /**
     * Inserts one row per wallpaper without checking for existing rows, so saving the same
     * wallpaper twice stores two rows. An empty list writes nothing.
     */
    public void saveWallpapers(String table, List<Wallpaper> wallpapers) {
        for (Wallpaper w : wallpapers) {
            ContentValues values = new ContentValues();
            values.put("image_id", w.image_id);
            values.put("image_name", w.image_name);
            values.put("image_upload", w.image_upload);
            values.put("image_url", w.image_url);
            values.put("type", w.type);
            values.put("resolution", w.resolution);
            values.put("size", w.size);
            values.put("mime", w.mime);
            values.put("views", w.views);
            values.put("downloads", w.downloads);
            values.put("tags", w.tags);
            values.put("category_id", w.category_id);
            values.put("category_name", w.category_name);
            db.insert(table, null, values);
        }
    }

    /**
     * Only affects tbl_category_detail, where rows from several categories can sit together.
     */
    public void deleteByCategory(String categoryId) {
        db.delete("tbl_category_detail", "category_id = ?", new String[]{categoryId});
    }

    public boolean isFavorite(String imageId) {
        // The id is bound as a parameter; any matching row makes the result true.
        Cursor cursor = db.rawQuery("SELECT 1 FROM tbl_favorite WHERE image_id = ?", new String[]{imageId});
        boolean found = cursor.moveToNext();
        cursor.close();
        return found;
    }

    public void removeFavorite(String imageId) {
        // Removes every row with that image_id, including duplicates left by repeated saves.
        db.delete("tbl_favorite", "image_id = ?", new String[]{imageId});
    }
}
