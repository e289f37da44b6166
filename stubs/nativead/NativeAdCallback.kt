// Stand-in for the premium helper SDK's native ad types: the ready callback and a loaded Google native ad.
package nativead

import com.applovin.mediation.MaxAd
import com.applovin.mediation.nativeAds.MaxNativeAdLoader

fun interface NativeAdCallback {
    fun onNativeAdReady(loader: MaxNativeAdLoader, ad: MaxAd)
}

class NativeAdData(val adUnitId: String)
