/*
 * Robolectric tests of the main screen and its lists. They cover how the bottom navigation and the
 * pager stay in step, how the popular tab pages through a local Backend and recovers from an
 * error, how the category list opens sorted details, and how the favorites page reads from the
 * database. Lists load asynchronously, so every test waits with Backend.waitFor on an adapter
 * count before it asserts. Stopping the Backend and starting a fresh MainActivity shows what each
 * screen restores from its cache. The backend field lets the @After hook stop whatever server a
 * test started.
 */
package com.app.materialwallpaper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.models.Category;
import com.app.materialwallpaper.models.Wallpaper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

import java.util.Arrays;
import java.util.List;

import app.database.DatabaseHelper;
import app.fragments.CategoryFragment;
import app.fragments.FavoriteFragment;
import app.fragments.TabsFragment;
import app.fragments.WallpaperListFragment;
import app.wallpaper.WallpaperStore;
import testing.Backend;

@RunWith(RobolectricTestRunner.class)
public class ListScreensTest {
    /**
     * Holds the server a test started; it stays null in tests that need none.
     */
    Backend backend;

    @After
    public void stop() {
        // The null check covers the navigation and favorites tests, which never start a Backend.
        if (backend != null) backend.stop();
    }

    MainActivity main() {
        // setup takes the activity through creation to a resumed, visible state, so its fragments
        // are attached before any lookup.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        return controller.get();
    }

    static WallpaperListFragment popular(MainActivity activity) {
        // Expects TabsFragment as the first top-level fragment and the popular list as its first
        // child; SettingsTest reuses this lookup.
        TabsFragment tabs = (TabsFragment) activity.getSupportFragmentManager().getFragments().get(0);
        return (WallpaperListFragment) tabs.getChildFragmentManager().getFragments().get(0);
    }

    static int count(RecyclerView list) {
        // Counts adapter items rather than laid-out views, so off-screen items still count.
        return list.getAdapter().getItemCount();
    }

