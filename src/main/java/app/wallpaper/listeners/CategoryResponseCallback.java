/*
 * Handles one page request for the category grid. A response with status "ok" appends its posts
 * after the adapter's current items and saves them to the tbl_category_detail cache; on page 1
 * that table is emptied first, so the cache starts over from the first page. On failure it falls
 * back to up to 100 cached rows for the category, and shows the error only when none were found
 * and the call was not cancelled. showError stores the page in retryPage so the retry button asks
 * for it again.
 */
package app.wallpaper.listeners;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivityCategoryDetails;
import com.app.materialwallpaper.callbacks.CallbackWallpaper;
import com.app.materialwallpaper.models.Wallpaper;

import app.ui.list.WallpaperAdapter;

import app.database.DatabaseHelper;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.List;

/** Merges the API result or cached page into the wallpaper grid. */
public final class CategoryResponseCallback implements Callback<CallbackWallpaper> {

    public final ActivityCategoryDetails activity;
    public final int page;

    public CategoryResponseCallback(ActivityCategoryDetails activity, int page) {
        this.activity = activity;
        this.page = page;
    }

    @Override
    public final void onResponse(Call<CallbackWallpaper> call, Response<CallbackWallpaper> response) {
        CallbackWallpaper resp = response.body();
        if (resp == null || !resp.status.equals("ok")) {
            showError();
        } else {
            activity.totalItems = resp.count_total;
            List<Wallpaper> wallpapers = resp.posts;
            WallpaperAdapter adapter = activity.adapter;
            adapter.removeNullItems();
            // removeNullItems runs before the size is read, so the inserted range starts right
            // after the real items; e.g. 20 items and 10 new posts notify positions 20 through 29.
            int curSize = adapter.getItemCount();
            int newSize = wallpapers.size();
            adapter.wallpapers.addAll(wallpapers);
            adapter.notifyItemRangeInserted(curSize, newSize);
            activity.setLoading(false);
            if (wallpapers.size() == 0) {
                activity.showNoItemMessage(true);
            }
            if (page == 1) {
                activity.dataHelper.clearTable("tbl_category_detail"); // refresh offline cache data
            }
            activity.dataHelper.saveWallpapers("tbl_category_detail", resp.posts);
        }
    }

    @Override
    public final void onFailure(Call<CallbackWallpaper> call, Throwable t) {
        activity.setLoading(false);
        String category_id = activity.category.category_id;
        List<Wallpaper> wallpapers = DatabaseHelper.getWallpapersFromCursor(activity.dataHelper.db.rawQuery(
                "SELECT * FROM tbl_category_detail WHERE category_id = ? ORDER BY id ASC LIMIT 100",
                new String[]{String.valueOf(category_id)}));
        activity.adapter.removeNullItems();
        int curSize = activity.adapter.getItemCount();
        int newSize = wallpapers.size();
        activity.adapter.wallpapers.addAll(wallpapers);
        activity.adapter.notifyItemRangeInserted(curSize, newSize);
        // Refresh and re-sort cancel the running call before loading page 1, so a cancelled call
        // with an empty cache shows no error.
        if (wallpapers.size() == 0 && !call.isCanceled()) {
            showError();
        }
    }

    private void showError() {
        activity.retryPage = page;
        activity.adapter.removeNullItems();
        activity.setLoading(false);
        activity.showFailedMessage(activity.getString(R.string.failed_text), true);
    }
}
