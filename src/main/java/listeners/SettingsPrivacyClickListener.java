/*
 * Click handler for the settings screen: on each click it reads the PRIVACY_LINK value from the
 * PremiumHelper instance's configuration and passes it with the activity to LinkUtils.openLink.
 * The value is read at click time, not when the listener is built.
 */
package listeners;

import android.view.View;

import com.app.materialwallpaper.activities.ActivitySettings;

import config.ConfigKeys;
import premium.PremiumHelper;
import util.LinkUtils;

/** Opens the privacy policy link of the configuration. */
public final class SettingsPrivacyClickListener implements View.OnClickListener {
    public final ActivitySettings activity;

    public SettingsPrivacyClickListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        LinkUtils.openLink(activity, PremiumHelper.Companion.getInstance().configuration.get(ConfigKeys.PRIVACY_LINK));
    }
}
