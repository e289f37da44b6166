/*
 * Sets up the launcher screen: window and theme from the saved dark-theme flag, a toolbar, a
 * three-page ViewPager and a bottom navigation bar, then prefetches ads. The pager and the
 * navigation bar are linked only through two listeners that both receive this activity. The
 * options menu opens settings, and a back press may be taken by an exit ad before the default
 * handling.
 */
package com.app.materialwallpaper.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.cache.ImageCache;
import app.fragments.CategoryFragment;
import app.fragments.FavoriteFragment;
import app.fragments.TabsFragment;
import app.wallpaper.MediaSaver;
import app.wallpaper.Utils;
import app.wallpaper.listeners.MainNavListener;
import app.wallpaper.listeners.MainPageListener;
import minenor.MineNor;

/**
 * The launcher: Home (wallpaper tabs), Category and Favorite pages under a bottom navigation.
 */
public class MainActivity extends AppCompatActivity {
    public MenuItem menuItem;
    public BottomNavigationView bottomNavigation;
    public ViewPager viewPager;
    public Toolbar toolbar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window setup and the theme come before setContentView because views read their theme
        // attributes when inflated; a theme set afterwards would not restyle them.
        MediaSaver.setupWindow(this);
        ImageCache prefs = new ImageCache(this);
        if (prefs.isDarkTheme()) MediaSaver.applyDarkTheme(this);
        else MediaSaver.applyLightTheme(this);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        // Only in dark theme is the layout's toolbar colour replaced; in light theme the layout's
        // own colour stays.
        if (prefs.isDarkTheme()) toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbarDark));
        setSupportActionBar(toolbar);
        toolbar.setTitle(R.string.app_name);
        viewPager = findViewById(R.id.main_view_pager);
        // With three pages, a limit of 3 keeps every page's fragment alive once created, so
        // switching pages does not recreate them.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        viewPager.addOnPageChangeListener(new MainPageListener(this));
        bottomNavigation = findViewById(R.id.bottom_navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(new MainNavListener(this));
        Utils.prefetchAds(this);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.menu_settings) {
            Utils.trackActivity(this);
            startActivity(new Intent(this, ActivitySettings.class));
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // shouldShowMineNor is checked first, so showExitAd is not called when it is false; a true
        // result from showExitAd consumes the back press and the activity stays open.
        if (MineNor.Companion.shouldShowMineNor() && MineNor.Companion.showExitAd(this)) return;
        super.onBackPressed();
    }

    public static final class MainPagerAdapter extends FragmentPagerAdapter {
        public MainPagerAdapter(FragmentManager fragmentManager) {
            // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT moves only the visible page to RESUMED; the
            // retained off-screen pages stay at STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Position 0 gives the tabs page, 1 the categories, and every other position the
            // favorites; getCount limits positions to 0 through 2.
            if (position == 0) return new TabsFragment();
            if (position == 1) return new CategoryFragment();
            return new FavoriteFragment();
        }

        @Override
        public int getCount() {
            return 3;
        }
    }
}
