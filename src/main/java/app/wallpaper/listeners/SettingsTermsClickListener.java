/*
 * On each click, reads a URL from PremiumHelper's configuration and passes it with the activity to
 * LinkUtils.openLink. Nothing is cached, so a changed configuration value takes effect on the next
 * tap.
 */
package app.wallpaper.listeners;

import android.view.View;

import com.app.materialwallpaper.activities.ActivitySettings;

import config.ConfigKeys;
import premium.PremiumHelper;
import util.LinkUtils;

/** Opens the link configured for the settings screen. */
public final class SettingsTermsClickListener implements View.OnClickListener {

    public final ActivitySettings activity;

    public SettingsTermsClickListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PremiumHelper premiumHelper = PremiumHelper.Companion.getInstance();
        // The target comes from PremiumHelper's configuration under SETTINGS_LINK. Changing the
        // key changes which link opens.
        LinkUtils.openLink(activity, premiumHelper.configuration.get(ConfigKeys.SETTINGS_LINK));
    }
}
