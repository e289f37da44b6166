/*
 * Routes swipe-to-refresh and three other callbacks to one stored target, each method casting
 * target to the type it expects. onRefresh drives a full reload of a WallpaperListFragment, and
 * the other methods forward lookups to their target.
 */
package app.fragments;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.list.WallpaperAdapter;
import app.wallpaper.MediaSaver;

import com.app.materialwallpaper.callbacks.CallbackWallpaper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class RefreshCallbacks implements SwipeRefreshLayout.OnRefreshListener, ib.j_2.a_2, qa.n_2, ib.p_2.a_2 {
    public final Object target;

    public RefreshCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public int M() {
        return ib.d_2.f((ib.d_2) target);
    }

    /**
     * If the name resolves, the observer runs at once and d9.d_2.v1 is returned; otherwise the
     * observer is queued in controller.c under that name, with the list created on first use, and
     * an l9.k_2 of the list and observer is returned.
     */
    public d9.d_2 a(String str, Function1 observer) {
        l9.m_2 controller = (l9.m_2) target;
        oa.d_2 variable = controller.a(str);
        if (variable == null) {
            LinkedHashMap linkedHashMap = controller.c;
            Object obj = linkedHashMap.get(str);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap.put(str, obj);
            }
            List list = (List) obj;
            list.add(observer);
            return new l9.k_2(list, observer);
        }
        observer.invoke(variable);
        return d9.d_2.v1;
    }

    @Override
    public Object get(String variableName) {
        j9.b_2 evaluator = (j9.b_2) target;
        oa.d_2 variable = evaluator.b.a(variableName);
        // A name that does not resolve gives null rather than failing.
        return variable == null ? null : variable.b();
    }

    @Override
    public void onRefresh() {
        WallpaperListFragment listFragment = (WallpaperListFragment) target;
        retrofit2.Call<CallbackWallpaper> call = listFragment.pendingCall;
        // Cancelling the running call makes its onFailure skip the error view, and the rows are
        // cleared before page 1 is requested.
        if (call != null && call.isExecuted()) {
            listFragment.pendingCall.cancel();
        }
        WallpaperAdapter wallpaperAdapter = listFragment.adapter;
        wallpaperAdapter.wallpapers.clear();
        wallpaperAdapter.notifyDataSetChanged();
        // Only tbl_recent is emptied, and only when online.
        if (MediaSaver.isNetworkAvailable(listFragment.activity)) {
            listFragment.localDatabase.getWritableDatabase().execSQL("DELETE FROM tbl_recent");
        }
        listFragment.loadPage(1);
    }
}
