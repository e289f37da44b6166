/*
 * After dismissal, activity.bottomSheet reads as null, and the activity no longer keeps the closed
 * dialog reachable through that field.
 */
package app.wallpaper.listeners;

import android.content.DialogInterface;

import com.app.materialwallpaper.activities.ActivityWallpaperDetail;

/** Drops the activity's reference to the info sheet once it is dismissed. */
public final class InfoSheetDismissListener implements DialogInterface.OnDismissListener {

    public final ActivityWallpaperDetail activity;

    public InfoSheetDismissListener(ActivityWallpaperDetail activity) {
        this.activity = activity;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        activity.bottomSheet = null;
    }
}
