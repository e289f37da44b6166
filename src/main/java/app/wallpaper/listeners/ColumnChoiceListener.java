/*
 * Dialog click listener that stores the label at the tapped index; options must be the same array
 * the dialog shows, or the label will be wrong or the index out of range.
 */
package app.wallpaper.listeners;

import android.content.DialogInterface;

import com.app.materialwallpaper.activities.ActivitySettings;

/** Records the tapped column label in selectedColumnsLabel; OptionClickListener applies it on OK. */
public final class ColumnChoiceListener implements DialogInterface.OnClickListener {
    public final ActivitySettings activity;
    public final String[] options;

    public ColumnChoiceListener(ActivitySettings activity, String[] options) {
        this.activity = activity;
        this.options = options;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        activity.selectedColumnsLabel = options[which];
    }
}
