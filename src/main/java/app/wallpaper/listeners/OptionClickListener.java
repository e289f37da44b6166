/*
 * Handles a dialog button press in one of two ways, chosen by the variant. Variant 0 is the OK
 * button of the wallpaper-columns dialog from ColumnsClickListener. It compares
 * ActivitySettings.selectedColumnsLabel with the two- and three-column labels, stores the choice
 * in preferences, restarts MainActivity when the column count changes and dismisses the dialog.
 * Any other variant builds a tc.n_2 from its receiver and argument and passes it to o4.b0_2.o.
 */
package app.wallpaper.listeners;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivitySettings;
import com.app.materialwallpaper.activities.MainActivity;

import rd.c1_2;

public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public OptionClickListener(int variant, Object receiver, Object argument) {
        this.variant = variant;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.variant) {
            case 0:
                ActivitySettings activitySettings = (ActivitySettings) this.receiver;
                TextView textView = (TextView) this.argument;
                // selectedColumnsLabel holds the label picked in the column dialog. A label matching
                // neither option changes nothing.
                if (activitySettings.selectedColumnsLabel.equals(activitySettings.getResources().getString(R.string.option_menu_wallpaper_2_columns))) {
                    // Only a change of count restarts MainActivity and updates the summary. For
                    // example, with 3 stored and the two-column label chosen, MainActivity is
                    // started with FLAG_ACTIVITY_CLEAR_TOP, wallpaper_columns becomes 2 and the
                    // summary shows the two-column label.
                    if (activitySettings.prefs.getWallpaperColumns().intValue() != 2) {
                        Intent intent = new Intent(activitySettings, MainActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activitySettings.startActivity(intent);
                        activitySettings.prefs.editor.putInt("wallpaper_columns", 2);
                        activitySettings.prefs.editor.apply();
                        textView.setText(R.string.option_menu_wallpaper_2_columns);
                    }
                    // display_position is written even when the count is unchanged: 0 with the
                    // two-column option, 1 with the three-column option.
                    activitySettings.prefs.editor.putInt("display_position", 0);
                    activitySettings.prefs.editor.apply();
                } else if (activitySettings.selectedColumnsLabel.equals(activitySettings.getResources().getString(R.string.option_menu_wallpaper_3_columns))) {
                    if (activitySettings.prefs.getWallpaperColumns().intValue() != 3) {
                        Intent intent2 = new Intent(activitySettings, MainActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        activitySettings.startActivity(intent2);
                        activitySettings.prefs.editor.putInt("wallpaper_columns", 3);
                        activitySettings.prefs.editor.apply();
                        textView.setText(R.string.option_menu_wallpaper_3_columns);
                    }
                    activitySettings.prefs.editor.putInt("display_position", 1);
                    activitySettings.prefs.editor.apply();
                }
                // Dismissed whichever option was chosen.
                dialogInterface.dismiss();
                return;
            default:
                // Both casts must match the types given at construction for this variant.
                tc.h owner = (tc.h) this.receiver;
                ac.e_2 offer = (ac.e_2) this.argument;
                o4.b0_2.o(c1_2.c, null, new tc.n_2(owner, offer, null), 3);
                return;
        }
    }
}
