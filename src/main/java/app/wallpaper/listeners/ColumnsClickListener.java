/*
 * Opens the wallpaper-columns chooser from the settings screen. The stored column count decides
 * which option starts out checked. Picking an item goes to ColumnChoiceListener, and OK goes to
 * OptionClickListener variant 0, which reads ActivitySettings.selectedColumnsLabel, applies it and
 * updates the summary TextView.
 */
package app.wallpaper.listeners;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivitySettings;

public final class ColumnsClickListener implements View.OnClickListener {
    public final ActivitySettings activity;
    public final TextView summaryView;

    public ColumnsClickListener(ActivitySettings activity, TextView summaryView) {
        this.activity = activity;
        this.summaryView = summaryView;
    }

    @Override
    public final void onClick(View view) {
        ActivitySettings activitySettings = this.activity;
        TextView textView = this.summaryView;

        int position;
        String[] stringArray = activitySettings.getResources().getStringArray(R.array.dialog_wallpaper_columns);
        // A stored count of 3 passes 1 to getDisplayPosition, and any other count passes 0. The
        // returned index must lie within the options array, because it both checks the item in the
        // dialog and picks the preset label.
        if (activitySettings.prefs.getWallpaperColumns().intValue() == 3) {
            position = activitySettings.prefs.getDisplayPosition(1);
            // Pre-setting selectedColumnsLabel means pressing OK without a new choice reapplies the current
            // option.
            activitySettings.selectedColumnsLabel = stringArray[position];
        } else {
            position = activitySettings.prefs.getDisplayPosition(0);
            activitySettings.selectedColumnsLabel = stringArray[position];
        }

        new AlertDialog.Builder(activitySettings).setTitle(activitySettings.getString(R.string.title_setting_display_wallpaper)).setSingleChoiceItems(stringArray, position, new ColumnChoiceListener(activitySettings, stringArray)).setPositiveButton(R.string.dialog_option_ok, new OptionClickListener(0, activitySettings, textView)).show();
    }
}
