/*
 * Declares fixed values for each target: paywall credentials chosen by an isIGR flag, campaign and
 * services ids, and defaults for locale, site URL and short name.
 */
package ch.valneza.unity.disco.base.config.targets.values

import java.util.Locale

interface TargetHardcodedValues {
    fun getPaywallSecret(isIGR: Boolean): String
    fun getPaywallKey(isIGR: Boolean): String
    fun getCampaignId(): String
    fun getServicesId(): String

    /**
     * The default returns language-only Locale.FRENCH, not the fr-CH FRENCH constant below.
     */
    fun getLocale(): Locale {
        return Locale.FRENCH
    }

    fun getWebSiteURL(): String {
        return ""
    }

    fun getShortAppName(): String {
        return ""
    }

    companion object {
        val FRENCH = Locale("fr", "CH")
    }

}
