/*
 * A raw Kotlin Function1, called once the permission is granted, that ignores its argument. It
 * builds a new DownloadClickListener from the stored values and calls onClick(null), so that
 * listener must not rely on the view. The result is always null.
 */
package app.wallpaper.listeners;

import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.app.materialwallpaper.models.Wallpaper;

import kotlin.jvm.functions.Function1;

/** Runs the download that waited for the storage permission once it is granted. */
public final class DownloadPermissionCallback implements Function1 {

    public final ActivityWallpaperDetail activity;
    public final Wallpaper wallpaper;
    public final String uploadUrl;
    public final String directUrl;

    public DownloadPermissionCallback(ActivityWallpaperDetail activity, Wallpaper wallpaper, String uploadUrl, String directUrl) {
        this.activity = activity;
        this.wallpaper = wallpaper;
        this.uploadUrl = uploadUrl;
        this.directUrl = directUrl;
    }

    @Override
    public final Object invoke(Object permissionRequester) {
        new DownloadClickListener(activity, wallpaper, uploadUrl, directUrl).onClick(null);
        return null;
    }
}
