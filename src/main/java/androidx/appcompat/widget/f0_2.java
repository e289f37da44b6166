package androidx.appcompat.widget;

import app.fragments.TabsFragment;

/**
 * Posted by TabsFragment once its views exist: joins the tabs to the pager.
 */
public final class f0_2 implements Runnable {
    public final Object target;
    public final int kind;

    public f0_2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        TabsFragment fragment = (TabsFragment) target;
        fragment.tabLayout.setupWithViewPager(fragment.viewPager);
    }
}
