/*
 * Scroll listener for the wallpaper grid that only passes state changes on to the base
 * RecyclerView.OnScrollListener.
 */
package app.fragments;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class WallpaperScrollListener extends RecyclerView.OnScrollListener {
    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int i) {
        super.onScrollStateChanged(recyclerView, i);
    }
}
