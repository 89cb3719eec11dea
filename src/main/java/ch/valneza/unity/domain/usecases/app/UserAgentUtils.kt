/*
 * Builds the app's User-Agent strings from the device form factor, app version, and tenant
 * configuration. The result is either a standalone agent or an app segment appended after a
 * WebView's own agent. buildUserAgent composes that app segment. The private wrapper joins an
 * existing agent and the segment with a semicolon, and setUserAgentString writes the result back
 * into a WebView's settings.
 */
package ch.valneza.unity.domain.usecases.app

import android.app.Application
import android.webkit.WebSettings
import android.webkit.WebView

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.extensions.getVersionCode
import ch.valneza.unity.domain.misc.extensions.getVersionName

class UserAgentUtils(
    val application: Application,
    private val deviceConfig: DeviceConfiguration,
    private val unityDomainConfig: UnityDomainConfig
) {
    /**
     * Joins version name and code with a dot, e.g. name "3.4" and code 120 give "3.4.120". It is
     * recomputed on every read.
     */
    private val versionName: String get() = "${application.getVersionName()}.${application.getVersionCode()}"

    private val webSettingsUserAgent: String get() =
        try { WebSettings.getDefaultUserAgent(application) } catch (e: Throwable) { System.getProperty("http.agent").orEmpty() }

    private fun getWrappedWebViewUserAgent(originalUserAgent: String, webViewType: String, userPreferredLanguage: Pair<String, String>? = null): String =
        "$originalUserAgent;${buildUserAgent(webViewType, userPreferredLanguage)}"

    fun buildUserAgent(webViewType: String = WEB_VIEW_TYPE_DETAIL, userPreferredLanguage: Pair<String, String>? = null): String =
        "${unityDomainConfig.userAgentName};app-android-${if (deviceConfig.isTablet) "tablet" else "smartphone"}-$webViewType;x-app-version=${versionName}" +
            "${if (unityDomainConfig.debug) ";x-app-config=adhoc" else ""}" +
            (userPreferredLanguage?.takeIf { it.second.isNotEmpty() }?.let { ";x-app-${it.first}=${it.second}" } ?: "")

    fun getUserAgent(): String = (if (deviceConfig.isTablet) USER_AGENT_TABLET else USER_AGENT_PHONE) + ";" + versionName

    fun getWrappedWebSettingsUserAgent() = getWrappedWebViewUserAgent(webSettingsUserAgent, WEB_VIEW_TYPE_DETAIL)

    fun setUserAgentString(webView: WebView, webViewType: String = WEB_VIEW_TYPE_DETAIL, userPreferredLanguage: Pair<String, String>? = null) {
        // Wraps whatever agent the WebView currently holds, so the app segment always follows the
        // engine's own agent.
        webView.settings.userAgentString = getWrappedWebViewUserAgent(webView.settings.userAgentString, webViewType, userPreferredLanguage)
    }

    companion object {
        const val USER_AGENT_PHONE = "Mozilla/5.0 (Linux; U; Android-phone)"
        const val USER_AGENT_TABLET = "Mozilla/5.0 (Linux; U; Android-tablet)"
        const val WEB_VIEW_TYPE_OVERVIEW = "1"
        const val WEB_VIEW_TYPE_DETAIL = "2"
        const val WEB_VIEW_TYPE_PAYWALL = "5"
    }
}
