// Stand-in for the premium helper SDK's configuration: the app's defaults, each overridable by the system property of its key.
package config

interface ConfigSource {
    fun getValue(key: String): String?

    fun getString(key: String, default: String): String = getValue(key) ?: default
}

class Configuration(private val defaults: Map<String, String>) : ConfigSource {
    class Param<T>(val key: String, val parse: (String) -> T)

    override fun getValue(key: String): String? = System.getProperty(key) ?: defaults[key]

    fun <T> get(param: Param<T>): T = param.parse(getValue(param.key) ?: "")

    companion object {
        fun string(key: String) = Param(key) { it }

        @JvmField val AD_UNIT_BANNER = string("ad_unit_banner")
        @JvmField val AD_UNIT_BANNER_MREC = string("ad_unit_banner_mrec")
        @JvmField val AD_UNIT_INTERSTITIAL = string("ad_unit_interstitial")
        @JvmField val AD_UNIT_NATIVE = string("ad_unit_native")
        @JvmField val AD_UNIT_REWARDED = string("ad_unit_rewarded")
        @JvmField val AD_UNIT_EXIT_BANNER = string("ad_unit_exit_banner")
        @JvmField val AD_UNIT_EXIT_NATIVE = string("ad_unit_exit_native")
    }
}

object ConfigKeys {
    @JvmField val SETTINGS_LINK = Configuration.string("terms_url")
    @JvmField val PRIVACY_LINK = Configuration.string("privacy_url")
    @JvmField val PREFERENCE_LINK = Configuration.string("preference_url")
}
