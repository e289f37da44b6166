/*
 * Shows the wallpaper categories as a single-column grid with pull-to-refresh, a shimmer
 * placeholder, and separate empty and failed layouts. onCreateView builds the views, adapter and
 * database helper, then calls loadCategories. loadCategories resets the states and schedules the
 * network request 100 ms later through DispatchRunnable, and CategoryCallback then fills the
 * adapter or shows a state. The public fields are read and written by those helper classes, so the
 * views must exist before any of them run. onDestroy cancels an enqueued request.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.callbacks.CallbackCategory;
import com.facebook.shimmer.ShimmerFrameLayout;

import java.util.ArrayList;

import app.cache.ImageCache;
import app.database.DatabaseHelper;
import app.ui.list.CategoryAdapter;
import app.wallpaper.GridSpacingDecoration;

public class CategoryFragment extends Fragment {
    public static final int defaultFlag = 0;

    public Activity activity;
    /**
     * Holds the request in flight so onDestroy can cancel it; stays null until DispatchRunnable
     * has run once.
     */
    public retrofit2.Call<CallbackCategory> call = null;

    public CategoryAdapter adapter;
    public DatabaseHelper database;
    public ImageCache themeManager;

    public View rootView;
    public RecyclerView recyclerView;
    public LinearLayout parentView;
    public SwipeRefreshLayout swipeRefresh;
    public ShimmerFrameLayout shimmerLayout;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must be an Activity; this reference is handed to the database helper, adapter
        // and failure handler.
        this.activity = (Activity) context;
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_category, viewGroup, false);

        database = new DatabaseHelper(activity);
        themeManager = new ImageCache(activity);
        parentView = rootView.findViewById(R.id.parent_view);
        swipeRefresh = rootView.findViewById(R.id.swipe_refresh_layout);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        shimmerLayout = rootView.findViewById(R.id.shimmer_view_container);

        if (themeManager.isDarkTheme()) {
            parentView.setBackgroundColor(getResources().getColor(R.color.colorBackgroundDark));
        } else {
            parentView.setBackgroundColor(getResources().getColor(R.color.colorBackgroundLight));
        }

        recyclerView = rootView.findViewById(R.id.recyclerView);
        int padding = getResources().getDimensionPixelOffset(R.dimen.grid_space_wallpaper);
        recyclerView.setPadding(padding, padding, padding, padding);
        // A single span makes the staggered grid a vertical list of categories.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL));

        GridSpacingDecoration gridSpacingItemDecoration = new GridSpacingDecoration(activity);
        recyclerView.addItemDecoration(gridSpacingItemDecoration);

        adapter = new CategoryAdapter(activity, new ArrayList<>());
        recyclerView.setAdapter(adapter);
        // Item clicks go to a listener that keeps a reference to this fragment.
        adapter.listener = new CategoryFragmentListener(this);

        swipeRefresh.setOnRefreshListener(new CategoryRefreshListener(this));

        // Runs on every view creation, so coming back to this fragment with a new view fetches the
        // categories again.
        loadCategories();

        return rootView;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();

        setLoading(false);
        if (call != null) {
            // Only an enqueued call is cancelled; cancelling makes CategoryCallback.onFailure see
            // isCanceled as true, which suppresses the failed state.
            if (call.isExecuted()) {
                call.cancel();
            }
        }

        shimmerLayout.stopShimmer();
    }

    public final void loadCategories() {
        // Both the failed and the empty layouts are hidden first, so a retry or refresh starts
        // from the list view.
        showFailedState("", false);
        setLoading(true);
        showEmptyState(false);

        Handler handler = new Handler(Looper.getMainLooper());
        // The request runs 100 ms later on the main thread through DispatchRunnable kind 0, which
        // stores it in call and enqueues CategoryCallback.
        handler.postDelayed(new DispatchRunnable(this, 0), 100);
    }

    /**
     * allowRetry true swaps the list for the failed layout; false shows the list and hides the
     * failed layout. The retry button is rebound on each call and reloads the categories.
     */
    public final void showFailedState(String message, boolean allowRetry) {
        View lay_failed_category = rootView.findViewById(R.id.lyt_failed_category);
        ((TextView) rootView.findViewById(R.id.failed_message)).setText(message);
        if (allowRetry) {
            recyclerView.setVisibility(View.GONE);
            lay_failed_category.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lay_failed_category.setVisibility(View.GONE);
        }
        rootView.findViewById(R.id.failed_retry).setOnClickListener(new RetryClickListener(this));
    }

    /**
     * Only visibility changes with the flag; the message is always the no-category text.
     */
    public final void showEmptyState(boolean isEmpty) {
        View lay_no_item_category = rootView.findViewById(R.id.lyt_no_item_category);
        ((TextView) rootView.findViewById(R.id.no_item_message)).setText(R.string.no_category_found);
        if (isEmpty) {
            recyclerView.setVisibility(View.GONE);
            lay_no_item_category.setVisibility(View.VISIBLE);
        } else {
            recyclerView.setVisibility(View.VISIBLE);
            lay_no_item_category.setVisibility(View.GONE);
        }
    }

    public final void setLoading(boolean isLoading) {
        SwipeRefreshLayout swipeRefreshLayout = swipeRefresh;
        // Stopping applies at once. Starting is posted to the refresh layout's queue and done by
        // CategoryRefreshRunnable, which also shows and starts the shimmer.
        if (!isLoading) {
            swipeRefreshLayout.setRefreshing(isLoading);
            shimmerLayout.setVisibility(View.GONE);
            shimmerLayout.stopShimmer();
            return;
        }

        swipeRefreshLayout.post(new CategoryRefreshRunnable(this, isLoading));
    }
}
