/*
 * Puts the category screen into its loading look: sets the swipe-refresh spinner to the given
 * flag, then makes the shimmer placeholder visible and starts its animation.
 */
package app.wallpaper.listeners;

import android.view.View;

import com.app.materialwallpaper.activities.ActivityCategoryDetails;

public final class CategoryRefreshRunnable implements Runnable {

    public final ActivityCategoryDetails activity;
    public final boolean refreshing;

    public CategoryRefreshRunnable(ActivityCategoryDetails activity, boolean refreshing) {
        this.activity = activity;
        this.refreshing = refreshing;
    }

    @Override
    public final void run() {
        activity.swipeRefresh.setRefreshing(refreshing);
        activity.shimmerView.setVisibility(View.VISIBLE);
        activity.shimmerView.startShimmer();
    }
}
