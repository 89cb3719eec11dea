package ch.valneza.unity.domain.usecases.app

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.sdk.model.data.firebase.DefaultHosts
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

class DefaultHostsChecker @Inject constructor(
    val unityDomainConfig: UnityDomainConfig,
    val unityFBConfigValuesProvider: UnityFBConfigValuesProvider
) {
    /**
     * Outside the BZM group every URL qualifies. Otherwise a URL matching any blacklist pattern
     * is rejected, one matching a whitelist pattern qualifies, and any other URL qualifies only if
     * it contains the configured website URL.
     */
    fun isHostAllowedToAddSpecialParameters(url: String): Boolean {
        if (!unityDomainConfig.isBZMGroup) {
            return true
        }

        val defaultHosts: DefaultHosts? = unityFBConfigValuesProvider.getDefaultHosts()

        defaultHosts?.blacklist?.forEach {
            // Patterns match anywhere in the URL because find is used, not a full match. An
            // invalid pattern throws.
            val regex = it.toRegex()
            val result = regex.find(url)

            if (result != null) {
                return false
            }
        }

        defaultHosts?.whitelist?.forEach {
            val regex = it.toRegex()
            val result = regex.find(url)

            if (result != null) {
                return true
            }
        }

        val webSiteUrl = unityFBConfigValuesProvider.webSiteUrl
        if (!webSiteUrl.isNullOrEmpty() && url.contains(webSiteUrl)) {
            return true
        }

        return false
    }
}
