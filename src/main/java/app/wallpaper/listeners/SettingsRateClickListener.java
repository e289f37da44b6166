/*
 * Click handler that passes the settings activity's support fragment manager to
 * DialogLauncher.show with -1, false and null, so the dialog belongs to this activity's fragments.
 * The getInstance call's result is not used.
 */
package app.wallpaper.listeners;

import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.app.materialwallpaper.activities.ActivitySettings;

import dialogs.DialogLauncher;
import premium.PremiumHelper;

/** Shows a dialog through the support fragment manager. */
public final class SettingsRateClickListener implements View.OnClickListener {

    public final ActivitySettings activity;

    public SettingsRateClickListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        FragmentManager supportFragmentManager = activity.getSupportFragmentManager();
        PremiumHelper.Companion.getInstance();
        DialogLauncher.show(supportFragmentManager, -1, false, null);
    }
}
