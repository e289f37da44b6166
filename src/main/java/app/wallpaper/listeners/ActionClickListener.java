/*
 * Handles a view click in one of two ways, chosen by the variant given at construction. Variant 0
 * expects an ActivitySettings and opens an about dialog that shows the app version. Any other
 * variant expects a StartLikeProActivity and calls its i() method. The activity passed in must
 * match the variant, since each branch casts it.
 */
package app.wallpaper.listeners;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivitySettings;
import com.zipoapps.premiumhelper.ui.startlikepro.StartLikeProActivity;

public final class ActionClickListener implements View.OnClickListener {
    /**
     * 0 selects the about dialog; every other value selects the StartLikeProActivity branch.
     */
    public final int variant;
    public final AppCompatActivity activity;

    public ActionClickListener(AppCompatActivity appCompatActivity, int variant) {
        this.variant = variant;
        this.activity = appCompatActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.variant) {
            case 0:
                AppCompatActivity appCompatActivity = (ActivitySettings) this.activity;
                LayoutInflater inflater = LayoutInflater.from(appCompatActivity);
                View aboutView = inflater.inflate(R.layout.dialog_about, null);
                TextView textView = aboutView.findViewById(R.id.txt_app_version);
                // The label is the localized version prefix followed by a fixed version string.
                textView.setText(appCompatActivity.getString(R.string.msg_about_version) + " 1.3.1.1");
                AlertDialog.Builder mDialog = new AlertDialog.Builder(appCompatActivity);
                mDialog.setView(aboutView);
                mDialog.setPositiveButton(R.string.dialog_option_ok, new PositiveButtonListener());
                mDialog.show();
                return;
            default:
                StartLikeProActivity startLikeProActivity = (StartLikeProActivity) this.activity;
                startLikeProActivity.i();
                return;
        }
    }
}
