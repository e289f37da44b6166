/*
 * Receives a Glide image load for the crop screen: when the drawable is ready, its bitmap is
 * stored in the activity's bitmap field first and then shown in the crop view.
 */
package listeners;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.app.materialwallpaper.activities.ActivityCropWallpaper;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/** Puts the loaded image into the crop view. */
public final class CropImageTarget extends CustomTarget<Drawable> {
    public final ActivityCropWallpaper activity;

    public CropImageTarget(ActivityCropWallpaper activity) {
        this.activity = activity;
    }

    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        // The cast requires a BitmapDrawable; any other Drawable type ends in a ClassCastException
        // before the crop view is touched.
        activity.bitmap = ((BitmapDrawable) resource).getBitmap();
        activity.cropView.setImageBitmap(activity.bitmap);
    }

    /**
     * Left empty, so neither the bitmap field nor the crop view is reset when Glide clears this
     * target.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
