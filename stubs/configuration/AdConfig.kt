// Stand-in for the premium helper SDK's ad settings: the exit-ads flag and the ad provider.
package configuration

import config.Configuration

object AdConfig {
    enum class AdProvider { ADMOB, APPLOVIN }

    @JvmField val EXIT_ADS = Configuration.Param("exit_ads") { it.toBoolean() }
    @JvmField val AD_PROVIDER = Configuration.Param("ad_provider") { AdProvider.valueOf(it) }
}
