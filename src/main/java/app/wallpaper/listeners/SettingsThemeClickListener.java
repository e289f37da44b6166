/*
 * Toggles the dark theme on click: the stored preference and the switch change together, and a
 * delayed SettingsTask then recreates the screen so the new theme shows.
 */
package app.wallpaper.listeners;

import android.os.Handler;
import android.view.View;

import com.app.materialwallpaper.activities.ActivitySettings;

public final class SettingsThemeClickListener implements View.OnClickListener {
    public final ActivitySettings activity;

    public SettingsThemeClickListener(ActivitySettings activity) {
        this.activity = activity;
    }

    /**
     * Flips the stored theme to the opposite of the switch's current state, then sets the switch
     * to match.
     */
    @Override
    public final void onClick(View view) {
        ActivitySettings activitySettings = this.activity;

        if (activitySettings.themeSwitch.isChecked()) {
            // setDarkTheme saves through apply, so the new value is already in memory when the
            // recreated screen reads it 200 ms later.
            activitySettings.prefs.setDarkTheme(Boolean.FALSE);
            activitySettings.themeSwitch.setChecked(false);
        } else {
            activitySettings.prefs.setDarkTheme(Boolean.TRUE);
            activitySettings.themeSwitch.setChecked(true);
        }

        // SettingsTask variant 0 runs 200 ms later on this thread's looper.
        new Handler().postDelayed(new SettingsTask(activitySettings, 0), 200L);
    }
}
