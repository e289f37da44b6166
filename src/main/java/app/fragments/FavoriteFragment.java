/*
 * Shows the wallpapers saved in the local favorite table as a staggered grid, highest id first,
 * with an empty view when there are none. loadFavorites reads every row, hands the list to the
 * adapter, and installs a click listener bound to that same list, so the detail screen opens on
 * the list that is displayed. It runs from onCreateView and again in each onResume, which picks up
 * favorites added or removed elsewhere.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.Allah.wallpaper.Walls.and.Papers.R;

import java.util.ArrayList;

import app.cache.ImageCache;
import app.database.DatabaseHelper;
import app.ui.list.WallpaperAdapter;

public class FavoriteFragment extends Fragment {
    public static final int defaultFlag = 0;

    public Activity activity;
    public DatabaseHelper database;
    public ImageCache themeManager;
    public WallpaperAdapter favoriteAdapter;

    public View emptyView;
    public View rootView;
    public RecyclerView recyclerView;
    public RelativeLayout parentView;

    @Override
    public final void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.activity = (Activity) context;
    }

    @Override
    @Nullable
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        rootView = layoutInflater.inflate(R.layout.fragment_favorite, viewGroup, false);
        emptyView = rootView.findViewById(R.id.lyt_not_found);
        database = new DatabaseHelper(activity);
        themeManager = new ImageCache(activity);
        parentView = rootView.findViewById(R.id.parent_view);

        if (themeManager.isDarkTheme()) {
            parentView.setBackgroundColor(getResources().getColor(R.color.colorBackgroundDark));
        } else {
            parentView.setBackgroundColor(getResources().getColor(R.color.colorBackgroundLight));
        }

        recyclerView = rootView.findViewById(R.id.recyclerView);
        // The column count comes from the stored setting, so a change takes effect only when the
        // view is recreated.
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(themeManager.getWallpaperColumns(), StaggeredGridLayoutManager.VERTICAL));
        favoriteAdapter = new WallpaperAdapter(activity, this.recyclerView, new ArrayList<>());
        recyclerView.setAdapter(this.favoriteAdapter);

        loadFavorites();

        return rootView;
    }

    @Override
    public final void onResume() {
        super.onResume();

        // onResume also follows the first onCreateView, so the table is read twice when the
        // fragment first appears.
        loadFavorites();
    }

    public final void loadFavorites() {
        // Every row is read, and DatabaseHelper turns the cursor into the wallpaper list.
        ArrayList wallpapers = DatabaseHelper.getWallpapersFromCursor(database.db.rawQuery(
                "SELECT * FROM tbl_favorite ORDER BY id DESC", null));

        favoriteAdapter.wallpapers = wallpapers;
        favoriteAdapter.notifyDataSetChanged();

        // An empty table shows the not-found view over the grid; any row hides it again.
        emptyView.setVisibility(wallpapers.size() == 0 ? View.VISIBLE : View.GONE);

        // Replaced on each load so that a click position indexes into the list now displayed, not
        // one from an earlier load.
        favoriteAdapter.itemClickListener = new CompositeCallback(this, wallpapers);
    }
}
