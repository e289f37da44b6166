/*
 * Loads the image named by the "image_url" intent extra into a crop view through Glide, and
 * applies the cropped bitmap as wallpaper when the apply button is tapped. Spaces in the URL are
 * encoded as %20 before loading; other characters pass unchanged. The apply click shows a progress
 * dialog, then passes that dialog, the coordinator layout and the crop result to the wallpaper
 * helper with the target "both".
 */
package com.app.materialwallpaper.activities;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import listeners.CropImageTarget;
import app.wallpaper.MediaSaver;
import app.wallpaper.Utils;
import app.wallpaper.WallpaperHelper;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.canhub.cropper.CropImageView;

public class ActivityCropWallpaper extends AppCompatActivity {

    public static final int DEFAULT_OFFSET = 0;

    public WallpaperHelper helper;
    public Bitmap bitmap = null;
    public ProgressDialog progressDialog;
    public String imageUrl, sourceName;
    public CoordinatorLayout coordinatorLayout;
    public CropImageView cropView;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaSaver.setupWindow(this);
        MediaSaver.applyCropTheme(this);
        setContentView(R.layout.activity_set_wallpaper);
        this.progressDialog = new ProgressDialog(this);
        this.helper = new WallpaperHelper(this);
        this.imageUrl = getIntent().getStringExtra("image_url");

          //INITIALIZE CROP IMAGE VIEW
        cropView=findViewById(R.id.cropImageView);
        coordinatorLayout=findViewById(R.id.coordinatorLayout);
        // SHOW IMAGE
        RequestBuilder<Drawable> request = Glide.with(this).load(this.imageUrl.replace(" ", "%20"));
        request.into(new CropImageTarget(this));
        // APPLY THE CROPPED IMAGE AS WALLPAPER
        findViewById(R.id.btn_apply).setOnClickListener(v -> {
            progressDialog.setMessage(getString(R.string.msg_apply_wallpaper));
            progressDialog.show();
            // The crop is taken at click time, so it reflects the frame the user has set at that
            // moment.
            helper.applyWallpaper(coordinatorLayout, progressDialog, cropView.getCroppedImage(), "both");
        });
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) onBackPressed();
        // Returns true for every menu item, so no item is passed on to the default handling.
        return true;
    }

    @Override
    public final void onBackPressed() {
        Utils.trackActivity(this);
        super.onBackPressed();
    }
}
