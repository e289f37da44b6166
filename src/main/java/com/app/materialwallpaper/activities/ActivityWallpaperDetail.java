/*
 * Shows a swipeable pager over the shared WallpaperStore.wallpapers list, starting at
 * WallpaperStore.currentPage. Each time the page changes, bindControls reattaches the buttons to
 * the wallpaper on screen. The buttons delegate their work: share to WallpaperHelper, download and
 * set to listener classes, favorite to DatabaseHelper's tbl_favorite. The store must be filled
 * before launch, because an empty list or an out-of-range page makes onCreate throw.
 */
package com.app.materialwallpaper.activities;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.models.Wallpaper;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.zipoapps.permissions.PermissionRequester;

import java.util.Collections;

import app.cache.ImageCache;
import app.database.DatabaseHelper;
import app.wallpaper.MediaSaver;
import app.wallpaper.Utils;
import app.wallpaper.WallpaperHelper;
import app.wallpaper.WallpaperStore;
import app.wallpaper.listeners.DownloadClickListener;
import app.wallpaper.listeners.DownloadConfirmClickListener;
import app.wallpaper.listeners.SortAndToggleClickListener;
import app.wallpaper.listeners.WallpaperInfoClickListener;

/**
 * Pages through WallpaperStore.wallpapers from currentPage. The buttons act on the shown wallpaper:
 * info sheet, favorite, download, share and set.
 */
public class ActivityWallpaperDetail extends AppCompatActivity {
    public ViewPager viewPager;
    public View controls;
    public CoordinatorLayout coordinatorLayout;
    public ProgressDialog progressDialog;
    public WallpaperHelper wallpaperHelper;
    /**
     * Used here only to read the stored theme choice.
     */
    public ImageCache themeHelper;
    public DatabaseHelper database;
    public BottomSheetDialog bottomSheet;
    /**
     * Asks for WRITE_EXTERNAL_STORAGE before a download to public Pictures.
     */
    public PermissionRequester permissionRequester;
    /** False while the controls show; SortAndToggleClickListener flips it on every image tap. */
    public boolean controlsHidden = false;
    /**
     * The set-wallpaper option currently chosen in the dialog; it is reset to the first option
     * each time the dialog opens.
     */
    public String selectedOption;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is chosen before setContentView, because views inflated earlier would keep the
        // old theme.
        MediaSaver.setupWindow(this);
        themeHelper = new ImageCache(this);
        if (themeHelper.isDarkTheme()) MediaSaver.applyDarkTheme(this);
        else MediaSaver.applyLightTheme(this);
        setContentView(R.layout.activity_wallpaper_detail);
        coordinatorLayout = findViewById(R.id.coordinatorLayout);
        controls = findViewById(R.id.lyt_controls);
        progressDialog = new ProgressDialog(this);
        wallpaperHelper = new WallpaperHelper(this);
        database = new DatabaseHelper(this);
        permissionRequester = new PermissionRequester(this, "android.permission.WRITE_EXTERNAL_STORAGE");
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(new WallpaperPagerAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                bindControls(WallpaperStore.wallpapers.get(position));
            }
        });
        viewPager.setCurrentItem(WallpaperStore.currentPage);
        // Binds directly because opening on page 0, which is already current, triggers no
        // onPageSelected call.
        bindControls(WallpaperStore.wallpapers.get(WallpaperStore.currentPage));
    }

    /**
     * Type "url" uses image_url unchanged; any other type builds baseUrl + "images/highres/" +
     * image_upload, for example "a.jpg" gives base + "images/highres/a.jpg".
     */
    public static String imageUrl(Wallpaper wallpaper) {
        return wallpaper.type.equals("url") ? wallpaper.image_url : Utils.baseUrl() + "images/highres/" + wallpaper.image_upload;
    }

    public final void bindControls(Wallpaper wallpaper) {
        String url = imageUrl(wallpaper);
        findViewById(R.id.btn_info).setOnClickListener(new WallpaperInfoClickListener(this, wallpaper));
        Button favorite = findViewById(R.id.btn_favorite);
        // The label reflects the favorites table at bind time.
        favorite.setText(database.isFavorite(wallpaper.image_id) ? R.string.action_unfavorite : R.string.action_favorite);
        favorite.setOnClickListener(v -> {
            // Toggles the favorite, then queries again so the label shows the stored result;
            // removing deletes any duplicate rows too.
            if (database.isFavorite(wallpaper.image_id)) database.removeFavorite(wallpaper.image_id);
            else database.saveWallpapers("tbl_favorite", Collections.singletonList(wallpaper));
            favorite.setText(database.isFavorite(wallpaper.image_id) ? R.string.action_unfavorite : R.string.action_favorite);
        });
        // The download gets both the built high-res URL and image_url, whatever the wallpaper's
        // type.
        findViewById(R.id.btn_download).setOnClickListener(new DownloadClickListener(this, wallpaper, Utils.baseUrl() + "images/highres/" + wallpaper.image_upload, wallpaper.image_url));
        findViewById(R.id.btn_share).setOnClickListener(v -> wallpaperHelper.prepareShare(progressDialog, url));
        findViewById(R.id.btn_set).setOnClickListener(v -> {
            String[] options = getResources().getStringArray(R.array.set_wallpaper_options);
            // Matches the preselected index 0, so pressing OK without tapping still has a valid
            // choice.
            selectedOption = options[0];
            new AlertDialog.Builder(this).setTitle(R.string.title_set_wallpaper)
                    .setSingleChoiceItems(options, 0, (dialog, which) -> selectedOption = options[which])
                    .setPositiveButton(R.string.dialog_option_ok, new DownloadConfirmClickListener(this, url, wallpaper))
                    .show();
        });
    }

    public final void setControlsVisible(boolean visible) {
        // GONE also frees the controls' space in the layout, unlike INVISIBLE.
        controls.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public final void onBackPressed() {
        // Utils.trackActivity runs before super, while the activity is still in place.
        Utils.trackActivity(this);
        super.onBackPressed();
    }

    public final class WallpaperPagerAdapter extends PagerAdapter {
        public final ActivityWallpaperDetail outer = ActivityWallpaperDetail.this;

        @Override
        public int getCount() {
            return WallpaperStore.wallpapers.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page's key object is the ImageView that instantiateItem returns.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView image = (ImageView) LayoutInflater.from(outer).inflate(R.layout.item_wallpaper_detail, container, false);
            // Only spaces are escaped, as %20, before Glide loads the URL.
            Glide.with(outer).load(imageUrl(WallpaperStore.wallpapers.get(position)).replace(" ", "%20")).apply(MediaSaver.requestOption(outer)).into(image);
            // Variant 1 of SortAndToggleClickListener toggles the controls when an image is
            // tapped.
            image.setOnClickListener(new SortAndToggleClickListener(this, 1));
            container.addView(image);
            return image;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the page view that instantiateItem added, since that view is also its key
            // object.
            container.removeView((View) object);
        }
    }
}
