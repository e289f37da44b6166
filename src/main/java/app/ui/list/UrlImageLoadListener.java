package app.ui.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import g1.g_2;

import q0.r_2;

/**
 * Hides the card's progress bar once the full-URL image is ready.
 */
public final class UrlImageLoadListener implements g_2<Drawable> {
    public final WallpaperAdapter.WallpaperViewHolder viewHolder;

    public UrlImageLoadListener(WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder) {
        this.viewHolder = wallpaperViewHolder;
    }

    @Override
    public final boolean a(Object resource) {
        // Only this path hides the bar. j(...) is empty, so after a failed load the bar stays
        // visible.
        this.viewHolder.progressBar.setVisibility(View.GONE);
        return false;
    }

    @Override
    public final void j(@Nullable r_2 exception) {
    }
}
