/*
 * Page-change listener for the tab pager. It ignores scrolling, and when a page becomes selected
 * it passes the fragment's activity to a static helper call. The call is skipped while that field
 * is still null, before onAttach has run.
 */
package app.fragments;

import android.app.Activity;

import androidx.viewpager.widget.ViewPager;

public final class TabPageChangeListener implements ViewPager.OnPageChangeListener {
    public final TabsFragment fragment;

    public TabPageChangeListener(TabsFragment tabsFragment) {
        fragment = tabsFragment;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {}

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}

    @Override
    public final void onPageSelected(int position) {
        Activity activity = fragment.activity;
        if (activity != null) {
            ac.h.a_2.a().j(activity, null, false, true);
        }
    }
}
