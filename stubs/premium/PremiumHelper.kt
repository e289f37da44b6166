// Stand-in for the premium helper SDK's entry point: configuration, analytics and ad manager; billing answers unpaid.
package premium

import admanager.AdManager
import ads.ConfigStringProvider
import android.app.Application
import config.Configuration
import helper.Analytics

class PremiumHelper private constructor(application: Application, @JvmField val configuration: Configuration) {
    @JvmField val analytics = Analytics()
    @JvmField val adManager = AdManager(application, configuration, ConfigStringProvider())
    @JvmField var ignoreNextStart = false
    private var premium = false

    val adTracker get() = analytics

    fun isPremium() = premium

    fun setPremium(value: Boolean) {
        premium = value
    }

    fun ignoreNextAppStart() {
        ignoreNextStart = true
    }

    companion object {
        private lateinit var instance: PremiumHelper

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun initialize(application: Application, configuration: Configuration) {
            instance = PremiumHelper(application, configuration)
        }
    }
}
