/*
 * Reports a tap on a wallpaper card to the adapter's item click listener. It passes the position
 * recorded at bind time. The listener is read at click time, and a tap is ignored while the
 * listener is null.
 */
package app.ui.list;

import android.view.View;

import com.app.materialwallpaper.models.Wallpaper;

public final class WallpaperClickListener implements View.OnClickListener {
    public final WallpaperAdapter adapter;
    public final int position;

    public WallpaperClickListener(WallpaperAdapter wallpaperAdapter, Wallpaper wallpaper, int position) {
        this.adapter = wallpaperAdapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        WallpaperAdapter.OnItemClickListener onItemClickListener = this.adapter.itemClickListener;
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(this.position);
        }
    }
}
