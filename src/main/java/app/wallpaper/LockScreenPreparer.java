/*
 * Reuses HomeScreenPreparer's whole load-and-apply path and differs only in passing "lock_screen"
 * to the helper's applyWallpaper.
 */
package app.wallpaper;

import android.app.ProgressDialog;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Posted by WallpaperHelper.prepareLockWallpaper: loads the image and applies it to the lock screen.
 */
public final class LockScreenPreparer extends HomeScreenPreparer {
    public LockScreenPreparer(ProgressDialog progressDialog, CoordinatorLayout coordinatorLayout, WallpaperHelper helper, String url) {
        super(progressDialog, coordinatorLayout, helper, url, "lock_screen");
    }
}
