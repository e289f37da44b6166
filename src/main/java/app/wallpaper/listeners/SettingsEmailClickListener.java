/*
 * Click handler that reads two addresses from the support_email and vip_support_email string
 * resources and passes both, with the activity, to EmailUtils.sendEmail. They are read on each
 * click, so current resources apply.
 */
package app.wallpaper.listeners;

import android.view.View;

import com.Allah.wallpaper.Walls.and.Papers.R;
import com.app.materialwallpaper.activities.ActivitySettings;

import util.EmailUtils;

/** Starts an e-mail to the support addresses. */
public final class SettingsEmailClickListener implements View.OnClickListener {

    public final ActivitySettings activity;

    public SettingsEmailClickListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        String emailPartner = activity.getString(R.string.support_email);
        String emailBusiness = activity.getString(R.string.vip_support_email);
        EmailUtils.sendEmail(activity, emailPartner, emailBusiness);
    }
}
