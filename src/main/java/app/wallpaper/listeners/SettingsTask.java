/*
 * Wraps activity.recreate in a Runnable so it can be delayed; recreate discards the current views
 * and builds a new instance of the screen.
 */
package app.wallpaper.listeners;

import com.app.materialwallpaper.activities.ActivitySettings;

/** Kind 0: recreates the settings screen so the saved theme is applied. */
public final class SettingsTask implements Runnable {
    public final ActivitySettings activity;
    public final int kind;

    public SettingsTask(ActivitySettings activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        activity.recreate();
    }
}
