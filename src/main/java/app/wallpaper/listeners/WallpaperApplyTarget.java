/*
 * Receives the loaded wallpaper image for the detail screen and carries out the option the user
 * chose there, held in ActivityWallpaperDetail.selectedOption. The home screen, lock screen and
 * both options hand the bitmap to WallpaperHelper.applyWallpaper with a target key. Crop opens
 * ActivityCropWallpaper with the image URL, and set-with schedules a WallpaperSetTask. Every
 * matched option, a failed load and a cleared load all dismiss the detail screen's progress
 * dialog.
 */
package app.wallpaper.listeners;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.wallpaper.Utils;
import app.wallpaper.WallpaperHelper;
import app.wallpaper.WallpaperSetTask;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivityCropWallpaper;
import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.app.materialwallpaper.models.Wallpaper;
import com.google.android.material.snackbar.Snackbar;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public final class WallpaperApplyTarget extends CustomTarget<Drawable> {
    public final ActivityWallpaperDetail detail;
    public final Wallpaper wallpaper;

    public WallpaperApplyTarget(ActivityWallpaperDetail detail, Wallpaper wallpaper) {
        this.detail = detail;
        this.wallpaper = wallpaper;
    }

    // Image loaded: apply it according to the option chosen on the detail screen.
    @Override
    public final void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
        Drawable drawable = (Drawable) resource;
        // The loaded drawable must be a BitmapDrawable; any other drawable type fails this cast.
        Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();
        // Options are matched against localized string resources, so selectedOption must hold one
        // of those exact strings.
        if (detail.selectedOption.equals(detail.getResources().getString(R.string.set_home_screen))) {
            detail.wallpaperHelper.applyWallpaper(detail.coordinatorLayout, detail.progressDialog, bitmap, "home_screen");
            detail.progressDialog.setMessage(detail.getString(R.string.msg_apply_wallpaper));
        } else if (detail.selectedOption.equals(detail.getResources().getString(R.string.set_lock_screen))) {
            detail.wallpaperHelper.applyWallpaper(detail.coordinatorLayout, detail.progressDialog, bitmap, "lock_screen");
            detail.progressDialog.setMessage(detail.getString(R.string.msg_apply_wallpaper));
        } else if (detail.selectedOption.equals(detail.getResources().getString(R.string.set_both))) {
            detail.wallpaperHelper.applyWallpaper(detail.coordinatorLayout, detail.progressDialog, bitmap, "both");
            detail.progressDialog.setMessage(detail.getString(R.string.msg_apply_wallpaper));
        } else if (detail.selectedOption.equals(detail.getResources().getString(R.string.set_crop))) {
            Intent intent;
            String url;
            // The image URL depends on the wallpaper type. For upload it is the base URL, then
            // images/highres/, then the file name, so an image_upload of a.jpg gives baseUrl()
            // followed by images/highres/a.jpg. For url the stored image_url is used as is. Any
            // other type starts no crop screen.
            if (wallpaper.type.equals("upload")) {
                Utils.trackActivity(detail);
                intent = new Intent(detail, ActivityCropWallpaper.class);
                url = Utils.baseUrl() + "images/highres/" + wallpaper.image_upload;
                intent.putExtra("image_url", url);
                detail.startActivity(intent);
            } else {
                if (wallpaper.type.equals("url")) {
                    Utils.trackActivity(detail);
                    intent = new Intent(detail, ActivityCropWallpaper.class);
                    url = wallpaper.image_url;
                    intent.putExtra("image_url", url);
                    detail.startActivity(intent);
                }
            }
            detail.progressDialog.dismiss();
            return;
        } else if (detail.selectedOption.equals(detail.getResources().getString(R.string.set_with))) {
            WallpaperHelper helper;
            String url;
            // The URL follows the same rule as the crop branch; an unknown type dismisses the
            // dialog and stops without scheduling anything.
            if (wallpaper.type.equals("upload")) {
                helper = detail.wallpaperHelper;
                url = Utils.baseUrl() + "images/highres/" + wallpaper.image_upload;
            } else if (wallpaper.type.equals("url")) {
                helper = detail.wallpaperHelper;
                url = wallpaper.image_url;
            } else {
                detail.progressDialog.dismiss();
                return;
            }
            // The task runs 2.5 seconds later on this thread's looper, while the dialog is
            // dismissed straight away below.
            new Handler().postDelayed(new WallpaperSetTask(0, helper, url), 2500L);
        } else {
            return;
        }
        detail.progressDialog.dismiss();
    }

    // Image failed to load.
    @Override
    public final void onLoadFailed(@Nullable Drawable placeholder) {
        // A failed load reports through a short snackbar on the detail layout before the dialog is
        // dismissed.
        Snackbar.make(detail.coordinatorLayout, detail.getString(R.string.snack_bar_failed), Snackbar.LENGTH_SHORT).show();
        detail.progressDialog.dismiss();
    }

    // Load cleared.
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
        // Dismissing here covers a request cleared before it delivered an image, so the dialog is
        // not left open.
        detail.progressDialog.dismiss();
    }
}
