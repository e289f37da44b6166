/*
 * Applies the sort picked in the dialog. It empties the grid, drops the category's cached rows
 * when online and requests page 1. It then stores the choice under "sort_act" by matching
 * selectedSortLabel against the menu strings.
 */
package app.wallpaper.listeners;

import android.content.DialogInterface;

import app.wallpaper.MediaSaver;
import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivityCategoryDetails;

public final class SortDialogOkClickListener implements DialogInterface.OnClickListener {

    public final ActivityCategoryDetails activity;

    public SortDialogOkClickListener(ActivityCategoryDetails activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Cancelling the executed call makes its onFailure skip the error message for the old
        // request.
        if (activity.wallpaperCall != null && activity.wallpaperCall.isExecuted()) {
            activity.wallpaperCall.cancel();
        }
        activity.adapter.wallpapers.clear();
        activity.adapter.notifyDataSetChanged();
        if (MediaSaver.isNetworkAvailable(activity)) {
            activity.dataHelper.deleteByCategory(activity.category.category_id);
        }
        activity.loadWallpapers(1);
        // Labels map to 0 recent, 1 featured, 2 popular, 3 random and 4 live; an unmatched label
        // falls back to 0, the same as recent.
        if (activity.selectedSortLabel.equals(activity.getResources().getString(R.string.menu_recent))) {
            activity.prefs.editor.putInt("sort_act", 0);
        } else if (activity.selectedSortLabel.equals(activity.getResources().getString(R.string.menu_featured))) {
            activity.prefs.editor.putInt("sort_act", 1);
        } else if (activity.selectedSortLabel.equals(activity.getResources().getString(R.string.menu_popular))) {
            activity.prefs.editor.putInt("sort_act", 2);
        } else if (activity.selectedSortLabel.equals(activity.getResources().getString(R.string.menu_random))) {
            activity.prefs.editor.putInt("sort_act", 3);
        } else if (activity.selectedSortLabel.equals(activity.getResources().getString(R.string.menu_live))) {
            activity.prefs.editor.putInt("sort_act", 4);
        } else {
            activity.prefs.editor.putInt("sort_act", 0);
        }
        // The putInt calls are not stored until apply runs; the dialog is closed after that.
        activity.prefs.editor.apply();
        dialog.dismiss();
    }
}
