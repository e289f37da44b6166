package app.wallpaper.listeners;

import app.ui.list.WallpaperAdapter;
import com.app.materialwallpaper.activities.ActivityCategoryDetails;

/** Requests the next page once the user scrolls to the list's bottom. */
public final class CategoryLoadMoreListener implements WallpaperAdapter.OnLoadMoreListener {

    public final ActivityCategoryDetails activity;

    public CategoryLoadMoreListener(ActivityCategoryDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onLoadMore(int current_page) {
        // totalItems holds the server's count_total. The next page is requested only while the
        // grid has fewer items than that and the page isn't 0. Otherwise null entries are removed.
        if ((activity.totalItems) > activity.adapter.getItemCount() && current_page != 0) {
            int next_page = current_page + 1;
            activity.loadWallpapers(next_page);
        } else {
            activity.adapter.removeNullItems();
        }
    }
}
