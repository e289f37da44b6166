/*
 * Switches the main ViewPager to the page of the bottom-navigation item the user taps.
 */
package app.wallpaper.listeners;

import android.view.MenuItem;

import androidx.annotation.NonNull;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.MainActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class MainNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {
    public final MainActivity activity;

    public MainNavListener(MainActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the page of the tapped item: Home, Category or Favorite.
     */
    @Override
    public final boolean onNavigationItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        // Any id other than home or category maps to page 2.
        activity.viewPager.setCurrentItem(id == R.id.navigation_home ? 0 : id == R.id.navigation_category ? 1 : 2);
        // Returning true lets the bottom navigation show the tapped item as selected.
        return true;
    }
}
