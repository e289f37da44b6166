/*
 * Runs when the user confirms in a dialog. It shows the progress dialog with the preparing message
 * and posts a kind-0 DelayedWallpaperLoadRunnable to the main looper, so the Glide load starts
 * 2500 ms later on the UI thread.
 */
package app.wallpaper.listeners;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.app.materialwallpaper.models.Wallpaper;

/** Shows the preparing message, then loads the wallpaper after a short delay. */
public final class DownloadConfirmClickListener implements DialogInterface.OnClickListener {

    public final ActivityWallpaperDetail activity;

    public final String url;
    public final Wallpaper wallpaper;

    public DownloadConfirmClickListener(ActivityWallpaperDetail activity, String url, Wallpaper wallpaper) {
        this.activity = activity;
        this.url = url;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.progressDialog.setMessage(activity.getString(R.string.msg_preparing_wallpaper));
        // Not cancelable, so back or outside taps can't close it while the delayed load is
        // pending.
        activity.progressDialog.setCancelable(false);
        activity.progressDialog.show();
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedWallpaperLoadRunnable(activity, url, wallpaper, 0), 2500);
    }
}
