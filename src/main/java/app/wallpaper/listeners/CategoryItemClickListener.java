/*
 * Turns a grid tap into navigation. onItemClick copies the category screen's wallpaper list into
 * the shared WallpaperStore and records the tapped position as currentPage, then starts the detail
 * activity. The activity field is typed Object because releaseOutputBuffer casts it to another
 * type, so each method needs a target of the type it casts to.
 */
package app.wallpaper.listeners;

import android.content.Intent;

import app.ui.list.WallpaperAdapter;
import app.wallpaper.Utils;
import app.wallpaper.WallpaperStore;
import com.app.materialwallpaper.activities.ActivityCategoryDetails;
import com.app.materialwallpaper.activities.ActivityWallpaperDetail;

/** Opens a grid entry's wallpaper detail page, or releases a decoder output buffer. */
public final class CategoryItemClickListener implements WallpaperAdapter.OnItemClickListener,
        com.applovin.exoplayer2.c.i_2.a_2 {

    public final Object activity;

    public CategoryItemClickListener(Object activity) {
        this.activity = activity;
    }

    @Override
    public final void onItemClick(int position) {
        ActivityCategoryDetails activity = (ActivityCategoryDetails) this.activity;
        // Clearing first means the store holds only this grid's items; e.g. tapping position 3 of
        // 20 leaves 20 items with currentPage 3.
        WallpaperStore.wallpapers.clear();
        WallpaperStore.wallpapers.addAll(activity.wallpapers);
        WallpaperStore.currentPage = position;
        Utils.trackActivity(activity);
        activity.startActivity(new Intent(activity, ActivityWallpaperDetail.class));
    }

    @Override
    public final void releaseOutputBuffer(com.applovin.exoplayer2.c.i_2 decoded) {
        ((com.applovin.exoplayer2.i.d_2) activity).a((com.applovin.exoplayer2.i.k_2) decoded);
    }
}
