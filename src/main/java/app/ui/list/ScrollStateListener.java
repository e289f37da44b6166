/*
 * Scroll-state listener that WallpaperAdapter adds to its RecyclerView. It only forwards to the
 * base class, so state changes add no behaviour here; it also keeps a reference to the adapter.
 */
package app.ui.list;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final WallpaperAdapter adapter;

    public ScrollStateListener(WallpaperAdapter wallpaperAdapter) {
        this.adapter = wallpaperAdapter;
    }

    @Override
    public final void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
