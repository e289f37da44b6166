package app.wallpaper.listeners;

import android.view.View;

import com.app.materialwallpaper.activities.ActivityCategoryDetails;

public final class RetryClickListener implements View.OnClickListener {

    public final ActivityCategoryDetails activity;

    public RetryClickListener(ActivityCategoryDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // CategoryResponseCallback sets retryPage to the failed page in showError, so this
        // retries that page.
        activity.loadWallpapers(activity.retryPage);
    }
}
