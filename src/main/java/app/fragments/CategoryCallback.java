/*
 * Handles the result of the category request. On an "ok" body it fills the fragment's adapter with
 * the categories and replaces the cached category table with them. When the request fails
 * outright, it falls back to the cached rows, and it shows the failed state with retry on a bad
 * body or, when the call was not cancelled, an empty cache. It writes straight into the fragment's
 * public adapter and database fields, so the fragment's onCreateView must have run before the
 * request is dispatched.
 */
package app.fragments;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.callbacks.CallbackCategory;
import com.app.materialwallpaper.models.Category;

import app.database.DatabaseHelper;
import app.ui.list.CategoryAdapter;
import app.wallpaper.FailureHandler;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class CategoryCallback implements Callback<CallbackCategory> {
    public final CategoryFragment fragment;

    public CategoryCallback(CategoryFragment categoryFragment) {
        fragment = categoryFragment;
    }

    @Override
    public final void onResponse(Call<CallbackCategory> call, Response<CallbackCategory> response) {
        CallbackCategory body = response.body();
        // A null body or any status other than "ok" is handled like a failed request and leaves
        // the cached table untouched.
        if (body != null && body.status.equals("ok")) {
            CategoryFragment categoryFragment = fragment;
            List<Category> categories = body.categories;
            CategoryAdapter adapter = categoryFragment.adapter;
            adapter.categories = categories;
            adapter.notifyDataSetChanged();
            categoryFragment.setLoading(false);
            // An empty list still replaces the cache below, so a later offline fallback will also
            // find no categories.
            if (categories.size() == 0) {
                categoryFragment.showEmptyState(true);
            }
            // Rebuild the cached category table from the fresh response
            DatabaseHelper database = fragment.database;
            // Dropping and recreating the table, instead of updating rows, leaves the cache
            // holding exactly this response's categories, one inserted row per category.
            database.db.execSQL("DROP TABLE IF EXISTS tbl_category");
            DatabaseHelper.createCategoryTable(database.db);
            DatabaseHelper cacheDatabase = fragment.database;
            List<Category> cachedCategories = body.categories;
            for (Category category : cachedCategories) {
                SQLiteDatabase db = cacheDatabase.db;
                ContentValues values = new ContentValues();
                values.put("category_id", category.category_id);
                values.put("category_name", category.category_name);
                values.put("category_image", category.category_image);
                values.put("total_wallpaper", category.total_wallpaper);
                db.insert("tbl_category", null, values);
            }
            cacheDatabase.getAllCategories();
        } else {
            CategoryFragment categoryFragment = fragment;
            categoryFragment.setLoading(false);
            FailureHandler.onRequestFailed(categoryFragment.activity);
            categoryFragment.showFailedState(categoryFragment.getString(R.string.failed_text), true);
        }
    }

    @Override
    public final void onFailure(Call<CallbackCategory> call, Throwable throwable) {
        CategoryFragment categoryFragment = fragment;
        categoryFragment.setLoading(false);
        // Fall back to the cached categories
        ArrayList list = fragment.database.getAllCategories();
        CategoryAdapter adapter = fragment.adapter;
        adapter.categories = list;
        adapter.notifyDataSetChanged();
        // With an empty cache the failed state is shown, but not for a call cancelled by the
        // fragment's onDestroy, so leaving the screen raises no failure.
        if (list.size() == 0 && !call.isCanceled()) {
            CategoryFragment failedFragment = fragment;
            failedFragment.setLoading(false);
            FailureHandler.onRequestFailed(failedFragment.activity);
            failedFragment.showFailedState(failedFragment.getString(R.string.failed_text), true);
        }
    }
}
