package app.wallpaper.listeners;

import android.view.View;

import com.app.materialwallpaper.activities.ActivitySettings;

import config.ConfigKeys;
import premium.PremiumManager;
import util.LinkUtils;

/** Opens the link configured for the settings screen. */
public final class SettingsRateClickListener implements View.OnClickListener {

    public final ActivitySettings activity;

    public SettingsRateClickListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PremiumManager config = PremiumManager.Companion.getInstance();
        // The target comes from PremiumManager's configuration under SETTINGS_LINK. Changing the
        // key changes which link opens.
        LinkUtils.openLink(activity, config.configuration.get(ConfigKeys.SETTINGS_LINK));
    }
}
