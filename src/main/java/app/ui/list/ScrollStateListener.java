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
        // 1 and 0 are SCROLL_STATE_DRAGGING and SCROLL_STATE_IDLE; SCROLL_STATE_SETTLING (2) is
        // not matched.
        if (newState == 1 || newState == 0) {
            this.adapter.getClass();
        }
        super.onScrollStateChanged(recyclerView, newState);
    }
}
