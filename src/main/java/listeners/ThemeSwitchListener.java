/*
 * Handles the theme switch: a state that differs from the saved flag is written to the
 * preferences, and 200 ms later a SettingsTask with argument 0 runs for the activity.
 */
package listeners;

import android.os.Handler;
import android.widget.CompoundButton;

import com.app.materialwallpaper.activities.ActivitySettings;

import app.wallpaper.listeners.SettingsTask;

/** Saves a changed theme switch and re-themes the screen. */
public final class ThemeSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final ActivitySettings activity;

    public ThemeSwitchListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        // The row's listener saves before it sets the switch; then there is nothing left to do.
        if (activity.prefs.isDarkTheme() == isChecked) return;
        activity.prefs.setDarkTheme(isChecked);
        // new Handler() binds to the looper of the thread delivering the change, so SettingsTask
        // runs on that same thread after the delay.
        new Handler().postDelayed(new SettingsTask(activity, 0), 200L);
    }
}
