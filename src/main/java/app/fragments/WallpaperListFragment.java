/*
 * Fragment that shows one ordered list of wallpapers in a staggered grid and pages it in from the
 * server. loadPage posts a PageLoadTask, whose PageResponseCallback appends rows through
 * addWallpapers or falls back to the local cache, while LoadMoreCallbacks asks for the following
 * pages and RefreshCallbacks restarts from page 1. Those helpers read and write the public fields
 * directly, and onCreateView must run before any of them because it builds the adapter, the views
 * and the database.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.list.WallpaperAdapter;
import app.cache.ImageCache;
import app.database.DatabaseHelper;
import app.wallpaper.listeners.SwitchClickListener;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.callbacks.CallbackWallpaper;
import com.app.materialwallpaper.models.Wallpaper;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;
import java.util.List;

public class WallpaperListFragment extends Fragment {
    public static final int initialPage = 0;
    /**
     * Order string from the arguments; it picks the request category and, in PageResponseCallback,
     * the cache table.
     */
    public String order;

    public Activity activity;
    public View rootView;

    /**
     * Holds the displayed rows, plus a null placeholder while a further page loads.
     */
    public WallpaperAdapter adapter;
    public ImageCache columnPreference;
    public DatabaseHelper localDatabase;
    public RecyclerView recyclerView;
    /**
     * Latest page request, set by PageLoadTask and cancelled by a refresh and by onDestroy.
     */
    public retrofit2.Call<CallbackWallpaper> pendingCall = null;

    /**
     * Server's count_total from the last good response, and zero until then.
     */
    public int totalItems = 0;
    public int retryPage = 0;

    public ArrayList<Wallpaper> wallpapers = new ArrayList<>();

    // Shimmer layout
    public ShimmerFrameLayout shimmerView;
    public SwipeRefreshLayout swipeRefresh;

    public WallpaperListFragment() {
    }

    public static WallpaperListFragment newInstance(String order) {
        WallpaperListFragment wallpaperListFragment = new WallpaperListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("order", order);
        wallpaperListFragment.setArguments(bundle);
        return wallpaperListFragment;
    }

    /**
     * removeNullItems runs first so itemCount counts only real rows: with 20 rows plus a
     * placeholder and 10 new rows, the inserted range is (20, 10).
     */
    public final void addWallpapers(List<Wallpaper> list) {
        WallpaperAdapter wallpaperAdapter = this.adapter;
        wallpaperAdapter.removeNullItems();
        int itemCount = wallpaperAdapter.getItemCount();
        int size = list.size();
        wallpaperAdapter.wallpapers.addAll(list);
        wallpaperAdapter.notifyItemRangeInserted(itemCount, size);
    }

    public final void loadPage(final int page) {
        showFailedView("", false);
        showNoItemView(false);
        // Page 1 shows the refresh and shimmer indicators, while later pages append a null
        // placeholder row, at index 20 after 20 rows for example, unless the list is empty.
        if (page == 1) {
            setLoading(true);
        } else {
            WallpaperAdapter wallpaperAdapter = this.adapter;
            if (wallpaperAdapter.getItemCount() != 0) {
                wallpaperAdapter.wallpapers.add(null);
                wallpaperAdapter.notifyItemInserted(wallpaperAdapter.getItemCount() - 1);
                wallpaperAdapter.loading = true;
            }
        }
        // The request starts 100 ms later on the main thread, not inside this call.
        new Handler(Looper.getMainLooper()).postDelayed(new PageLoadTask(this, page), 100L);
    }

    public final void showFailedView(String message, boolean show) {
        View failedView = this.rootView.findViewById(R.id.lyt_failed);
        ((TextView) this.rootView.findViewById(R.id.failed_message)).setText(message);
        // The failure layout and the list are never visible together.
        if (show) {
            this.recyclerView.setVisibility(View.GONE);
            failedView.setVisibility(View.VISIBLE);
        } else {
            this.recyclerView.setVisibility(View.VISIBLE);
            failedView.setVisibility(View.GONE);
        }
        // The retry listener is set again on every call, whether the view is shown or hidden.
        this.rootView.findViewById(R.id.failed_retry).setOnClickListener(new SwitchClickListener(this, 1));
    }

    public final void showNoItemView(boolean show) {
        View noItemView = this.rootView.findViewById(R.id.lyt_no_item);
        ((TextView) this.rootView.findViewById(R.id.no_item_message)).setText(R.string.msg_no_item);
        if (show) {
            this.recyclerView.setVisibility(View.GONE);
            noItemView.setVisibility(View.VISIBLE);
            return;
        }
        this.recyclerView.setVisibility(View.VISIBLE);
        noItemView.setVisibility(View.GONE);
    }

    public final void setLoading(boolean loading) {
        // Showing is posted to swipeRefresh's message queue, while hiding happens at once and also
        // hides and stops the shimmer.
        if (loading) {
            this.swipeRefresh.post(new TabRefreshRunnable(this, loading));
            return;
        }
        this.swipeRefresh.setRefreshing(loading);
        this.shimmerView.setVisibility(View.GONE);
        this.shimmerView.stopShimmer();
    }

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must be an Activity, or this cast throws.
        this.activity = (Activity) context;
    }

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the order is empty, which matches no cache table.
        this.order = getArguments() != null ? getArguments().getString("order") : "";
    }

    @Override
    public final View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        this.rootView = layoutInflater.inflate(R.layout.fragment_wallpaper, viewGroup, false);
        setHasOptionsMenu(true);
        this.localDatabase = new DatabaseHelper(this.activity);
        this.columnPreference = new ImageCache(this.activity);
        this.swipeRefresh = this.rootView.findViewById(R.id.swipe_refresh_layout);
        this.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        this.shimmerView = this.rootView.findViewById(R.id.shimmer_view_container);
        View twoColumnShimmer = this.rootView.findViewById(R.id.view_shimmer_2_columns);
        View threeColumnShimmer = this.rootView.findViewById(R.id.view_shimmer_3_columns);
        // The column setting picks the three-column shimmer for 3 and the two-column one
        // otherwise, and the same value sets the grid's span count below.
        if (this.columnPreference.getWallpaperColumns() == 3) {
            threeColumnShimmer.setVisibility(View.VISIBLE);
        } else {
            twoColumnShimmer.setVisibility(View.VISIBLE);
        }
        this.recyclerView = this.rootView.findViewById(R.id.recyclerView);
        this.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(this.columnPreference.getWallpaperColumns(), StaggeredGridLayoutManager.VERTICAL));
        this.adapter = new WallpaperAdapter(this.activity, this.recyclerView, this.wallpapers);
        this.recyclerView.setAdapter(this.adapter);
        this.adapter.itemClickListener = new WallpaperFragmentCallbacks(this);
        this.recyclerView.addOnScrollListener(new WallpaperScrollListener());
        this.adapter.loadMoreListener = new LoadMoreCallbacks(this);
        this.swipeRefresh.setOnRefreshListener(new RefreshCallbacks(this));
        // All views, the adapter and the database must exist before loadPage(1), which uses them
        // at once or in its callbacks.
        loadPage(1);
        return this.rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        setLoading(false);
        // Cancelling here lets the pending callback see isCanceled and skip the failure view.
        if (this.pendingCall != null && this.pendingCall.isExecuted()) {
            this.pendingCall.cancel();
        }
        this.shimmerView.stopShimmer();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
