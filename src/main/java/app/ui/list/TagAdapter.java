/*
 * Shows a list of tag strings as text chips, one item_tags row per tag. Each tag is lower-cased at
 * bind time, and a TagClickListener carrying the tag and its position is attached.
 */
package app.ui.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivityWallpaperDetail;

import java.util.ArrayList;

public final class TagAdapter extends RecyclerView.Adapter {
    public Context context;
    /**
     * Held by reference from the constructor; getItemCount reads its current size, so changes
     * appear once the adapter is notified.
     */
    public ArrayList<String> tags;

    public TagAdapter(ActivityWallpaperDetail activityWallpaperDetail, ArrayList arrayList) {
        this.context = activityWallpaperDetail;
        this.tags = arrayList;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new TagViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_tags, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, final int position) {
        // toLowerCase() uses the device's default locale, so the shown text can differ by language
        // setting; a null entry throws NullPointerException here.
        final String tag = this.tags.get(position).toLowerCase();
        ((TagViewHolder) viewHolder).tagView.setText(tag);
        ((TagViewHolder) viewHolder).tagView.setOnClickListener(new TagClickListener(this, tag, position));
    }

    @Override
    public final int getItemCount() {
        return this.tags.size();
    }

    /**
     * Caches the single text view of a tag row, found once when the row is inflated.
     */
    public static final class TagViewHolder extends RecyclerView.ViewHolder {
        public TextView tagView;

        public TagViewHolder(View view) {
            super(view);
            this.tagView = view.findViewById(R.id.item_tags);
        }
    }
}
