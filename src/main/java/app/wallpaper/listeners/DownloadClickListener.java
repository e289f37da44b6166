/*
 * Click handler for the detail screen's download button. When WRITE_EXTERNAL_STORAGE is granted,
 * it passes the progress dialog and the address that matches the wallpaper's type to showSaving.
 * Otherwise it asks for the permission through the activity's requester, with a
 * DownloadPermissionCallback that holds the same four values.
 */
package app.wallpaper.listeners;

import android.view.View;

import app.wallpaper.Utils;
import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.app.materialwallpaper.models.Wallpaper;

/** Checks storage permission and dispatches the selected downloaded/direct wallpaper path. */
public final class DownloadClickListener implements View.OnClickListener {

    public final ActivityWallpaperDetail activity;
    public final Wallpaper wallpaper;
    public final String uploadUrl;
    public final String directUrl;

    public DownloadClickListener(ActivityWallpaperDetail activity, Wallpaper wallpaper, String uploadUrl, String directUrl) {
        this.activity = activity;
        this.wallpaper = wallpaper;
        this.uploadUrl = uploadUrl;
        this.directUrl = directUrl;
    }

    @Override
    public final void onClick(View v) {
        // The check runs on every click, so a permission revoked in system settings leads back to
        // the request branch.
        if (Utils.hasAllPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            // "upload" downloads from uploadUrl and "url" from directUrl. Any other type does
            // nothing.
            if (wallpaper.type.equals("upload")) {
                activity.wallpaperHelper.showSaving(activity.progressDialog, uploadUrl);
            } else if (wallpaper.type.equals("url")) {
                activity.wallpaperHelper.showSaving(activity.progressDialog, directUrl);
            }
        } else {
            Utils.requestPermission(activity, activity.permissionRequester, new DownloadPermissionCallback(activity, wallpaper, uploadUrl, directUrl));
        }
    }
}
