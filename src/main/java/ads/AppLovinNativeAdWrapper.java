/*
 * Pairs a native ad loader with the ad it produced as an immutable value object. Equality, hashing
 * and the string form are all based on both fields.
 */
package ads;

import androidx.annotation.NonNull;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

public final class AppLovinNativeAdWrapper {
  public AppLovinNativeAdWrapper(@NonNull MaxNativeAdLoader adLoader, @NonNull MaxAd nativeAd) {
    this.adLoader = adLoader;
    this.nativeAd = nativeAd;
  }

  public final MaxNativeAdLoader adLoader;
  public final MaxAd nativeAd;

  /**
   * Equal only when both loader and ad match via Intrinsics.areEqual.
   */
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof AppLovinNativeAdWrapper)) {
      return false;
    }
    AppLovinNativeAdWrapper appLovinNativeAdWrapper = (AppLovinNativeAdWrapper) obj;
    // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals.
    if (!Intrinsics.areEqual(adLoader, appLovinNativeAdWrapper.adLoader)) {
      return false;
    }
    if (!Intrinsics.areEqual(nativeAd, appLovinNativeAdWrapper.nativeAd)) {
      return false;
    }
    return true;
  }

  @NonNull
  public String toString() {
    // Produces text such as AppLovinNativeAdWrapper(adLoader=X, nativeAd=Y), using each field's
    // own toString.
    StringBuilder builder = new StringBuilder("AppLovinNativeAdWrapper(adLoader=");
    builder.append(adLoader);
    builder.append(", nativeAd=");
    builder.append(nativeAd);
    builder.append(')');
    return builder.toString();
  }

  public int hashCode() {
    // Equal wrappers get equal hashes, which keeps this consistent with equals. For example,
    // loader hash 2 and ad hash 5 give 31*2+5 = 67.
    return nativeAd.hashCode() + (adLoader.hashCode() * 31);
  }
}
