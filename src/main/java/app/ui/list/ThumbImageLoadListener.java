package app.ui.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import g1.g_2;

import q0.r_2;

/**
 * Hides the card's progress bar once the thumbnail image is ready.
 */
public final class ThumbImageLoadListener implements g_2<Drawable> {
    public final WallpaperAdapter.WallpaperViewHolder viewHolder;

    public ThumbImageLoadListener(WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder) {
        this.viewHolder = wallpaperViewHolder;
    }

    @Override
    public final boolean a(Object resource) {
        // Only success hides the bar. j(...) does nothing, so a failed thumbnail leaves the bar
        // showing.
        this.viewHolder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final void j(@Nullable r_2 exception) {
    }
}
