/*
 * Handles the result of one page request for a WallpaperListFragment. An "ok" response updates
 * totalItems, appends the posts to the adapter and stores them in the cache table chosen by the
 * fragment's order, while any other response shows the failure view. A network failure reloads
 * rows from that cache table instead, and shows the failure view only when the cache is empty and
 * the call was not cancelled.
 */
package app.fragments;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.callbacks.CallbackWallpaper;
import com.app.materialwallpaper.models.Wallpaper;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class PageResponseCallback implements Callback<CallbackWallpaper> {
    public final WallpaperListFragment fragment;
    /**
     * Requested page number: a value of 1 decides whether the cache table is cleared, and the
     * number is kept as retryPage on failure.
     */
    public final int page;

    public PageResponseCallback(WallpaperListFragment listFragment, int page) {
        this.fragment = listFragment;
        this.page = page;
    }

    @Override
    public final void onResponse(Call<CallbackWallpaper> call, Response<CallbackWallpaper> response) {
        CallbackWallpaper body = response.body();
        // A null body or any status other than "ok" falls through to the failure handling below.
        if (body != null && body.status.equals("ok")) {
            // count_total drives LoadMoreCallbacks, which keeps loading while it exceeds the
            // adapter's item count.
            this.fragment.totalItems = body.count_total;
            List<Wallpaper> list = body.posts;
            this.fragment.addWallpapers(list);
            this.fragment.setLoading(false);
            // An empty page swaps the list for the no-item view.
            if (list.size() == 0) {
                this.fragment.showNoItemView(true);
            }
            String table = "";
            // Each order has its own cache table; the first page replaces the cached rows
            switch (this.fragment.order) {
                // The keys for tbl_recent and tbl_gif differ only by a trailing space, so each
                // maps to its own table. Page 1 clears the table before saving and later pages
                // append, so after page 2, for example, tbl_popular holds both pages.
                case "ORDER BY g.id DESC":
                    table = "tbl_recent";
                    if (this.page == 1) {
                        this.fragment.localDatabase.clearTable("tbl_recent");
                        break;
                    }
                    break;
                case "ORDER BY RAND()":
                    table = "tbl_random";
                    if (this.page == 1) {
                        this.fragment.localDatabase.clearTable("tbl_random");
                        break;
                    }
                    break;
                case "ORDER BY g.view_count DESC":
                    table = "tbl_popular";
                    if (this.page == 1) {
                        this.fragment.localDatabase.clearTable("tbl_popular");
                        break;
                    }
                    break;
                case "AND g.featured = 'yes' ORDER BY g.last_update DESC":
                    table = "tbl_featured";
                    if (this.page == 1) {
                        this.fragment.localDatabase.clearTable("tbl_featured");
                        break;
                    }
                    break;
                case "ORDER BY g.id DESC ":
                    table = "tbl_gif";
                    if (this.page == 1) {
                        this.fragment.localDatabase.clearTable("tbl_gif");
                        break;
                    }
                    break;
                // An order with no table skips caching, although its rows are already shown.
                default:
                    return;
            }
            this.fragment.localDatabase.saveWallpapers(table, body.posts);
            return;
        }
        // Records the failed page in retryPage and removes the loading placeholder before showing
        // the failure text.
        WallpaperListFragment listFragment = this.fragment;
        listFragment.retryPage = page;
        listFragment.adapter.removeNullItems();
        listFragment.setLoading(false);
        listFragment.showFailedView(listFragment.getString(R.string.failed_text), true);
    }

    /**
     * Cached rows are added even for a cancelled call; the cancel check only suppresses the
     * failure view, so a refresh or destroy does not show an error.
     */
    @Override
    public final void onFailure(Call<CallbackWallpaper> call, Throwable throwable) {
        this.fragment.setLoading(false);
        WallpaperListFragment listFragment = this.fragment;
        String order = listFragment.order;
        // Fall back to the cached rows; show the error only when there are none
        if (order.equals("ORDER BY g.id DESC")) {
            ArrayList<Wallpaper> cached = listFragment.localDatabase.loadWallpapers("tbl_recent");
            listFragment.addWallpapers(cached);
            // For example, an offline first load with an empty tbl_recent sets retryPage to 1 and
            // shows the failure view.
            if (cached.size() == 0 && !call.isCanceled()) {
                listFragment.retryPage = page;
                listFragment.adapter.removeNullItems();
                listFragment.setLoading(false);
                listFragment.showFailedView(listFragment.getString(R.string.failed_text), true);
            }
        } else if (order.equals("ORDER BY RAND()")) {
            ArrayList<Wallpaper> cached = listFragment.localDatabase.loadWallpapers("tbl_random");
            listFragment.addWallpapers(cached);
            if (cached.size() == 0 && !call.isCanceled()) {
                listFragment.retryPage = page;
                listFragment.adapter.removeNullItems();
                listFragment.setLoading(false);
                listFragment.showFailedView(listFragment.getString(R.string.failed_text), true);
            }
        } else if (order.equals("ORDER BY g.view_count DESC")) {
            ArrayList<Wallpaper> cached = listFragment.localDatabase.loadWallpapers("tbl_popular");
            listFragment.addWallpapers(cached);
            if (cached.size() == 0 && !call.isCanceled()) {
                listFragment.retryPage = page;
                listFragment.adapter.removeNullItems();
                listFragment.setLoading(false);
                listFragment.showFailedView(listFragment.getString(R.string.failed_text), true);
            }
        } else if (order.equals("AND g.featured = 'yes' ORDER BY g.last_update DESC")) {
            ArrayList<Wallpaper> cached = listFragment.localDatabase.loadWallpapers("tbl_featured");
            listFragment.addWallpapers(cached);
            if (cached.size() == 0 && !call.isCanceled()) {
                listFragment.retryPage = page;
                listFragment.adapter.removeNullItems();
                listFragment.setLoading(false);
                listFragment.showFailedView(listFragment.getString(R.string.failed_text), true);
            }
        } else if (order.equals("ORDER BY g.id DESC ")) {
            ArrayList<Wallpaper> cached = listFragment.localDatabase.loadWallpapers("tbl_gif");
            listFragment.addWallpapers(cached);
            if (cached.size() == 0 && !call.isCanceled()) {
                listFragment.retryPage = page;
                listFragment.adapter.removeNullItems();
                listFragment.setLoading(false);
                listFragment.showFailedView(listFragment.getString(R.string.failed_text), true);
            }
        }
    }
}
