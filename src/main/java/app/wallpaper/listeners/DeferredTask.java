/*
 * Runs one of three deferred actions, chosen by the variant, and each branch casts the stored
 * receiver and argument to the types it needs. Variant 0 finishes the cache clearing started in
 * ClearCacheListener. Variant 1 and every other value pass the receiver and argument on to a
 * static method.
 */
package app.wallpaper.listeners;

import android.app.ProgressDialog;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivitySettings;
import com.google.android.material.snackbar.Snackbar;
import com.yandex.mobile.ads.impl.i30;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import java.util.Set;

public final class DeferredTask implements Runnable {
    public final int variant;
    /**
     * Typed only as Object, so a receiver or argument of the wrong type for the variant fails with
     * ClassCastException when run() executes.
     */
    public final Object receiver;
    public final Object argument;

    public DeferredTask(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0:
                ActivitySettings activitySettings = (ActivitySettings) this.receiver;
                ProgressDialog progressDialog = (ProgressDialog) this.argument;
                // The label is rebuilt to read zero bytes rather than recomputed, since the caches
                // were just emptied.
                activitySettings.cacheSizeText.setText(activitySettings.getString(R.string.sub_setting_clear_cache_start) + " 0 Bytes " + activitySettings.getString(R.string.sub_setting_clear_cache_end));
                Snackbar.make(activitySettings.findViewById(android.R.id.content), activitySettings.getString(R.string.msg_cache_cleared), Snackbar.LENGTH_SHORT).show();
                progressDialog.dismiss();
                return;
            case 1:
                com.applovin.exoplayer2.m.n_2.a_2.e((com.applovin.exoplayer2.m.n_2.a_2) this.receiver, (com.applovin.exoplayer2.c.e_2) this.argument);
                return;
            default:
                i30.r((Set) this.receiver, (VideoAd) this.argument);
                return;
        }
    }
}
