/*
 * Glide request listener for wallpapers whose type is "url", which load from their own address
 * rather than the thumbnail folder; a ready image hides the row's progress bar.
 */
package app.ui.list;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public final class UrlImageLoadListener implements RequestListener<Drawable> {
    public final WallpaperAdapter.WallpaperViewHolder viewHolder;

    public UrlImageLoadListener(WallpaperAdapter.WallpaperViewHolder wallpaperViewHolder) {
        this.viewHolder = wallpaperViewHolder;
    }

    @Override
    public final boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
        // Only this path hides the bar. onLoadFailed(...) is empty, so after a failed load the bar stays
        // visible.
        this.viewHolder.progressBar.setVisibility(View.GONE);
        // False keeps Glide's default behaviour, so the drawable is still set on the target view.
        return false;
    }

    @Override
    public final boolean onLoadFailed(@Nullable GlideException exception, Object model, Target<Drawable> target, boolean isFirstResource) {
        // False lets Glide handle the failure in its own way.
        return false;
    }
}
