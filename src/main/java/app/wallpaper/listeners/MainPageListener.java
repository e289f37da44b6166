/*
 * Keeps the bottom navigation and the toolbar title in step with the main ViewPager. When a page
 * is selected, it unchecks the item remembered in MainActivity.menuItem, checks the item at the
 * same index and stores it. It then sets the toolbar title for pages 0 to 2.
 */
package app.wallpaper.listeners;

import android.view.MenuItem;

import androidx.viewpager.widget.ViewPager;

import com.app.materialwallpaper.activities.MainActivity;
import com.Allah.wallpaper.Walls.and.Papers.R;

public final class MainPageListener implements ViewPager.OnPageChangeListener {
    public final MainActivity activity;

    public MainPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageSelected(int position) {
        MenuItem menuItem = activity.menuItem;
        // Before the first page change menuItem is null, so item 0 is unchecked instead.
        if (menuItem != null) {
            menuItem.setChecked(false);
        } else {
            activity.bottomNavigation.getMenu().getItem(0).setChecked(false);
        }
        activity.bottomNavigation.getMenu().getItem(position).setChecked(true);
        activity.menuItem = activity.bottomNavigation.getMenu().getItem(position);
        // The title follows the pager's current item; a value outside 0 to 2 leaves the title
        // unchanged.
        if (activity.viewPager.getCurrentItem() == 0) {
            activity.toolbar.setTitle(activity.getResources().getString(R.string.app_name));
        } else if (activity.viewPager.getCurrentItem() == 1) {
            activity.toolbar.setTitle(activity.getResources().getString(R.string.title_nav_category));
        } else if (activity.viewPager.getCurrentItem() == 2) {
            activity.toolbar.setTitle(activity.getResources().getString(R.string.title_nav_favorite));
        }
    }
}