    @Test
    public void mainScreenNavigatesItsThreePagesAndOpensSettings() {
        MainActivity activity = main();
        List<Fragment> pages = activity.getSupportFragmentManager().getFragments();
        assertEquals(Arrays.asList(TabsFragment.class, CategoryFragment.class, FavoriteFragment.class),
                Arrays.asList(pages.get(0).getClass(), pages.get(1).getClass(), pages.get(2).getClass()));
        // Selecting the favorite item is expected to move the pager to index 2 and retitle the
        // toolbar.
        activity.bottomNavigation.setSelectedItemId(R.id.navigation_favorite);
        assertEquals(2, activity.viewPager.getCurrentItem());
        assertEquals("Favorite", activity.toolbar.getTitle().toString());
        // The reverse direction: paging to 1 checks the second bottom item and retitles the
        // toolbar to Category.
        activity.viewPager.setCurrentItem(1);
        assertTrue(activity.bottomNavigation.getMenu().getItem(1).isChecked());
        assertEquals("Category", activity.toolbar.getTitle().toString());
        // The shadow fires the options menu item without any menu being opened.
        shadowOf(activity).clickMenuItem(R.id.menu_settings);
        assertEquals(ActivitySettings.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeTabsPageRefreshRetryAndFallBackToTheirCache() throws Exception {
        // Page 1 serves 144 of 150 items numbered from 0, and page 2 serves the remaining 6
        // starting at 144, so the list only reaches 150 after a second request.
        backend = new Backend().write("popular/page_1.json", Backend.page(0, 144, 150)).write("popular/page_2.json", Backend.page(144, 6, 150));
        MainActivity activity = main();
        WallpaperListFragment list = popular(activity);
        Backend.waitFor(() -> count(list.recyclerView) == 144);
        // Scrolling to the last loaded position, 143, triggers the load of page 2.
        list.recyclerView.scrollToPosition(143);
        Backend.waitFor(() -> count(list.recyclerView) == 150);
        // Item names follow their index, so index 149 must be "name149".
        assertEquals("name149", list.wallpapers.get(149).image_name);

        // With page 1 now answering an error status, a refresh calls the listener read from
        // SwipeRefreshLayout's private mListener field, the same way a swipe would.
        backend.write("popular/page_1.json", "{\"status\":\"error\"}");
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(list.swipeRefresh, "mListener")).onRefresh();
        // The failure layout must become visible instead of the list silently keeping its old
        // items.
        Backend.waitFor(() -> list.rootView.findViewById(R.id.lyt_failed).getVisibility() == View.VISIBLE);
        backend.write("popular/page_1.json", Backend.page(0, 3, 3));
        // Retry reloads page 1, now 3 items out of a total of 3, and the failure layout must hide
        // again.
        list.rootView.findViewById(R.id.failed_retry).performClick();
        Backend.waitFor(() -> count(list.recyclerView) == 3);
        assertEquals(View.GONE, list.rootView.findViewById(R.id.lyt_failed).getVisibility());

        // With the server gone, a new MainActivity can only show the 3 items from the last
        // successful load, not the earlier 150.
        backend.stop();
        WallpaperListFragment offline = popular(main());
        Backend.waitFor(() -> count(offline.recyclerView) == 3);
        offline.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // The detail start is read through the application's shadow, since the click happened in
        // the second MainActivity.
        Intent detail = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(ActivityWallpaperDetail.class.getName(), detail.getComponent().getClassName());
        // Clicking position 2 stores that position and the cached list in WallpaperStore for the
        // detail screen.
        assertEquals(2, WallpaperStore.currentPage);
        assertEquals("name2", WallpaperStore.wallpapers.get(2).image_name);
    }

    @Test
    public void categoriesListCacheAndOpenTheirSortedDetails() throws Exception {
        // Category 7 has a recent list of 2 items and a popular list of 1 item starting at index
        // 5, so the two sort orders give different results.
        backend = new Backend().write("categories.json", "{\"status\":\"ok\",\"categories\":[{\"category_id\":\"7\",\"category_name\":\"Sea\",\"category_image\":\"sea.png\"}]}")
                .write("categories/7/recent/page_1.json", Backend.page(0, 2, 2)).write("categories/7/popular/page_1.json", Backend.page(5, 1, 1));
        CategoryFragment categories = (CategoryFragment) main().getSupportFragmentManager().getFragments().get(1);
        Backend.waitFor(() -> count(categories.recyclerView) == 1);
        backend.stop();
        CategoryFragment cached = (CategoryFragment) main().getSupportFragmentManager().getFragments().get(1);
        // Besides the cached row, this waits for the refresh indicator to stop, so the failed
        // network call has finished without emptying the list.
        Backend.waitFor(() -> count(cached.recyclerView) == 1 && cached.swipeRefresh.isRefreshing() == false);
        RecyclerView.ViewHolder row = cached.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Sea", ((TextView) row.itemView.findViewById(R.id.category_name)).getText().toString());
        row.itemView.performClick();
        Intent intent = shadowOf(cached.activity).getNextStartedActivity();
        // The clicked category travels as a serializable extra under "key.EXTRA_OBJC".
        assertEquals("Sea", ((Category) intent.getSerializableExtra("key.EXTRA_OBJC")).category_name);

        // A new Backend is needed because the previous one was stopped for the cache check.
        backend = new Backend().write("categories/7/recent/page_1.json", Backend.page(0, 2, 2)).write("categories/7/popular/page_1.json", Backend.page(5, 1, 1));
        ActivityCategoryDetails details = Robolectric.buildActivity(ActivityCategoryDetails.class, intent).setup().get();
        assertEquals("Sea", ((TextView) details.findViewById(R.id.title_toolbar)).getText().toString());
        // The default order loads the recent list, which has 2 items.
        Backend.waitFor(() -> details.adapter.getItemCount() == 2);
        details.findViewById(R.id.btn_sort).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        // Choosing position 2 and confirming is expected to reload with the popular list and save
        // sort order 2.
        dialog.getListView().performItemClick(null, 2, 2);
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        // The null check also waits until slot 0 holds a loaded wallpaper, not just until the
        // count drops to 1.
        Backend.waitFor(() -> details.adapter.getItemCount() == 1 && details.wallpapers.get(0) != null);
        assertEquals("name5", details.wallpapers.get(0).image_name);
        assertEquals(2, details.prefs.getSortOrder());
    }

    @Test
    public void favoritesListNewestFirstAndOpenTheDetail() {
        // Favorites go straight into the database before the screen starts, so the page must read
        // them on creation.
        DatabaseHelper database = new DatabaseHelper(org.robolectric.RuntimeEnvironment.getApplication());
        Wallpaper first = new Wallpaper(), second = new Wallpaper();
        first.image_name = "older";
        // Both need an image_upload, assigned in one chained statement.
        first.image_upload = second.image_upload = "a.png";
        second.image_name = "newer";
        database.saveWallpapers("tbl_favorite", Arrays.asList(first, second));
        MainActivity activity = main();
        FavoriteFragment favorites = (FavoriteFragment) activity.getSupportFragmentManager().getFragments().get(2);
        // "older" was saved first, yet "newer" is at index 0, so the page lists the newest first.
        assertEquals("newer", favorites.favoriteAdapter.wallpapers.get(0).image_name);
        assertEquals(View.GONE, favorites.emptyView.getVisibility());
        // Clicking position 1 must put the adapter's order into WallpaperStore, so index 1 is
        // "older".
        favorites.favoriteAdapter.itemClickListener.onItemClick(1);
        assertEquals(ActivityWallpaperDetail.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertEquals("older", WallpaperStore.wallpapers.get(1).image_name);
    }
}
