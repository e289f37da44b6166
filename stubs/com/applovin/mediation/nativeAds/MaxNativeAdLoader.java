// Stand-in for AppLovin MAX's native ad loader: an empty unit id fails, any other loads a plain ad; rendering pays it.
package com.applovin.mediation.nativeAds;

import android.content.Context;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRevenueListener;
import com.applovin.mediation.MaxError;

public class MaxNativeAdLoader {
  private final String adUnitId;
  private MaxNativeAdListener listener;
  private MaxAdRevenueListener revenueListener;

  public MaxNativeAdLoader(String adUnitId, Context context) {
    this.adUnitId = adUnitId;
  }

  public void setNativeAdListener(MaxNativeAdListener listener) {
    this.listener = listener;
  }

  public void setRevenueListener(MaxAdRevenueListener revenueListener) {
    this.revenueListener = revenueListener;
  }

  /**
   * Answers at once on the caller's thread and makes no request, unlike the real MAX loader, which
   * loads asynchronously.
   */
  public void loadAd() {
    if (adUnitId.isEmpty()) {
      listener.onNativeAdLoadFailed(adUnitId, new MaxError(-1, "No ad unit id"));
    } else {
      listener.onNativeAdLoaded(null, new MaxAd(adUnitId, 0.0015));
    }
  }

  public boolean render(MaxNativeAdView view, MaxAd ad) {
    revenueListener.onAdRevenuePaid(ad);
    return true;
  }
}
