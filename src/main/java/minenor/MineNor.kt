/*
 * Drives the exit-ad flow for an activity: a back press inflates a close sheet, tries a native ad
 * from Google or AppLovin depending on the configured provider, and falls back to an adaptive
 * banner when no native view results. Loaders return ExitViewContainer, which pairs the view with
 * a native flag used to pick the tracked ad type. The companion attaches that view into the
 * sheet's container and hides its progress indicator. exitAdContainer is the shared slot that
 * LoadExitAdCoroutine writes and showExitAd reads once that coroutine returns.
 */
package minenor

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import admanager.AdManager
import androidx.core.view.isGone
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ads.AppLovinNativeAdWrapper
import com.Allah.wallpaper.Walls.and.Papers.R
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.applovin.mediation.nativeAds.MaxNativeAdViewBinder
import com.google.android.gms.ads.nativead.NativeAdView
import com.google.android.play.core.assetpacks.h0_2
import com.zipoapps.ads.config.PHAdSize
import configuration.AdConfig
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import log.TimberLogger
import nativead.NativeAdData
import premium.PremiumHelper
import result.AdLoadResult

internal class MineNor(
    private val adManager: AdManager,
    private val application: Application
) {
    private val log by TimberLogger("PremiumHelper")

    private var isLoading = false
    private var exitAdLoader: ExitAdLoader? = null
    var exitAdContainer: ExitViewContainer? = null

    companion object {
        fun shouldShowMineNor(): Boolean {
            val premiumHelper = PremiumHelper.getInstance()
            // Exit ads are shown only for non-premium users and only when the EXIT_ADS config flag
            // is on.
            return !premiumHelper.isPremium() && premiumHelper.configuration.get(AdConfig.EXIT_ADS)
        }

        fun attachExitView(activity: Activity, data: ExitViewContainer) {
            activity.findViewById<ViewGroup>(R.id.ph_ad_close_container)?.let { container ->
                if (data.exitView?.parent == null) {
                    container.addView(data.exitView)
                }
                activity.findViewById<View>(R.id.ph_ad_close_progress).isGone = true
            }
        }

        /**
         * Shows the close sheet with the exit ad on the first back press and returns true; returns
         * false once the sheet is shown, so the next back press leaves.
         */
        fun <T> showExitAd(activity: T): Boolean where T : Activity, T : LifecycleOwner {
            // An existing close view means an earlier press already showed the sheet, so returning
            // false lets this back press proceed.
            if (activity.findViewById<View>(R.id.ph_ad_close_view) != null) return false
            val mineNor = MineNor(PremiumHelper.getInstance().adManager, activity.application)
            // Loading runs in the activity's lifecycle scope, so it is cancelled when the activity
            // is destroyed, while the back press is consumed at once.
            activity.lifecycleScope.launch {
                LoadExitAdCoroutine(mineNor, activity, true).run()
                val container = mineNor.exitAdContainer
                // Native comes first; a null container means no usable native view, so the banner
                // path loads and tracks its own impression.
                if (container == null) {
                    LoadAndShowBannerAsync(mineNor, activity).run()
                } else {
                    attachExitView(activity, container)
                    PremiumHelper.getInstance().adTracker.track(AdManager.AdType.NATIVE, "exit_ad")
                }
            }
            return true
        }
    }

    /**
     * Loads a banner view for exit ads
     */
    suspend fun loadBannerView(activity: Activity): ExitViewContainer? {
        // Returns null when banners are disabled; otherwise the loaded view is wrapped as is, and
        // LoadAndShowBannerAsync ignores a container without a view.
        if (!adManager.isAdEnabled(AdManager.AdType.BANNER)) return null

        val adSize = PHAdSize.adaptiveBanner(activity, 250)
        val bannerView = adManager.loadBanner(
            PHAdSize.SizeType.ADAPTIVE,
            adSize,
            BannerAdListener(),
            true
        )
        return ExitViewContainer(bannerView, false)
    }

    /**
     * Loads a native exit ad
     */
    suspend fun loadNativeExitAd(
        activity: Activity,
        parent: ViewGroup,
        isCollapsible: Boolean
    ): ExitViewContainer? {
        // Any exception from loading or binding turns into null, which sends showExitAd to the
        // banner fallback.
        return try {
            if (!adManager.isAdEnabled(AdManager.AdType.NATIVE)) return null

            // Handle AppLovin native ad
            if (adManager.adProvider == AdConfig.AdProvider.APPLOVIN) {
                // The AppLovin view is wrapped even when it is null; LoadExitAdCoroutine discards
                // such containers.
                return ExitViewContainer(
                    loadAppLovinExitAd(activity),
                    true
                )
            }

            // Handle Google native ad
            val adResult = adManager.loadNativeAd(true, null)
            // Anything but a Loaded result gives null. The layout is inflated against parent only
            // for its layout params and is attached later by attachExitView.
            if (adResult is AdLoadResult.Loaded<*>) {
                val googleAdView = LayoutInflater.from(activity).inflate(
                    R.layout.ph_exit_native_ad_layout,
                    parent,
                    false
                ) as NativeAdView
                h0_2.d(adResult.value as NativeAdData, googleAdView)
                ExitViewContainer(googleAdView, true)
            } else null
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Loads an AppLovin native ad and renders it into an exit view
     */
    private suspend fun loadAppLovinExitAd(activity: Activity): View? {
        return try {
            // Bridges the load into a suspension. The load runs in GlobalScope, so cancelling the
            // caller does not stop it; an exception in it resumes the caller, ending in the catch below.
            suspendCancellableCoroutine { continuation ->
                GlobalScope.launch(CoroutineExceptionHandler { _, e -> if (continuation.isActive) continuation.resumeWithException(e) }) {
                    val adResult = adManager.loadAppLovinAd(true, null)
                    if (adResult is AdLoadResult.Loaded<*>) {
                        // Each resume is guarded by isActive so a cancelled or already-resumed
                        // continuation is not resumed again.
                        if (continuation.isActive) {
                            val adView = MaxNativeAdView(
                                MaxNativeAdViewBinder.Builder(R.layout.max_exit_ad_native_layout)
                                    .setTitleTextViewId(R.id.title_text_view)
                                    .setBodyTextViewId(R.id.body_text_view)
                                    .setAdvertiserTextViewId(R.id.advertiser_textView)
                                    .setIconImageViewId(R.id.icon_image_view)
                                    .setMediaContentViewGroupId(R.id.media_view_container)
                                    .setOptionsContentViewGroupId(R.id.ad_options_view)
                                    .setCallToActionButtonId(R.id.cta_button)
                                    .build(), activity
                            )
                            val applovinNativeAd = adResult.value as AppLovinNativeAdWrapper
                            applovinNativeAd.adLoader.render(adView, applovinNativeAd.nativeAd)
                            continuation.resume(adView)
                        }
                    } else {
                        // For a result that is not Failed, the logged error is null.
                        log.i("AppLovin exit ad failed to load. Error: ${(adResult as? AdLoadResult.Failed)?.error}")
                        if (continuation.isActive) {
                            continuation.resume(null)
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // CancellationException is an Exception, so cancelling the caller also lands here,
            // logs and returns null.
            log.e(e)
            null
        }
    }

    /**
     * Data class to hold exit view information
     */
    data class ExitViewContainer(
        val exitView: View?,
        val isNative: Boolean
    )
}
