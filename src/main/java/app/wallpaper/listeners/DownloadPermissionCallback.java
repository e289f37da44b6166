package app.wallpaper.listeners;

import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.app.materialwallpaper.models.Wallpaper;

import kotlin.jvm.functions.Function1;

/** Runs the download that waited for the storage permission once it is granted. */
public final class DownloadPermissionCallback implements Function1 {

    public final ActivityWallpaperDetail activity;
    public final Wallpaper wallpaper;
    public final String type;
    public final String fallbackUrl;

    public DownloadPermissionCallback(ActivityWallpaperDetail activity, Wallpaper wallpaper, String type, String fallbackUrl) {
        this.activity = activity;
        this.wallpaper = wallpaper;
        this.type = type;
        this.fallbackUrl = fallbackUrl;
    }

    @Override
    public final Object invoke(Object permissionRequester) {
        new DownloadClickListener(activity, wallpaper, type, fallbackUrl).onClick(null);
        return null;
    }
}
