/*
 * A Glide bitmap target that is also a Runnable. run starts loading url into this object, and
 * Glide then calls onResourceReady, which hands the bitmap and applyType to the helper's
 * applyWallpaper. When the load fails, onLoadFailed only dismisses the progress dialog and shows
 * no message.
 */
package app.wallpaper;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

/**
 * Posted by WallpaperHelper.prepareHomeWallpaper: loads the image and applies it with applyType.
 */
public class HomeScreenPreparer extends CustomTarget<Bitmap> implements Runnable {
    public final ProgressDialog progressDialog;
    public final CoordinatorLayout coordinatorLayout;
    public final WallpaperHelper helper;
    public final String url;
    public final String applyType;

    public HomeScreenPreparer(ProgressDialog progressDialog, CoordinatorLayout coordinatorLayout, WallpaperHelper helper, String url) {
        // The public constructor fixes the type to "home_screen"; the package-private one lets
        // LockScreenPreparer pass a different type.
        this(progressDialog, coordinatorLayout, helper, url, "home_screen");
    }

    HomeScreenPreparer(ProgressDialog progressDialog, CoordinatorLayout coordinatorLayout, WallpaperHelper helper, String url, String applyType) {
        this.progressDialog = progressDialog;
        this.coordinatorLayout = coordinatorLayout;
        this.helper = helper;
        this.url = url;
        this.applyType = applyType;
    }

    @Override
    public final void run() {
        // Glide requires into() to run on the main thread, and the load is tied to the activity's
        // lifecycle through Glide.with.
        Glide.with(helper.activity).asBitmap().load(url).into(this);
    }

    @Override
    public final void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
        helper.applyWallpaper(coordinatorLayout, progressDialog, resource, applyType);
    }

    @Override
    public final void onLoadFailed(@Nullable Drawable errorDrawable) {
        progressDialog.dismiss();
    }

    /**
     * Nothing needs releasing here, because the bitmap is passed on immediately and never kept by
     * this target.
     */
    @Override
    public final void onLoadCleared(@Nullable Drawable placeholder) {
    }
}
