/*
 * Bridges AppLovin native ad callbacks into a suspended coroutine load. On success it hands the
 * loader and ad to the NativeAdCallback, notifies the AdEventCallback, then resumes the
 * continuation with a Success. On failure it reports an AdLoadError and resumes with a Failure
 * wrapping an IllegalStateException. Clicks go to the event callback, and expiry is ignored.
 */
package ads;

import admanager.AdEventCallback;
import admanager.AdLoadError;

import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdLoader;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

import kotlin.Unit;

import nativead.NativeAdCallback;

import result.LoadResult;

public final class NativeAdLoadListener extends MaxNativeAdListener {
  public final NativeAdCallback adController;

  public final MaxNativeAdLoader loader;

  public final AdEventCallback listener;

  public final CancellableContinuation<LoadResult<Unit>> continuation;

  public NativeAdLoadListener(NativeAdCallback adController, MaxNativeAdLoader maxNativeAdLoader,
    AdEventCallback listener, CancellableContinuationImpl continuation) {
    this.adController = adController;
    this.loader = maxNativeAdLoader;
    this.listener = listener;
    this.continuation = continuation;
  }

  @Override
  public void onNativeAdClicked(MaxAd maxAd) {
    listener.onAdClicked();
  }

  @Override
  public void onNativeAdExpired(MaxAd maxAd) {
  }

  @Override
  public void onNativeAdLoadFailed(String str, MaxError maxError) {
    String message = maxError != null ? maxError.getMessage() : null;
    // A null error yields code -1 and an empty message; the third argument is always empty and the
    // fourth always null.
    listener.onAdFailedToLoad(
      new AdLoadError(maxError != null ? maxError.getCode() : -1, message == null ? "" : message, "", null));
    // isActive turns false once the continuation is resumed or cancelled, so a late callback skips
    // resuming instead of resuming twice, which would throw.
    if (continuation.isActive()) {
      continuation.resumeWith(new LoadResult.Failure(new IllegalStateException(maxError != null ?
        maxError.getMessage() : null)));
    }
  }

  @Override
  public void onNativeAdLoaded(MaxNativeAdView maxNativeAdView, MaxAd maxAd) {
    // The controller gets the ad before the listener and the continuation are notified.
    adController.onNativeAdReady(loader, maxAd);
    listener.onAdLoaded();
    if (continuation.isActive()) {
      continuation.resumeWith(new LoadResult.Success<>(Unit.INSTANCE));
    }
  }
}
