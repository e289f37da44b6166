// Stand-in for Google's native ad view: a frame holding the bound native ad.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import nativead.NativeAdData;

public class NativeAdView extends FrameLayout {
  private NativeAdData nativeAd;

  public NativeAdView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /**
   * Only stores the ad, unlike Google's view, which also registers it with its views.
   */
  public void setNativeAd(NativeAdData nativeAd) {
    this.nativeAd = nativeAd;
  }
}
