/*
 * Runnable with two roles chosen by kind. With kind 0, target is the wallpaper detail activity,
 * url the image address and wallpaper the model; Glide loads the image into a WallpaperApplyTarget
 * for that activity and wallpaper. Any other kind passes the three fields, cast to other types, to
 * sj1.a.
 */
package app.wallpaper.listeners;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.app.materialwallpaper.models.Wallpaper;
import com.yandex.mobile.ads.common.BidderTokenLoadListener;
import com.yandex.mobile.ads.impl.sj1;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

public final class DelayedWallpaperLoadRunnable implements Runnable {

    public final int kind;
    public final Object target;
    public final Object url;
    public final Object wallpaper;

    public DelayedWallpaperLoadRunnable(Object target, Object url, Object wallpaper, int kind) {
        this.kind = kind;
        this.target = target;
        this.url = url;
        this.wallpaper = wallpaper;
    }

    @Override
    public final void run() {
        if (kind != 0) {
            sj1.a((sj1) target, (Context) url, (BidderTokenLoadListener) wallpaper);
            return;
        }
        ActivityWallpaperDetail activity = (ActivityWallpaperDetail) target;
        String url = (String) this.url;
        Wallpaper wallpaper = (Wallpaper) this.wallpaper;
        // Only spaces are escaped; e.g. "my wall.jpg" becomes "my%20wall.jpg".
        RequestBuilder<Drawable> requestBuilder = Glide.with(activity).load(url.replace(" ", "%20"));
        requestBuilder.into(new WallpaperApplyTarget(activity, wallpaper));
    }
}
