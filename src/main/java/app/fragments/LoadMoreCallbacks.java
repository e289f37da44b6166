/*
 * Routes several callback interfaces to one stored target, each method casting target to the type
 * it needs, so an instance works only for the callbacks that match the object it was built with.
 */
package app.fragments;

import java.util.List;

import app.ui.list.WallpaperAdapter;
import l6.y_2;

public final class LoadMoreCallbacks implements WallpaperAdapter.OnLoadMoreListener, ib.j_2.b_2, u9.a_2.g_2, l6.d_2 {
    public final Object target;

    public LoadMoreCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public List a() {
        List list = (List) target;
        return list;
    }

    /**
     * Asks for the next page while the server total exceeds the loaded rows and currentPage is not
     * 0; for example, a total of 40 with 20 rows loaded on page 2 loads page 3, otherwise the
     * placeholder rows are removed.
     */
    @Override
    public void onLoadMore(int currentPage) {
        WallpaperListFragment fragment = (WallpaperListFragment) target;
        if (fragment.totalItems > fragment.adapter.getItemCount() && currentPage != 0) {
            fragment.loadPage(currentPage + 1);
        } else {
            fragment.adapter.removeNullItems();
        }
    }

    @Override
    public Object d(y_2 container) {
        return target;
    }
}
