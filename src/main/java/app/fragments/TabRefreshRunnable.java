/*
 * Counterpart of CategoryRefreshRunnable for WallpaperListFragment: it applies the stored
 * refreshing flag to the spinner and shows and starts the shimmer, hiding nothing itself.
 */
package app.fragments;

import android.view.View;

public final class TabRefreshRunnable implements Runnable {
    public final WallpaperListFragment fragment;

    public final boolean refreshing;

    public TabRefreshRunnable(WallpaperListFragment wallpaperListFragment, boolean isRefreshing) {
        fragment = wallpaperListFragment;
        refreshing = isRefreshing;
    }

    @Override
    public final void run() {
        fragment.swipeRefresh.setRefreshing(refreshing);
        fragment.shimmerView.setVisibility(View.VISIBLE);
        fragment.shimmerView.startShimmer();
    }
}
