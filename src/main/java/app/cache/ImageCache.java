/*
 * Reads and writes the private "settings" preferences file through one SharedPreferences and one
 * Editor, both created in the constructor. setDarkTheme is the only setter and it saves through
 * apply, so the new value can be read back at once while the disk write finishes later.
 */
package app.cache;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings in SharedPreferences "settings": dark theme, grid columns, and the positions
 * chosen in the column and sort dialogs.
 */
public final class ImageCache {
    public final SharedPreferences prefs;
    public final SharedPreferences.Editor editor;

    public ImageCache(Context context) {
        prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        editor = prefs.edit();
    }

    public boolean isDarkTheme() {
        return prefs.getBoolean("theme", false);
    }

    public void setDarkTheme(Boolean dark) {
        editor.putBoolean("theme", dark).apply();
    }

    /**
     * Returns 2 when no column count has been stored yet.
     */
    public Integer getWallpaperColumns() {
        return prefs.getInt("wallpaper_columns", 2);
    }

    /**
     * The caller supplies the fallback, so the first dialog opening can preselect any position.
     */
    public int getDisplayPosition(int defaultPosition) {
        return prefs.getInt("display_position", defaultPosition);
    }

    /**
     * Returns 0 when no sort choice has been stored.
     */
    public int getSortOrder() {
        return prefs.getInt("sort_act", 0);
    }
}
