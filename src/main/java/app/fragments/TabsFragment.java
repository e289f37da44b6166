/*
 * Hosts a pager of wallpaper lists under a themed tab strip; each page is a WallpaperListFragment
 * given a different SQL ordering clause. onCreateView sets the colours from the theme setting and
 * uses pageLimit for both the offscreen limit and the adapter's page count. It then posts
 * TabSetupRunnable to the tab layout, so that runs after the pager already has its adapter.
 * TabPageChangeListener reacts to each page selection.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.utils.CustomTabLayout;

import app.cache.ImageCache;

public class TabsFragment extends Fragment {
    public ImageCache themeManager;

    public Activity activity;

    public View rootView;
    public ViewPager viewPager;
    public CustomTabLayout tabLayout;
    public RelativeLayout tabBackground;
    public CoordinatorLayout coordinatorLayout;

    /**
     * Set to 3 in onCreateView and used as both the page count and the offscreen limit, so every
     * page stays alive once it has been created.
     */
    public int pageLimit;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_tab_layout, viewGroup, false);
        pageLimit = 3;

        themeManager = new ImageCache(activity);
        tabBackground = rootView.findViewById(R.id.tab_background);
        tabLayout = rootView.findViewById(R.id.tab_layout);
        coordinatorLayout = rootView.findViewById(R.id.tab_coordinator_layout);
        if (themeManager.isDarkTheme()) {
            coordinatorLayout.setBackgroundColor(getResources().getColor(R.color.colorBackgroundDark));
            tabBackground.setBackgroundColor(getResources().getColor(R.color.colorToolbarDark));
            // The light theme sets no indicator colour here, so the tab layout keeps whatever
            // indicator colour it already has.
            tabLayout.setSelectedIndicatorColors(getResources().getColor(R.color.colorAccentDark));
        } else {
            coordinatorLayout.setBackgroundColor(getResources().getColor(R.color.colorBackgroundLight));
            tabBackground.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        }

        int pageLimit = this.pageLimit;

        viewPager = rootView.findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(pageLimit);
        viewPager.addOnPageChangeListener(new TabPageChangeListener(this));

        // The child fragment manager ties the page fragments to this fragment's lifecycle.
        viewPager.setAdapter(new TabsPagerAdapter(getChildFragmentManager(), pageLimit));

        tabLayout.post(new TabSetupRunnable(this));

        return rootView;
    }

    public final class TabsPagerAdapter extends FragmentStatePagerAdapter {
        public int count;

        public TabsPagerAdapter(FragmentManager fragmentManager, int pageLimit) {
            // With this behavior only the visible page is resumed; the offscreen pages stop at
            // STARTED.
            super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
            count = pageLimit;
        }

        @Override
        @NonNull
        public final Fragment getItem(int position) {
            // Position 0 orders by view count, 1 randomly, and 2 by newest id; any other position
            // falls back to newest id. For example, position 0 yields "ORDER BY g.view_count
            // DESC", passed unchanged to newInstance.
            String sort = "ORDER BY g.id DESC ";
            if (position == 0) {
                sort = "ORDER BY g.view_count DESC";
            } else if (position == 1) {
                sort = "ORDER BY RAND()";
            } else if (position == 2) {
                sort = "ORDER BY g.id DESC";
            }
            return WallpaperListFragment.newInstance(sort);
        }

        @Override
        public final int getCount() {
            // Equal to pageLimit, so positions beyond 2 are reached only if pageLimit is raised.
            return count;
        }

        @Override
        public final CharSequence getPageTitle(int position) {
            Resources resources;
            int titleRes;
            // Titles follow getItem's positions: 0 popular, 1 random, 2 recent, and any other
            // position the live title.
            if (position == 0) {
                resources = activity.getResources();
                titleRes = R.string.menu_popular;
            } else if (position == 1) {
                resources = activity.getResources();
                titleRes = R.string.menu_random;
            } else if (position == 2) {
                resources = activity.getResources();
                titleRes = R.string.menu_recent;
            } else {
                resources = activity.getResources();
                titleRes = R.string.menu_live;
            }
            return resources.getString(titleRes);
        }
    }
}
