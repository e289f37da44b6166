/*
 * One class serves four callback interfaces, and each method casts the two stored objects to
 * different types. The constructor's arguments must therefore match the interface the instance
 * will be called through. For the favorites grid, first is the FavoriteFragment and second the
 * list on screen, and a click copies that list into WallpaperStore and opens the detail screen at
 * the clicked position. apply reports whether the events table has any row for the id that u_2.k
 * finds.
 */
package app.fragments;

import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import b2.s_2;

import com.app.materialwallpaper.activities.ActivityWallpaperDetail;
import com.yandex.mobile.ads.impl.b4_2;
import com.yandex.mobile.ads.impl.d4_2;
import com.yandex.mobile.ads.video.playback.model.VideoAd;

import i2.u_2;

import java.util.List;

import app.ui.list.WallpaperAdapter;
import app.wallpaper.Utils;
import app.wallpaper.WallpaperStore;

public final class CompositeCallback implements WallpaperAdapter.OnItemClickListener, com.applovin.exoplayer2.l.p_2.a_2, u_2.a_2, b4_2.a_2 {
    /**
     * Cast anew in each method, so a wrong pairing throws ClassCastException only when that method
     * is called.
     */
    public final Object first;

    public final Object second;

    public CompositeCallback(Object obj, Object obj2) {
        first = obj;
        second = obj2;
    }

    @Override
    public final void a() {
        d4_2.a((d4_2) first, (VideoAd) second);
    }

    @Override
    public final void onItemClick(int position) {
        FavoriteFragment favoriteFragment = (FavoriteFragment) first;
        List list = (List) second;
        WallpaperStore.wallpapers.clear();
        WallpaperStore.wallpapers.addAll(list);
        // The detail screen reads the shared list and this position, so both are set before the
        // activity starts.
        WallpaperStore.currentPage = position;

        Utils.trackActivity(favoriteFragment.activity);

        favoriteFragment.startActivity(new Intent(favoriteFragment.activity, ActivityWallpaperDetail.class));
    }

    @Override
    public final Object apply(Object obj) {
        u_2 store = (u_2) first;
        s_2 transportContext = (s_2) second;
        SQLiteDatabase database = (SQLiteDatabase) obj;
        Long contextId = u_2.k(database, transportContext);
        Boolean hasEvents;
        // When no id is found there can be no events, so false is returned without a query.
        if (contextId == null) {
            hasEvents = Boolean.FALSE;
        } else {
            Cursor cursor = store.j()
                    .rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()});
            try {
                hasEvents = cursor.moveToNext();
            } finally {
                cursor.close();
            }
        }
        return hasEvents;
    }

    @Override
    public final void invoke(Object obj) {
        com.applovin.exoplayer2.a.a_2.d0((com.applovin.exoplayer2.a.b_2.a_2) first, (com.applovin.exoplayer2.g.a_2) second, (com.applovin.exoplayer2.a.b_2) obj);
    }
}
