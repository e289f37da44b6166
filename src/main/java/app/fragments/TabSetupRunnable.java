/*
 * Wraps the single call that links the fragment's tab layout to its view pager, so that call can
 * be delayed by posting.
 */
package app.fragments;

/**
 * Posted by TabsFragment once its views exist: joins the tabs to the pager.
 */
public final class TabSetupRunnable implements Runnable {
    public final TabsFragment fragment;

    public TabSetupRunnable(TabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.tabLayout.setupWithViewPager(fragment.viewPager);
    }
}
