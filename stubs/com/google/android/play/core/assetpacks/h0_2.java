// Stand-in for the premium helper SDK's native ad binder (h0_2.d binds a Google native ad into its view).
package com.google.android.play.core.assetpacks;

import com.google.android.gms.ads.nativead.NativeAdView;

import nativead.NativeAdData;

public final class h0_2 {
  public static void d(NativeAdData ad, NativeAdView view) {
    view.setNativeAd(ad);
  }
}
