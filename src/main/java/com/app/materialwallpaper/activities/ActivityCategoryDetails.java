/*
 * Shows the wallpapers of one category, passed in the launch intent, in a staggered grid whose
 * column count comes from the stored preference. onCreate applies the theme, resets the stored
 * sort choice, wires the adapter, scroll, load-more, swipe-refresh and sort listeners, then
 * requests page 1 through loadWallpapers. loadWallpapers hides the failure and empty messages and
 * shows a loading state. For page 1 that is the full-screen refresh and shimmer; for later pages
 * it is a footer row. It then posts a page task to the main thread after 100 ms. The list,
 * adapter, call and counters are public fields, reachable by the helper objects that receive this
 * activity.
 */
package com.app.materialwallpaper.activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cache.ImageCache;
import app.database.DatabaseHelper;
import app.ui.list.WallpaperAdapter;
import app.wallpaper.listeners.CategoryItemClickListener;
import app.wallpaper.listeners.CategoryLoadMoreListener;
import app.wallpaper.listeners.CategoryRefreshRunnable;
import app.wallpaper.listeners.GenericCallbackHandler;
import app.wallpaper.listeners.RetryClickListener;
import app.wallpaper.listeners.SortAndToggleClickListener;
import app.wallpaper.MediaSaver;
import app.wallpaper.Utils;
import retrofit2.Call;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.callbacks.CallbackWallpaper;
import com.app.materialwallpaper.models.Category;
import com.app.materialwallpaper.models.Wallpaper;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

public class ActivityCategoryDetails extends AppCompatActivity {

    /**
     * Zero, used as the starting value of totalItems and as the extra argument given to the sort
     * button listener.
     */
    public static final int DEFAULT_OFFSET = 0;

    public RecyclerView recyclerView;
    public WallpaperAdapter adapter;
    public Category category;
    /**
     * Null until a request is stored here; onDestroy cancels it only when it is non-null and
     * already executed.
     */
    public Call<CallbackWallpaper> wallpaperCall = null;
    public SwipeRefreshLayout swipeRefresh;
    public ShimmerFrameLayout  shimmerView;
    public ImageCache prefs;
    public int totalItems = DEFAULT_OFFSET, retryPage = 0;
    /**
     * Backing list handed to the adapter when it is constructed.
     */
    public ArrayList<Wallpaper> wallpapers = new ArrayList<>();
    public String selectedSortLabel;
    public DatabaseHelper dataHelper;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MediaSaver.setupWindow(this);
        prefs = new ImageCache(this);
        if (this.prefs.isDarkTheme()) MediaSaver.applyDarkTheme(this);
        else MediaSaver.applyLightTheme(this);
        setContentView(R.layout.activity_category_details);
        this.dataHelper = new DatabaseHelper(this);
        // Resets the stored "sort_act" value to 0 each time the screen is created; apply() writes
        // it asynchronously.
        this.prefs.editor.putInt("sort_act", 0);
        this.prefs.editor.apply();
        // The category must be present, because its name becomes the toolbar title further down.
        this.category = (Category) getIntent().getSerializableExtra("key.EXTRA_OBJC");
        this.swipeRefresh = findViewById(R.id.swipe_refresh_layout);
        this.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        this.shimmerView = findViewById(R.id.shimmer_view_container);

        // SHOW Shimmer Loading
        View lyt_shimmer_2_columns = findViewById(R.id.view_shimmer_2_columns);
        View lyt_shimmer_3_columns = findViewById(R.id.view_shimmer_3_columns);

        // Only a stored value of 3 picks the three-column skeleton; any other value shows the
        // two-column one. The same preference sets the grid span below.
        if (this.prefs.getWallpaperColumns() == 3) {
            lyt_shimmer_3_columns.setVisibility(View.VISIBLE);
        } else {
            lyt_shimmer_2_columns.setVisibility(View.VISIBLE);
        }

        // INITIALISE THE RECYCLERVIEW
        this.recyclerView = findViewById(R.id.recyclerView);

        // SET ADAPTER TO RECYCLERVIEW WITH STAGGEREDGRIDLAYOUT MANAGER
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(this.prefs.getWallpaperColumns(), StaggeredGridLayoutManager.VERTICAL);
        this.recyclerView.setLayoutManager(layoutManager);
        this.adapter = new WallpaperAdapter(this, this.recyclerView, this.wallpapers);
        this.recyclerView.setAdapter(this.adapter);

