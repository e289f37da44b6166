/*
 * Ignores the clicked view and leaves every clear-cache step to showClearCacheDialog.
 */
package app.wallpaper.listeners;

import android.view.View;

import com.app.materialwallpaper.activities.ActivitySettings;

/**
 * Passes the click straight to the settings activity's clear-cache dialog.
 */
public final class SettingsClearCacheClickListener implements View.OnClickListener {
    public final ActivitySettings activity;

    public SettingsClearCacheClickListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.showClearCacheDialog();
    }
}
