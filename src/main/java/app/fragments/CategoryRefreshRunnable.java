/*
 * Posted by CategoryFragment.setLoading(true): it applies the stored flag to the refresh spinner,
 * then shows and starts the shimmer placeholder. It hides nothing; that is left to
 * setLoading(false).
 */
package app.fragments;

import android.view.View;

public final class CategoryRefreshRunnable implements Runnable {
    public final CategoryFragment fragment;

    public final boolean refreshing;

    public CategoryRefreshRunnable(CategoryFragment categoryFragment, boolean isRefreshing) {
        fragment = categoryFragment;
        refreshing = isRefreshing;
    }

    @Override
    public final void run() {
        fragment.swipeRefresh.setRefreshing(refreshing);
        fragment.shimmerLayout.setVisibility(View.VISIBLE);
        fragment.shimmerLayout.startShimmer();
    }
}
