package app.wallpaper.listeners;

import android.view.View;

import app.wallpaper.Utils;
import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.app.materialwallpaper.models.Wallpaper;

/** Checks storage permission and dispatches the selected downloaded/direct wallpaper path. */
public final class DownloadClickListener implements View.OnClickListener {

    public final ActivityWallpaperDetail activity;
    public final Wallpaper wallpaper;
    public final String type;
    public final String fallbackUrl;

    public DownloadClickListener(ActivityWallpaperDetail activity, Wallpaper wallpaper, String type, String fallbackUrl) {
        this.activity = activity;
        this.wallpaper = wallpaper;
        this.type = type;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final void onClick(View v) {
        // Permission is checked on every tap. Without it, the callback receives the same arguments
        // so the download can continue after the grant.
        if (Utils.hasAllPermissions(activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"})) {
            // "upload" downloads from type and "url" from fallbackUrl. Any other type does
            // nothing.
            if (wallpaper.type.equals("upload")) {
                activity.wallpaperStorage.showSaving(activity.progressDialog, type);
            } else if (wallpaper.type.equals("url")) {
                activity.wallpaperStorage.showSaving(activity.progressDialog, fallbackUrl);
            }
        } else {
            Utils.requestPermission(activity, activity.permissionRequester, new DownloadPermissionCallback(activity, wallpaper, type, fallbackUrl));
        }
    }
}
