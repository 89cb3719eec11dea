/*
 * Assembles extra HTTP headers for WebView page loads. It adds a Referer for zattoo URLs, plus
 * app, session, subscription, language and tenant headers for hosts that DefaultHostsChecker
 * allows. A caller-supplied map is filled and returned. For a host that is not allowed, a fresh
 * map holding only the referer is returned instead, and the caller's map keeps just the referer
 * already added to it.
 */
package ch.valneza.unity.domain.usecases.app

import android.content.Context

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import java.util.LinkedHashMap

import javax.inject.Inject

class WebViewUtils @Inject constructor(
    private val unityDomainConfig: UnityDomainConfig,
    private val context: Context,
    private val userSessionInfo: UnityUserSessionInfo,
    private val multilingualHeaderProvider: MultilingualHeaderProvider,
    private val tenantHeadersProvides: TenantWebViewHeadersProvider,
    private val defaultHostsChecker: DefaultHostsChecker,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider
) {

    private fun addZattooReferer(url: String, headers: MutableMap<String, String>) {
        val webSiteUrl = unityFBConfigValuesProvider.webSiteUrl
        if (url.contains("zattoo") && !webSiteUrl.isNullOrEmpty()) {
            headers["Referer"] = "https://www.${webSiteUrl}/"
        }
    }

    /**
     * For a null URL or "about:blank", the given map, or a new empty one, is returned untouched.
     */
    fun getAdditionalHttpHeaders(url: String?, additionalHttpHeaders: MutableMap<String, String>? = null): Map<String, String> {
        return (additionalHttpHeaders ?: LinkedHashMap())
            .also { headers ->
                url?.takeIf { it != "about:blank" }?.let {
                    addZattooReferer(it, headers)
                    if(!defaultHostsChecker.isHostAllowedToAddSpecialParameters(url)) {
                        // hosts not allowed to receive special parameters only get the referer
                        val map = LinkedHashMap<String, String>()
                        addZattooReferer(it, map)
                        // Non-local return from getAdditionalHttpHeaders that skips every app
                        // header; the map returned here is not the caller's map.
                        return map
                    }
                    // The client id header is set only when the tracker yields a non-null id.
                    GoogleAnalyticsTracker.getClientId(context)?.let { headers["x-app-cid"] = it }

                    headers["x-app-label"] = unityDomainConfig.userAgentName
                    headers["x-app-platform"] = "android"

                    // Token and uid are sent only for logged-in users and only when non-blank or
                    // non-empty. The token is looked up for this specific URL.
                    if (userSessionInfo.isLoggedIn) {
                        headers["x-app-loggedin"] = "true"
                        userSessionInfo.getAppTokenFor(url)?.takeIf { it.isNotBlank() }?.let {
                            headers["x-app-token"] = it
                        }
                        userSessionInfo.paywallSessionId?.takeIf { it.isNotEmpty() }?.let { headers["x-app-uid"] = it }
                    } else {
                        headers["x-app-loggedin"] = "false"
                    }

                    if (userSessionInfo.isUserHaveSubscription) {
                        headers["x-app-subscriber"] = "true"
                    } else {
                        headers["x-app-subscriber"] = "false"
                    }

                    // Language headers overwrite same-named entries already present. Tenant
                    // headers below only fill keys that are still absent, so they never replace
                    // app or caller headers.
                    headers.putAll(multilingualHeaderProvider.getHeadersMap())
                    tenantHeadersProvides.headersMap?.forEach { if (!headers.containsKey(it.key)) headers[it.key] = it.value }
                }
            }
    }
}
