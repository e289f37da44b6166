// Stand-in for the premium helper SDK's revenue conversion: an AppLovin ad's revenue in micros.
package revenue

import com.applovin.mediation.MaxAd

data class SimpleRevenue(val adUnitId: String, val valueMicros: Long)

object AppLovinRevenueCalculator {
    @JvmStatic
    fun toSimpleRevenue(ad: MaxAd) = SimpleRevenue(ad.adUnitId, Math.round(ad.revenue * 1_000_000))
}
