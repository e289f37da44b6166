/*
 * Feeds a list of wallpapers into a RecyclerView. A null entry is a load-more row with a spinner
 * spanning the full grid width; any other entry is a card with a Glide-loaded image. The
 * constructor hooks scroll listeners onto the RecyclerView. With a staggered grid,
 * StaggeredLoadMoreListener calls loadMoreListener and sets loading, and removeNullItems clears
 * loading and drops the placeholders. Card taps reach itemClickListener through
 * WallpaperClickListener.
 */
package app.ui.list;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.models.Wallpaper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import app.cache.ImageCache;
import app.wallpaper.MediaSaver;
import app.wallpaper.Utils;

import java.util.ArrayList;
import java.util.List;

public final class WallpaperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null until set from outside; while it is null, card taps are ignored.
     */
    public OnItemClickListener itemClickListener;
    /**
     * Set by StaggeredLoadMoreListener after a page request and cleared by removeNullItems; while
     * true, scrolling requests no further page.
     */
    public boolean loading;
    public OnLoadMoreListener loadMoreListener;
    public Context context;
    public List<Wallpaper> wallpapers;
    /**
     * Built once from the constructor's context; supplies the dark-theme flag used on bind and the
     * column count read by the load-more listener.
     */
    public ImageCache themeSettings;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int page);
    }

    public WallpaperAdapter(Context context, RecyclerView recyclerView, ArrayList arrayList) {
        this.wallpapers = arrayList;
        this.context = context;
        this.themeSettings = new ImageCache(context);
        // Only a staggered grid gets the load-more listener; under any other layout manager,
        // scrolling never requests pages.
        if (recyclerView.getLayoutManager() instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager staggeredGridLayoutManager = (StaggeredGridLayoutManager) recyclerView.getLayoutManager();
            recyclerView.addOnScrollListener(new StaggeredLoadMoreListener(this, staggeredGridLayoutManager));
        }
        recyclerView.addOnScrollListener(new ScrollStateListener(this));
    }

    /** Clears the loading flag and drops the null load-more placeholders. */
    public final void removeNullItems() {
        // Loading is cleared first, so the next scroll to the end can request another page.
        this.loading = false;
        for (int index = 0; index < getItemCount(); index++) {
            if (this.wallpapers.get(index) == null) {
                // Each removal is reported separately, so RecyclerView animates only that row
                // instead of redrawing the whole list.
                this.wallpapers.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    @Override
    public final int getItemCount() {
        return this.wallpapers.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Type 1 is a wallpaper card and type 0 a load-more row; view creation and the full-span
        // check below both depend on these two values.
        return this.wallpapers.get(position) != null ? 1 : 0;
    }

    @Override
    @NonNull
    public final RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any type other than 1 inflates the load-more layout.
        if (viewType == 1) {
            return new WallpaperViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_wallpaper_rectangle, viewGroup, false));
        }
        return new LoadMoreViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_load_more, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        RequestBuilder<Drawable> request;
        if (viewHolder instanceof WallpaperViewHolder) {
            final Wallpaper wallpaper = this.wallpapers.get(position);
            final WallpaperViewHolder wallpaperViewHolder = (WallpaperViewHolder) viewHolder;
            wallpaperViewHolder.wallpaperName.setText(wallpaper.image_name);
            wallpaperViewHolder.categoryNameView.setText(wallpaper.category_name);
            // The name and category texts are set and then hidden, so neither appears on the card.
            wallpaperViewHolder.wallpaperName.setVisibility(View.GONE);
            // getDimension already returns pixels, so the size is not scaled twice.
            wallpaperViewHolder.categoryNameView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.context.getResources().getDimension(R.dimen.text_size_medium));
            wallpaperViewHolder.categoryNameView.setVisibility(View.GONE);
            // The card colour follows the dark-theme flag on every bind, so rebinding shows a
            // theme change.
            if (this.themeSettings.isDarkTheme()) {
                wallpaperViewHolder.cardView.setCardBackgroundColor(this.context.getResources().getColor(R.color.colorToolbarDark));
            } else {
                wallpaperViewHolder.cardView.setCardBackgroundColor(this.context.getResources().getColor(R.color.grey_soft));
            }
            wallpaperViewHolder.shadowLayout.setBackgroundResource(R.drawable.ic_transparent);
            String type = wallpaper.type;
            // Only an exact, case-sensitive "url" type loads image_url directly, resized to 250 by
            // 375 pixels. A null or other type loads the thumbnail from the server's images/thumbs
            // folder.
            if (type != null && type.equals("url")) {
                Context glideContext = this.context;
                request = Glide.with(glideContext).load(wallpaper.image_url.replace(" ", "%20")).apply(MediaSaver.requestOption(this.context)).listener(new UrlImageLoadListener(wallpaperViewHolder)).apply(new RequestOptions().override(250, 375));
            } else {
                Context glideContext = this.context;
                // The thumbnail name is read again by position, and only spaces are escaped, e.g.
                // "a b.jpg" becomes images/thumbs/a%20b.jpg after the base URL.
                request = Glide.with(glideContext).load(Utils.baseUrl() + "images/thumbs/" + this.wallpapers.get(position).image_upload.replace(" ", "%20")).apply(MediaSaver.requestOption(this.context)).listener(new ThumbImageLoadListener(wallpaperViewHolder));
            }
            // Both request kinds share full disk caching and no fade-in, and both have a listener
            // that hides the progress bar once the image is ready.
            request.diskCacheStrategy(DiskCacheStrategy.ALL).dontAnimate().into(wallpaperViewHolder.wallpaperImage);
            // A new click listener per bind carries the row's current position.
            wallpaperViewHolder.parentLayout.setOnClickListener(new WallpaperClickListener(this, wallpaper, position));
        } else {
            ((LoadMoreViewHolder) viewHolder).progressBar.setIndeterminate(true);
        }
        // The cast assumes a StaggeredGridLayoutManager; under any other layout manager this line
        // throws ClassCastException.
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) viewHolder.itemView.getLayoutParams();
        if (getItemViewType(position) == 0) {
            // Load-more rows span every column, so the spinner sits alone across the grid; cards
            // take a single column.
            layoutParams.setFullSpan(true);
        } else {
            layoutParams.setFullSpan(false);
        }
    }

    /**
     * Holds the spinner of a load-more row.
     */
    public static final class LoadMoreViewHolder extends RecyclerView.ViewHolder {
        public ProgressBar progressBar;

        public LoadMoreViewHolder(View view) {
            super(view);
            this.progressBar = view.findViewById(R.id.load_more);
        }
    }

    /**
     * Holds the views of one wallpaper card, found once at inflation and reused by each bind.
     */
    public static final class WallpaperViewHolder extends RecyclerView.ViewHolder {
        public ImageView wallpaperImage;
        public TextView wallpaperName;
        public TextView categoryNameView;
        public CardView cardView;
        public LinearLayout shadowLayout;
        public ProgressBar progressBar;
        public FrameLayout parentLayout;

        public WallpaperViewHolder(View view) {
            super(view);
            this.wallpaperImage = view.findViewById(R.id.wallpaper_image);
            this.wallpaperName = view.findViewById(R.id.wallpaper_name);
            this.categoryNameView = view.findViewById(R.id.category_name);
            this.cardView = view.findViewById(R.id.card_view);
            this.shadowLayout = view.findViewById(R.id.bg_shadow_bottom);
            this.progressBar = view.findViewById(R.id.progress_bar);
            this.parentLayout = view.findViewById(R.id.lyt_parent);
        }
    }
}
