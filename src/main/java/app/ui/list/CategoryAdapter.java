/*
 * Binds a list of categories into card rows in a RecyclerView. Each row shows the category name, a
 * card colour chosen from the saved theme flag, and an image fetched with Glide from the server's
 * categories folder. Clicks go to a CategoryClickListener built on each bind. That listener reads
 * this adapter's listener field at click time, so the field can be set after rows are bound.
 */
package app.ui.list;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.models.Category;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.wallpaper.MediaSaver;
import app.wallpaper.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The list is held by reference, so callers that change it must notify the adapter before
 * RecyclerView shows the change.
 */
public final class CategoryAdapter extends RecyclerView.Adapter {
    public Context context;
    public List<Category> categories;
    /**
     * Null unless assigned from outside; while it is null, row taps do nothing.
     */
    public CategoryActionListener listener;

    /**
     * Declares no methods; the click path casts it to CategoryFragmentListener, so any other
     * implementation makes a tap throw ClassCastException.
     */
    public interface CategoryActionListener {
    }

    public CategoryAdapter(Activity activity, ArrayList arrayList) {
        this.categories = arrayList;
        this.context = activity;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new CategoryViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_category, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        final CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
        final Category category = this.categories.get(position);
        categoryViewHolder.categoryNameView.setText(category.category_name);
        // The wallpaper count view is hidden on every bind, whatever the category holds.
        categoryViewHolder.totalWallpaperView.setVisibility(View.GONE);
        // The "theme" flag is read on every bind, so a theme change shows as rows are rebound.
        SharedPreferences sharedPreferences = this.context.getSharedPreferences("settings", Context.MODE_PRIVATE);
        if (sharedPreferences.getBoolean("theme", false)) {
            categoryViewHolder.cardView.setCardBackgroundColor(this.context.getResources().getColor(R.color.colorToolbarDark));
        } else {
            categoryViewHolder.cardView.setCardBackgroundColor(this.context.getResources().getColor(R.color.colorShimmer));
        }
        // Spaces in the image name become %20, e.g. "my cat.jpg" loads
        // images/categories/my%20cat.jpg after the base URL; other special characters are not
        // escaped. DiskCacheStrategy.ALL keeps both the downloaded and the resized image on disk.
        Glide.with(this.context).load(Utils.baseUrl() + "images/categories/" + category.category_image.replace(" ", "%20")).dontAnimate().apply(MediaSaver.requestOption(this.context)).diskCacheStrategy(DiskCacheStrategy.ALL).centerCrop().into(categoryViewHolder.categoryImageView);
        // A fresh listener is built on every bind, so a recycled row opens the category it
        // currently shows.
        categoryViewHolder.parentLayout.setOnClickListener(new CategoryClickListener(this, category, position));
    }

    /**
     * Holds the views of one item_category row, looked up once at inflation so each bind avoids
     * findViewById.
     */
    public static final class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryNameView;
        public ImageView categoryImageView;
        public TextView totalWallpaperView;
        public CardView cardView;
        public FrameLayout parentLayout;

        public CategoryViewHolder(View view) {
            super(view);
            this.categoryNameView = view.findViewById(R.id.category_name);
            this.totalWallpaperView = view.findViewById(R.id.total_wallpaper);
            this.categoryImageView = view.findViewById(R.id.category_image);
            this.cardView = view.findViewById(R.id.card_view);
            this.parentLayout = view.findViewById(R.id.lyt_parent);
        }
    }

    @Override
    public final int getItemCount() {
        return this.categories.size();
    }
}
