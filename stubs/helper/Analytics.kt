// Stand-in for the premium helper SDK's analytics: keeps the events it is given, in order.
package helper

import admanager.AdManager
import revenue.SimpleRevenue

class Analytics {
    @JvmField val events = ArrayList<Pair<String, Any?>>()

    fun trackAdEvent(size: AdManager.AdMobBannerSize, placement: String?) {
        events += "ad_event" to size
    }

    fun trackRevenue(revenue: SimpleRevenue) {
        events += "paid_ad_impression" to revenue
    }

    fun track(type: AdManager.AdType, placement: String) {
        events += placement to type
    }
}
