/*
 * Forwards each AppLovin revenue-paid event to the shared analytics instance, converting the MaxAd
 * into a simple revenue value first. When logRevenue is false, it also records an ad event before
 * the revenue is tracked.
 */
package ads;

import admanager.AdEventCallback;
import admanager.AdManager;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;

import helper.Analytics;
import premium.PremiumHelper;

import revenue.AppLovinRevenueCalculator;

public final class AdRevenueListener implements MaxAdRevenueListener {
  public AdRevenueListener(boolean logRevenue, @NonNull AdEventCallback callback) {
    this.logRevenue = logRevenue;
    this.callback = callback;
  }

  public final boolean logRevenue;
  @NonNull
  public final AdEventCallback callback;

  @Override
  public void onAdRevenuePaid(MaxAd maxAd) {
    if (!logRevenue) {
      // The size is fixed to NATIVE whatever the ad's real format, and the second argument is
      // always null.
      AdManager.AdMobBannerSize adMobBannerSize = AdManager.AdMobBannerSize.NATIVE;
      PremiumHelper.Companion.getInstance().analytics.trackAdEvent(adMobBannerSize, null);
    }
    Analytics analytics = PremiumHelper.Companion.getInstance().analytics;
    analytics.trackRevenue(AppLovinRevenueCalculator.toSimpleRevenue(maxAd));
  }
}
