/*
 * Assembles the key-value targeting map sent with display ad requests, gathering story, prebid,
 * preview, language, dark mode, location, geo keywords, login, weather and geo-key data. Each
 * private helper returns a small map, empty when its data is missing, and getParameters merges
 * them in a fixed order. Later maps overwrite earlier ones on equal keys, so the locally
 * configured include parameters and then the remote config parameters take precedence. The merged
 * map is finally filtered by the configured exclude list, so exclusion beats every source.
 */
package ch.valneza.unity.domain.usecases.ads

import android.content.Context
import ch.dordario.apgconnect.ad.AdManager
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getVersionNameAsInt
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.domain.misc.extensions.makeSlug
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.location.UnityLocationInfo
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroGeoManager
import ch.valneza.unity.domain.usecases.weather.UnityWeatherInfoManager
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.util.Locale

open class DfpAdsCustomParametersBuilder(
    private val context: Context,
    private val adsManager: UnityAdsManager,
    private val userSessionInfo: UnityUserSessionInfo,
    private val unityLocationInfo: UnityLocationInfo,
    private val unityWeatherInfoManager: UnityWeatherInfoManager,
    private val unityBrivetroGeoManager: UnityBrivetroGeoManager,
    private val unityDomainConfig: UnityDomainConfig,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider

) {
    /**
     * Emits the pair only when both the key name and the value are non-blank; otherwise it adds
     * nothing instead of an empty key or value.
     */
    private fun adLanguageCode(): Map<String, String> {
        val languageParameterName = adsManager.languageParameterName
        val languageCode = adsManager.languageCode
        return if (!languageParameterName.isNullOrBlank() && !languageCode.isNullOrBlank()) {
            mapOf(languageParameterName to languageCode)
        } else {
            emptyMap()
        }
    }

    private fun adPreviewInfo(): Map<String, String> {
        val preview = adsManager.adPreView
        return if (!preview.isNullOrBlank()) {
            mapOf("adpreview" to preview)
        } else {
            emptyMap()
        }
    }

    /**
     * The prebid targeting object is cast without checking entries; a missing bid at any level
     * gives an empty map.
     */
    private fun addPrebidTargeting(adUnitId: String?): Map<String, String> {
        @Suppress("UNCHECKED_CAST")
        return adsManager.getAdBid(adUnitId)?.ext?.prebid?.targeting as Map<String, String>? ?: emptyMap()
    }

    private fun apgGeoInformation(): Map<String, String> {
        // An empty keyword list is treated like null, so no token is sent without keywords.
        val apgKeyWords = AdManager(context).getKeywords()?.takeIf { it.isNotEmpty() }
        return if (apgKeyWords != null) {
            mapOf(
                "apg_keywords" to apgKeyWords.joinToString(","),
                "api_token" to unityDomainConfig.apgGeoConfig.apgGeoToken
            )
        } else {
            emptyMap()
        }
    }

    private fun darkModeInfo() = mapOf("darkmode" to if (context.isDarkMode()) "true" else "false")

    private fun getRemoteAdRequestParams(): Map<String, String> {
       return unityFBConfigValuesProvider.getAdConfig()?.adRequestParams?.gAMParamsMap ?: emptyMap()
    }

    /**
     * Location keys appear only when a location exists and location is enabled; otherwise only
     * gpsenabled=false is sent.
     */
    private fun locationInfo(): Map<String, String> {
        val location = unityLocationInfo.getLocation()
        if (location != null && unityLocationInfo.isLocationEnabled()) {
            // Locale.US keeps a dot as decimal separator, and %f gives six decimals, so latitude
            // 47.3769 becomes "47.376900".
            val lat = String.format(Locale.US, "%f", location.latitude)
            val lng = String.format(Locale.US, "%f", location.longitude)
            val params = mutableMapOf(
                "gpsenabled" to "true",
                "lat" to lat,
                "long" to lng
            )

            val zip = unityLocationInfo.getZip()
            if (!zip.isNullOrEmpty()) {
                params["zip"] = zip.makeSlug()
            }
            return params
        } else {
            return mapOf("gpsenabled" to "false")
        }
    }

    /**
     * Without a story id the page counts as an overview and isPremium is left out.
     */
    private fun storyInfo(storyId: String?, isPremium: Boolean): Map<String, String> {
        if (storyId.isNullOrEmpty()) {
            return mapOf("pagetype" to "overview")
        } else {
            return mapOf(
                "pagetype" to "story",
                "storyid" to storyId,
                "isPremium" to isPremium.toString())
        }
    }

    private fun userInfo() = mapOf("userloggedin" to if (userSessionInfo.isLoggedIn) "true" else "false")

    open fun getParameters(
        storyId: String? = null,
        isPremium: Boolean = false,
        contentUrl: String? = null,
        adUnitId: String? = null,
    ): Map<String, String> {
        // Insertion order matters: later putAll calls replace values of equal keys set earlier.
        return buildMap {
            put("androidbuild", context.getVersionNameAsInt())
            with(storyInfo(storyId, isPremium)) { putAll(this) }
            with(addPrebidTargeting(adUnitId)) { putAll(this) }
            with(adPreviewInfo()) { putAll(this) }
            with(adLanguageCode()) { putAll(this) }
            with(darkModeInfo()) { putAll(this) }
            with(locationInfo()) { putAll(this) }
            with(apgGeoInformation()) { putAll(this) }
            with(userInfo()) { putAll(this) }
            putAll(unityWeatherInfoManager.weatherInfo)
            with(unityBrivetroGeoManager.getTdaGeoKeys()) { putAll(this) }
            // Locally configured parameters come after every computed value, and remote ones after
            // them, so each can replace what came before.
            with(adsManager.customParametersConfig.includeParameters) { putAll(this) }
            with(getRemoteAdRequestParams()) { putAll(this) }
        }.filterNot { adsManager.customParametersConfig.excludeParameters.contains(it.key) }
    }
}
