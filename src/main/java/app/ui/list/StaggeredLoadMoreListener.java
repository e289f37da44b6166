/*
 * Watches scrolling of a staggered grid and asks the adapter's load-more listener for another page
 * once the last adapter item is visible. It shares the adapter's loading flag. The flag is set
 * after a request so later scroll events do not ask again, and the adapter's removeNullItems
 * clears it.
 */
package app.ui.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/** Asks for the next page once the last item of the staggered grid is visible. */
public final class StaggeredLoadMoreListener extends RecyclerView.OnScrollListener {
    public final WallpaperAdapter adapter;
    public final StaggeredGridLayoutManager layoutManager;

    public StaggeredLoadMoreListener(WallpaperAdapter wallpaperAdapter, StaggeredGridLayoutManager staggeredGridLayoutManager) {
        this.adapter = wallpaperAdapter;
        this.layoutManager = staggeredGridLayoutManager;
    }

    @Override
    public final void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        // A staggered grid reports one last-visible position per span; the loop keeps the largest,
        // e.g. spans ending at 17 and 19 give 19.
        int[] lastVisiblePositions = this.layoutManager.findLastVisibleItemPositions(null);
        int lastPosition = lastVisiblePositions[0];
        for (int candidate : lastVisiblePositions) {
            if (lastPosition < candidate) {
                lastPosition = candidate;
            }
        }
        // Fires only when the largest visible position is the final index, e.g. 20 items and
        // position 19, and a listener is set.
        if (!this.adapter.loading && lastPosition == this.adapter.getItemCount() - 1 && this.adapter.loadMoreListener != null) {
            if (this.adapter.themeSettings.getWallpaperColumns().intValue() == 3) {
                // The page number is item count divided by 144 with integer division in both
                // branches, e.g. 288 items give page 2 and 100 items give page 0.
                this.adapter.loadMoreListener.onLoadMore(this.adapter.getItemCount() / 144);
            } else {
                this.adapter.loadMoreListener.onLoadMore(this.adapter.getItemCount() / 144);
            }
            this.adapter.loading = true;
        }
    }
}
