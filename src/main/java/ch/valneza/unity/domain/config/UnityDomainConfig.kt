/*
 * Bundles app identity, build flags, locales, speech settings and nested service configs into one
 * immutable value. Only tenantLocale, ttsConfig, ttsReadImageCaptions, preferredLocale and
 * isBZMGroup have defaults; every other field must be passed.
 */
package ch.valneza.unity.domain.config

import java.util.Locale

data class UnityDomainConfig(
    val appName: String,
    val appVersionName: String?,
    val appVersionCode: String?,
    val debug: Boolean,
    val userAgentName: String,
    val ttsLocale: Locale,
    val tenantLocale: Locale = Locale.GERMAN,
    val tdaConfig: UnityTdaConfig,
    val apgGeoConfig: UnityApgGeoConfig,
    val weatherMetaInfoEndpoint: String,
    val ttsConfig: TTSConfig = TTSConfig(TTSHeaderReadOrder.ELEMENTS_DEFAULT),
    val ttsReadImageCaptions: Boolean = false,
    val preferredLocale: PreferredLocaleProvider? = null,
    val isBZMGroup: Boolean = false,
) {
    /**
     * Uses Locale equality, so the default Locale.GERMAN returns true, but a tenantLocale of de-CH
     * returns false because its country differs.
     */
    fun isGermanTarget() = tenantLocale == Locale.GERMAN
}
