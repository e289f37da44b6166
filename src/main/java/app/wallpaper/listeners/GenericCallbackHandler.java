/*
 * One class serves many callback interfaces. Each instance wraps a single target, and only the
 * method whose cast matches that target may be called, because every method casts with no check.
 * Several methods just forward to a static call. The ones with logic handle a permission result,
 * reschedule stored destinations, open a configured link from a preference, and reload the
 * category grid on pull-to-refresh.
 */
package app.wallpaper.listeners;

import android.app.Activity;
import android.content.Context;
import android.view.Display;

import androidx.activity.result.ActivityResultCallback;
import androidx.core.app.ActivityCompat;
import androidx.preference.Preference;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.wallpaper.MediaSaver;
import com.app.materialwallpaper.activities.ActivityCategoryDetails;
import com.yandex.mobile.ads.impl.vv0;
import com.zipoapps.permissions.PermissionRequester;

import components.ComponentSet;
import config.ConfigKeys;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import premium.PremiumHelper;
import scheduling.RescheduleTask;
import sync.LockGuard;
import com.google.android.gms.tasks.OnSuccessListener;
import transport.Destination;
import util.LinkUtils;

import java.util.List;

/**
 * Callback that wraps one object; which method runs depends on the interface the caller uses.
 */
public final class GenericCallbackHandler implements
        SwipeRefreshLayout.OnRefreshListener,
        LockGuard.GuardedWork,
        ActivityResultCallback<Object>,
        Preference.OnPreferenceClickListener,
        com.applovin.exoplayer2.l.p_2.a_2,
        com.applovin.exoplayer2.m.m_2.b_2.a_2,
        ComponentSet.ListProvider,
        vv0.b_2,
        OnSuccessListener {

    public final Object target;

    public GenericCallbackHandler(Object target) {
        this.target = target;
    }

    @Override
    public List provide() {
        // Returns the wrapped object itself as the list, with no copy.
        List result = (List) target;
        return result;
    }

    @Override
    public void a(vv0 download, int taskCount) {
        com.yandex.mobile.ads.exo.offline.c_2.a((com.yandex.mobile.ads.exo.offline.c_2) target, download, taskCount);
    }

    @Override
    public Object execute() {
        // Loads every stored destination and schedules each one with the argument 1. It returns
        // null because this work yields no result.
        RescheduleTask task = (RescheduleTask) target;
        for (Destination destination : (List<Destination>) task.store.loadAll()) {
            task.scheduler.schedule(destination, 1);
        }
        return null;
    }

    @Override
    public void invoke(Object event) {
        com.applovin.exoplayer2.a.a_2.I((com.applovin.exoplayer2.a.b_2.a_2) target,
                (com.applovin.exoplayer2.a.b_2) event);
    }

    @Override
    public void onActivityResult(Object resultObject) {
        // Handles a single-permission result. If granted, it invokes f when set. If denied and no
        // rationale is to be shown, it invokes g with the requester and the negation of d. A
        // denial that still needs a rationale invokes nothing. d is reset to false after every
        // result.
        PermissionRequester requester = (PermissionRequester) target;
        Boolean isGranted = (Boolean) resultObject;
        if (isGranted) {
            Function1 onAllGranted = requester.f;
            if (onAllGranted != null) {
                onAllGranted.invoke(requester);
            }
        } else if (!ActivityCompat.shouldShowRequestPermissionRationale(requester.c, requester.e)) {
            Function2 onPermanentlyDenied = requester.g;
            if (onPermanentlyDenied != null) {
                onPermanentlyDenied.invoke(requester, !requester.d);
            }
        }
        requester.d = false;
    }

    @Override
    public void onDefaultDisplayChanged(Display display) {
        com.applovin.exoplayer2.m.m_2.a((com.applovin.exoplayer2.m.m_2) target, display);
    }

    @Override
    public boolean onPreferenceClick(Preference preference) {
        // Opens the configured link only when the context is an Activity; it returns true either
        // way, so the click counts as handled.
        Context context = (Context) target;
        if (context instanceof Activity) {
            PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
            LinkUtils.openLink((Activity) context, premiumHelper.configuration.get(ConfigKeys.PREFERENCE_LINK));
        }
        return true;
    }

    @Override
    public void onRefresh() {
        // An executed call is cancelled before the grid is cleared, so its onFailure sees
        // isCanceled and shows no error. Cached rows are deleted only when online, so an offline
        // refresh can still fall back to them; then page 1 is requested.
        ActivityCategoryDetails activity = (ActivityCategoryDetails) target;
        if (activity.wallpaperCall != null && activity.wallpaperCall.isExecuted()) {
            activity.wallpaperCall.cancel();
        }
        activity.adapter.wallpapers.clear();
        activity.adapter.notifyDataSetChanged();
        if (MediaSaver.isNetworkAvailable(activity)) {
            activity.dataHelper.deleteByCategory(activity.category.category_id);
        }
        activity.loadWallpapers(1);
    }

    @Override
    public void onSuccess(Object result) {
        ((Function1) target).invoke(result);
    }
}
