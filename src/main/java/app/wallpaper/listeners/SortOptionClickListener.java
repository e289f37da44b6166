package app.wallpaper.listeners;

import android.content.DialogInterface;

import com.app.materialwallpaper.activities.ActivityCategoryDetails;

/**
 * Records the tapped label in selectedSortLabel. Nothing is saved or reloaded until OK.
 */
public final class SortOptionClickListener implements DialogInterface.OnClickListener {

    public final ActivityCategoryDetails activity;
    public final String[] options;

    public SortOptionClickListener(ActivityCategoryDetails activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int item) {
        activity.selectedSortLabel = options[item];
    }
}
