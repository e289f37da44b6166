package app.wallpaper.listeners;

import com.app.materialwallpaper.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Keeps the main activity for bottom navigation events.
 */
public final class MainNavListener implements BottomNavigationView.b_2 {
    public final MainActivity activity;

    public MainNavListener(MainActivity activity) {
        this.activity = activity;
    }
}
