/*
 * Click handler with two roles chosen by kind. Kind 0 treats target as the category screen and
 * opens a single-choice sort dialog. A tapped row goes to SortOptionClickListener, which only
 * records the label; OK goes to SortDialogOkClickListener, which saves the order and reloads. Any
 * other kind treats target as the detail screen's pager adapter and flips the activity's controls
 * between shown and hidden.
 */
package app.wallpaper.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivityCategoryDetails;
import com.app.materialwallpaper.activities.ActivityWallpaperDetail;

/** Opens category sorting and shows/hides wallpaper controls. */
public final class SortAndToggleClickListener implements View.OnClickListener {

    public final int kind;

    public final Object target;

    public SortAndToggleClickListener(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        if (kind == 0) {
            ActivityCategoryDetails activity = (ActivityCategoryDetails) target;
            String[] arr_sort_wallpaper = activity.getResources().getStringArray(R.array.dialog_sort_wallpaper);
            // selectedSortLabel is preset to the current label, so pressing OK without a tap keeps the
            // saved order. getSortOrder() must be a valid index into the array.
            activity.selectedSortLabel = arr_sort_wallpaper[activity.prefs.getSortOrder()];
            // The same saved index checks the dialog row, so the checked row and selectedSortLabel
            // agree; e.g. saved order 2 checks the third label.
            int selected = activity.prefs.getSortOrder();
            new AlertDialog.Builder(activity)
                    .setTitle(activity.getString(R.string.title_sort))
                    .setSingleChoiceItems(arr_sort_wallpaper, selected,
                            new SortOptionClickListener(activity, arr_sort_wallpaper))
                    .setPositiveButton(R.string.dialog_option_ok, new SortDialogOkClickListener(activity))
                    .show();
            return;
        }
        ActivityWallpaperDetail.WallpaperPagerAdapter pagerAdapter = (ActivityWallpaperDetail.WallpaperPagerAdapter) target;
        ActivityWallpaperDetail activity = pagerAdapter.outer;
        // controlsHidden is flipped together with the visibility, so the next tap goes the other
        // way.
        if (activity.controlsHidden) {
            activity.setControlsVisible(true);
            pagerAdapter.outer.controlsHidden = false;
        } else {
            activity.setControlsVisible(false);
            pagerAdapter.outer.controlsHidden = true;
        }
    }
}
