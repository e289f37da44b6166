/*
 * Settings screen that applies the stored theme, then fills rows for the dark-theme switch, grid
 * columns, cache size and picture folder path. It also wires rows for support, rating, terms,
 * privacy, ads and about, each handled by a listener given this activity. Cache size is the
 * recursive sum over the internal and external cache directories, shown with 1024-based units.
 * onResume rechecks premium status each time the screen comes forward, hiding the remove-ads row
 * and switching the support label. showClearCacheDialog asks for confirmation before handing the
 * clear to ClearCacheListener.
 */
package com.app.materialwallpaper.activities;

import premium.PremiumHelper;

import android.os.Bundle;
import android.os.Environment;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.wallpaper.listeners.ActionClickListener;
import app.wallpaper.listeners.ClearCacheListener;
import app.wallpaper.listeners.ColumnsClickListener;
import app.wallpaper.listeners.SettingsAdClickListener;
import app.wallpaper.listeners.SettingsClearCacheClickListener;
import app.wallpaper.listeners.SettingsEmailClickListener;
import app.wallpaper.listeners.SettingsRateClickListener;
import listeners.SettingsPrivacyClickListener;
import app.wallpaper.listeners.SettingsTermsClickListener;
import app.wallpaper.listeners.SwitchClickListener;
import app.wallpaper.listeners.SettingsThemeClickListener;
import listeners.ThemeSwitchListener;
import app.cache.ImageCache;
import app.wallpaper.MediaSaver;
import app.wallpaper.Utils;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

import java.io.File;
import java.text.DecimalFormat;

public class ActivitySettings extends AppCompatActivity {

    public static final int DEFAULT_OFFSET = 0;

    public SwitchMaterial themeSwitch;
    public TextView cacheSizeText;
    public TextView pathText;
    public String selectedColumnsLabel;
    public ImageCache prefs;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        MediaSaver.setupWindow(this);
        prefs = new ImageCache(this);
        if (this.prefs.isDarkTheme()) MediaSaver.applyDarkTheme(this);
        else MediaSaver.applyLightTheme(this);
        setContentView(R.layout.activity_settings);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (this.prefs.isDarkTheme()) toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbarDark));
        else toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        LinearLayout parent_bottom = findViewById(R.id.parent_view);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(R.string.menu_settings);
        }

        // SETUP THEME SWITCH BUTTON (TOGGLE)
        this.themeSwitch = findViewById(R.id.switch_theme);
        // The checked state is set before the listener is attached, so restoring the saved value
        // does not trigger a theme change.
        this.themeSwitch.setChecked(this.prefs.isDarkTheme());
        this.themeSwitch.setOnCheckedChangeListener(new ThemeSwitchListener(this));

        // SET CLICK LISTENER
        findViewById(R.id.btn_switch_theme).setOnClickListener(new SettingsThemeClickListener(this));

        // SELECT WALLPAPER COLUMNS
        final TextView txt_wallpaper_columns = findViewById(R.id.txt_wallpaper_columns);
        // Only the values 2 and 3 set a label; any other stored value leaves the layout's default
        // text.
        if (this.prefs.getWallpaperColumns() == 2) txt_wallpaper_columns.setText(R.string.option_menu_wallpaper_2_columns);
        else if (this.prefs.getWallpaperColumns() == 3) txt_wallpaper_columns.setText(R.string.option_menu_wallpaper_3_columns);

        findViewById(R.id.btn_wallpaper_columns).setOnClickListener(new ColumnsClickListener(this, txt_wallpaper_columns));

        this.cacheSizeText = findViewById(R.id.txt_cache_size);
        String sizeStr = getString(R.string.sub_setting_clear_cache_start) + " ";
        long size = 0;
        size += getFolderSize(this.getCacheDir());
        size += getFolderSize(this.getExternalCacheDir());
        // Zero is handled apart because log10(0) is negative infinity and could not pick a unit.
        if (size <= 0) {
            sizeStr += "0 Bytes";
        } else {
            final String[] units = new String[]{"Bytes", "KB", "MB", "GB", "TB"};
            // digitGroups is the whole number of 1024 steps in size. For 1,572,864 bytes, log10
            // gives about 6.197 / 3.010 ≈ 2.06, so the index is 2. That gives 1,572,864 / 1024² =
            // 1.5, shown as "1.5 MB" with at most one decimal and grouped thousands.
            int digitGroups = (int) (Math.log10(size) / Math.log10(1024));
            sizeStr += new DecimalFormat("#,##0.#").format(size / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
        }

        sizeStr += " " + getString(R.string.sub_setting_clear_cache_end);
        this.cacheSizeText.setText(sizeStr);

        this.pathText = findViewById(R.id.txt_path);
        // Built from the public Pictures directory plus the app name, and only displayed here.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + this.getString(R.string.app_name);
        this.pathText.setText(path);

        ImageView btn_clear_cache = findViewById(R.id.btn_clear_cache);
        btn_clear_cache.setOnClickListener(new SettingsClearCacheClickListener(this));

        findViewById(R.id.btn_remove_ads).setOnClickListener(new SettingsAdClickListener(this));
        findViewById(R.id.btn_customer_support).setOnClickListener(new SettingsEmailClickListener(this));
        findViewById(R.id.btn_rate_us).setOnClickListener(new SettingsRateClickListener(this));
        // The whole clear-cache row gets its own listener with offset 0, separate from the one on
        // the clear-cache icon above.
        findViewById(R.id.lyt_clear_cache).setOnClickListener(new SwitchClickListener(this, ActivitySettings.DEFAULT_OFFSET));
        findViewById(R.id.btn_terms).setOnClickListener(new SettingsTermsClickListener(this));
        findViewById(R.id.btn_privacy_policy).setOnClickListener(new SettingsPrivacyClickListener(this));
        findViewById(R.id.btn_about).setOnClickListener(new ActionClickListener(this, ActivitySettings.DEFAULT_OFFSET));

    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The positive button runs ClearCacheListener; the negative button has no listener and only
     * dismisses the dialog.
     */
    public final void showClearCacheDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.msg_clear_cache);
        builder.setPositiveButton(R.string.option_yes, new ClearCacheListener(this));
        builder.setNegativeButton(R.string.dialog_option_cancel, null);
        builder.show();
    }

    /**
     * Adds the lengths of all regular files under dir, recursing into subdirectories. A null dir,
     * or one whose listing fails, counts as 0. Entries that are neither file nor directory are
     * skipped.
     */
    public static long getFolderSize(File dir) {
        long size = 0;
        // the directory may be missing or unreadable
        File[] files = dir != null ? dir.listFiles() : null;
        if (files == null) return size;
        for (File file: files) {
            if (file != null && file.isDirectory()) {
                size += getFolderSize(file);
            } else if (file!=null && file.isFile()) {
                size += file.length();
            }
        }

        return size;
    }

    @Override
    public final void onBackPressed() {
        Utils.trackActivity(this);
        super.onBackPressed();
    }

    @Override
    public final void onResume() {
        super.onResume();
        LinearLayout btn_remove_ads = findViewById(R.id.btn_remove_ads);
        TextView tv_customer_support = findViewById(R.id.tv_customer_support);
        // Runs on every resume, so a premium change made while away from this screen shows when it
        // returns.
        if (PremiumHelper.Companion.getInstance().isPremium()) {
            btn_remove_ads.setVisibility(View.GONE);
            tv_customer_support.setText(getString(R.string.title_setting_vip_customer_support));
        } else {
            btn_remove_ads.setVisibility(View.VISIBLE);
            tv_customer_support.setText(getString(R.string.title_setting_customer_support));
        }
    }
}
