/*
 * Builds a map of default configuration strings, covering the server base URL, ad unit names,
 * legal page links, an exit-ads flag and the ad provider. It wraps the map in a Configuration and
 * hands it to PremiumHelper.initialize during Application.onCreate, which runs before any
 * activity.
 */
package com.app.materialwallpaper;

import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import config.Configuration;
import premium.PremiumHelper;

/**
 * Creates the premium helper with the app's configuration. Each value can be overridden by the
 * Java system property of its key, e.g. -Dbase_url=http://127.0.0.1:8080/.
 */
public class WallpaperApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        Map<String, String> defaults = new HashMap<>();
        defaults.put("base_url", "https://cdn.example/");
        defaults.put("ad_unit_banner", "banner-unit");
        defaults.put("ad_unit_banner_mrec", "mrec-unit");
        defaults.put("ad_unit_interstitial", "interstitial-unit");
        defaults.put("ad_unit_native", "native-unit");
        defaults.put("ad_unit_rewarded", "rewarded-unit");
        defaults.put("ad_unit_exit_banner", "exit-banner-unit");
        defaults.put("ad_unit_exit_native", "exit-native-unit");
        defaults.put("terms_url", "https://wallsandpapers.example/terms");
        defaults.put("privacy_url", "https://wallsandpapers.example/privacy");
        defaults.put("preference_url", "https://wallsandpapers.example/preferences");
        // Every value is a string, flags included, so "true" here is text.
        defaults.put("exit_ads", "true");
        defaults.put("ad_provider", "APPLOVIN");
        PremiumHelper.initialize(this, new Configuration(defaults));
    }
}
