// Stand-in for the premium helper SDK's ad manager: takes each unit id from its provider and records it; an empty id fails, any other gives a plain ad.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package admanager

import ads.AdRevenueListener
import ads.AppLovinNativeAdWrapper
import ads.NativeAdLoadListener
import android.app.Activity
import android.app.Application
import android.view.View
import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader
import com.zipoapps.ads.config.PHAdSize
import config.Configuration
import configuration.AdConfig
import kotlinx.coroutines.CancellableContinuationImpl
import kotlinx.coroutines.suspendCancellableCoroutine
import nativead.NativeAdData
import premium.PremiumHelper
import result.AdLoadResult
import result.LoadResult

open class AdEventCallback {
    open fun onAdLoaded() {}
    open fun onAdFailedToLoad(error: AdLoadError) {}
    open fun onAdClicked() {}
}

data class AdLoadError(val code: Int, val message: String, val domain: String, val cause: Any?)

abstract class AdUnitIdProvider {
    abstract fun getBannerAdUnitId(flag: Boolean): String
    abstract fun getBannerMrecAdUnitId(flag: Boolean): String
    abstract fun getInterstitialAdUnitId(flag: Boolean): String
    abstract fun getNativeAdUnitId(flag: Boolean): String
    abstract fun getRewardedAdUnitId(flag: Boolean): String
    abstract fun getExitBannerAdUnitId(flag: Boolean): String
    abstract fun getExitNativeAdUnitId(flag: Boolean): String
}

class AdManager(
    private val application: Application,
    private val configuration: Configuration,
    private val ids: AdUnitIdProvider
) {
    enum class AdType { BANNER, BANNER_MEDIUM_RECT, NATIVE, INTERSTITIAL }
    enum class AdMobBannerSize { BANNER, NATIVE }

    @JvmField val requests = ArrayList<String>()

    val adProvider get() = configuration.get(AdConfig.AD_PROVIDER)

    fun isAdEnabled(type: AdType) = !PremiumHelper.getInstance().isPremium()

    private fun request(id: String) = id.also { requests += it }

    private fun nativeId(exit: Boolean) =
        request(if (exit) ids.getExitNativeAdUnitId(false) else ids.getNativeAdUnitId(false))

    private fun error(message: String) = AdLoadError(-1, message, "", null)

    suspend fun loadBanner(sizeType: PHAdSize.SizeType, size: PHAdSize, listener: AdEventCallback, exit: Boolean): View? {
        val id = request(
            if (exit) ids.getExitBannerAdUnitId(false)
            else if (sizeType == PHAdSize.SizeType.MEDIUM_RECTANGLE) ids.getBannerMrecAdUnitId(false)
            else ids.getBannerAdUnitId(false)
        )
        if (id.isEmpty()) {
            listener.onAdFailedToLoad(error("No ad unit id"))
            return null
        }
        listener.onAdLoaded()
        return View(application).apply { minimumHeight = size.height }
    }

    suspend fun loadNativeAd(exit: Boolean, listener: AdEventCallback?): AdLoadResult<NativeAdData> {
        val id = nativeId(exit)
        return if (id.isEmpty()) AdLoadResult.Failed(error("No ad unit id")) else AdLoadResult.Loaded(NativeAdData(id))
    }

    suspend fun loadAppLovinAd(exit: Boolean, listener: AdEventCallback?): AdLoadResult<AppLovinNativeAdWrapper> {
        val callback = listener ?: AdEventCallback()
        val loader = MaxNativeAdLoader(nativeId(exit), application)
        var ad: MaxAd? = null
        loader.setRevenueListener(AdRevenueListener(false, callback))
        val result = suspendCancellableCoroutine<LoadResult<Unit>> {
            loader.setNativeAdListener(
                NativeAdLoadListener({ _, loaded -> ad = loaded }, loader, callback, it as CancellableContinuationImpl<*>)
            )
            loader.loadAd()
        }
        return if (result is LoadResult.Failure) AdLoadResult.Failed(error(result.error.message ?: ""))
        else AdLoadResult.Loaded(AppLovinNativeAdWrapper(loader, ad!!))
    }

    fun requestInterstitial(activity: Activity) {
        if (isAdEnabled(AdType.INTERSTITIAL)) request(ids.getInterstitialAdUnitId(false))
    }
}
