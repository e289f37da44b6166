/*
 * Routes an item click and two other callbacks to one stored target, casting target in each
 * method. A click hands the fragment's list to the detail screen through the static
 * WallpaperStore.
 */
package app.fragments;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import app.ui.list.WallpaperAdapter;
import app.wallpaper.Utils;
import app.wallpaper.WallpaperStore;

import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import i2.u_2;

public final class WallpaperFragmentCallbacks implements WallpaperAdapter.OnItemClickListener, u_2.a_2, SuccessContinuation {
    public final Object target;

    public WallpaperFragmentCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public final void onItemClick(int position) {
        WallpaperListFragment listFragment = (WallpaperListFragment) target;
        Utils.trackActivity(listFragment.activity);
        // The store is cleared first so it holds exactly the fragment's rows, and currentPage is
        // set to the clicked position before the detail activity starts.
        WallpaperStore.wallpapers.clear();
        WallpaperStore.wallpapers.addAll(listFragment.wallpapers);
        WallpaperStore.currentPage = position;
        listFragment.startActivity(new Intent(listFragment.activity, ActivityWallpaperDetail.class));
    }

    @Override
    public final Object apply(Object db) {
        u_2 eventStore = (u_2) target;
        SQLiteDatabase database = (SQLiteDatabase) db;
        database.compileStatement("DELETE FROM log_event_dropped").execute();
        // Drops every log_event_dropped row, writes eventStore.d.a() into last_metrics_upload_ms
        // and returns null.
        database.compileStatement("UPDATE global_log_event_state SET last_metrics_upload_ms=" + eventStore.d.a()).execute();
        return null;
    }

    @Override
    public final Task then(Object obj) {
        s7.d_2 config = (s7.d_2) target;
        Task<t7.e_2> firstTask = config.d.b();
        Task<t7.e_2> secondTask = config.e.b();
        // whenAllComplete waits for both tasks whether they succeed or fail, then runs s7.b_2 on
        // config.c.
        return Tasks.whenAllComplete(firstTask, secondTask).continueWithTask(config.c, new s7.b_2(config, firstTask, secondTask));
    }
}
