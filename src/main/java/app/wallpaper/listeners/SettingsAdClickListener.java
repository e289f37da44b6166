/*
 * Click handler that opens the offer screen from the settings activity with source "settings" and
 * -1. The getInstance call's result is not used.
 */
package app.wallpaper.listeners;

import android.view.View;

import com.app.materialwallpaper.activities.ActivitySettings;

import offer.OfferScreen;
import premium.PremiumHelper;

/** Opens the offer screen with the "settings" source. */
public final class SettingsAdClickListener implements View.OnClickListener {

    public final ActivitySettings activity;

    public SettingsAdClickListener(ActivitySettings activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        PremiumHelper.Companion.getInstance();
        OfferScreen.Companion.show(activity, "settings", -1);
    }
}