        // IMPLEMENT CLICK LISTENER TO LIST ITEM
        this.adapter.itemClickListener = new CategoryItemClickListener(this);
        // ADD SCROLL LISTENER
        this.recyclerView.addOnScrollListener(new CategoryDetailsScrollListener());

        // IMPLEMENT LOAD MORE CLICK LISTENER
        this.adapter.loadMoreListener = new CategoryLoadMoreListener(this);

        // REFRESH ON SWIPE AND LOAD THE FIRST PAGE
        this.swipeRefresh.setOnRefreshListener(new GenericCallbackHandler(this));
        // Starts the first load before the toolbar is set up; page 1 uses the full-screen loading
        // state.
        loadWallpapers(1);

        Toolbar toolbar = findViewById(R.id.toolbar);
        if (this.prefs.isDarkTheme()) toolbar.setBackgroundColor(getResources().getColor(R.color.colorToolbarDark));
        else toolbar.setBackgroundColor(getResources().getColor(R.color.colorPrimary));
        TextView title = findViewById(R.id.title_toolbar);
        // SETUAR SUPPORT ACTIONBAR
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
            // Concatenating with "" yields the text "null" if the name is null rather than
            // throwing.
            title.setText(this.category.category_name + "");
        }
        findViewById(R.id.btn_sort).setOnClickListener(new SortAndToggleClickListener(this, ActivityCategoryDetails.DEFAULT_OFFSET));

    }

    // LOAD WALLPAPERS BY PAGE
    public final void loadWallpapers(int page) {
        // Both message layouts are hidden first, so every new request starts with the list
        // visible.
        showFailedMessage("", false);
        showNoItemMessage(false);
        // Page 1 gets the full-screen indicator. A later page adds a footer only when the list
        // already has items, so an empty list on page 2 or beyond shows no indicator.
        if (page == 1) {
            setLoading(true);
        } else if (this.adapter.getItemCount() != 0) {
            // ADD LOADING IN BOTTOM
            this.adapter.wallpapers.add(null);
            this.adapter.notifyItemInserted(this.adapter.getItemCount() - 1);
            this.adapter.loading = true;
        }
       // Each call posts its own delayed task, so several quick calls queue several page loads.
       new Handler(Looper.getMainLooper()).postDelayed(new CategoryPageLoadTask(this, page), 100L);
    }

    /**
     * show true hides the list and shows message in the failure layout. show false does the
     * reverse, and the retry listener is set again on every call.
     */
    public final void showFailedMessage(String message, boolean show) {
        View failedView = findViewById(R.id.lyt_failed);
        ((TextView) findViewById(R.id.failed_message)).setText(message);
        if (show) {
            this.recyclerView.setVisibility(View.GONE);
            failedView.setVisibility(View.VISIBLE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            failedView.setVisibility(View.GONE);
        }
        // The retry listener is replaced on every call, including when the message is being
        // hidden.
        findViewById(R.id.failed_retry).setOnClickListener(new RetryClickListener(this));
    }

    /**
     * Like showFailedMessage but with a fixed text: true hides the list and shows the empty
     * layout, false does the reverse.
     */
    public final void showNoItemMessage(boolean show) {
        View noItemView = findViewById(R.id.lyt_no_item);
        ((TextView) findViewById(R.id.no_item_message)).setText(R.string.msg_no_item);
        if (show) {
            this.recyclerView.setVisibility(View.GONE);
            noItemView.setVisibility(View.VISIBLE);
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        noItemView.setVisibility(View.GONE);
    }

    /**
     * Turning loading on is posted to the refresh view so it runs in the view's message queue
     * after the current pass. Turning it off runs at once and also hides and stops the shimmer.
     */
    public final void setLoading(boolean loading) {
        if (loading) {
            this.swipeRefresh.post(new CategoryRefreshRunnable(this, loading));
            return;
        }
        this.swipeRefresh.setRefreshing(loading);
        this.shimmerView.setVisibility(View.GONE);
        this.shimmerView.stopShimmer();
    }

    // DESTROY API CALL
    @Override
    public final void onDestroy() {
        super.onDestroy();
        setLoading(false);
        // Reads the field into a local copy before testing it, so the null check and isExecuted
        // check see the same call.
        Call<CallbackWallpaper> call = this.wallpaperCall;
        if (call != null && call.isExecuted()) this.wallpaperCall.cancel();
        this.shimmerView.stopShimmer();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar home button goes through onBackPressed, so it gets the same tracking as the
        // system back button.
        if (menuItem.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public final void onBackPressed() {
        Utils.trackActivity(this);
        super.onBackPressed();
    }
}
