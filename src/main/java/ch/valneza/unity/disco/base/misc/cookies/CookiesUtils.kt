package ch.valneza.unity.disco.base.misc.cookies

import android.util.AndroidRuntimeException
import android.webkit.CookieManager
import android.webkit.WebStorage
import android.webkit.WebView

import ch.valneza.unity.disco.base.data.local.CommonPreferences
import ch.valneza.unity.domain.misc.cookies.CookieModel
import ch.valneza.unity.domain.misc.cookies.CustomCookiesManager
import ch.valneza.unitysdk.config.EndpointConfigUtils

import javax.inject.Inject

import okhttp3.Cookie

import timber.log.Timber

/**
 * Provides utility methods for managing cookies, including setting, clearing, and updating them
 * for web-based content. Integrates with [CustomCookiesManager] for sending and storing cookies.
 */
class CookiesUtils @Inject constructor(
    val config: EndpointConfigUtils,
    val customCookiesManager: CustomCookiesManager
) {

    /*
    ############################################################################################################
    ## Region Supplementary functionality
    ############################################################################################################
     */
    // region Supplementary functionality
    /**
     * Creates a [CookieModel] that effectively clears (expires) the cookie with the given [name]
     * for the specified [url], marking it as secure if [secure] is true.
     *
     * @param name The cookie name.
     * @param url  The domain where this cookie applies.
     * @param secure Whether this cookie should be marked as secure.
     * @param useCustomOkHttpBasedParser Whether this cookie has a custom parsing approach.
     * @return A [CookieModel] wrapping an expired cookie.
     */
    private fun markCookiesValueAsExpired(
        name: String,
        url: String,
        secure: Boolean,
        useCustomOkHttpBasedParser: Boolean
    ): CookieModel {
        // An expiry of 1000 ms after the epoch lies in the past, so the store drops the cookie
        // instead of keeping an empty value.
        val cookie = Cookie.Builder()
            .name(name)
            .value("")
            .domain(url)
            .expiresAt(1000L)
            .path("/")
            .apply {
                // Only marked secure on request, because a secure cookie replaces only a matching
                // secure one.
                if (secure) {
                    secure()
                }
            }
        return CookieModel(cookie.build(), useCustomOkHttpBasedParser)
    }

    /**
     * Enables third-party cookies in the provided [WebView].
     * Exceptions are logged instead of thrown.
     *
     * @param webView The [WebView] instance to allow third-party cookies.
     */
    fun allowThridPartyCookiesOnWebview(webView: WebView?) {
        // CookieManager.getInstance can throw AndroidRuntimeException when no WebView provider is
        // available; it is logged so callers do not crash.
        try {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            cookieManager.setAcceptThirdPartyCookies(webView, true)
        } catch (e: AndroidRuntimeException) {
            Timber.e(e)
        }
    }

    /**
     * Removes all cookies in the [CookieManager] and flushes changes.
     * Also clears any stored web storage data.
     */
    fun clearAllCookies() {
        val cookieManager = CookieManager.getInstance()
        // Removal is asynchronous; flush runs in the callback so the store is persisted only after
        // removal has finished.
        cookieManager.removeAllCookies {
            cookieManager.flush()
        }
        WebStorage.getInstance().deleteAllData()
    }

    /**
     * Removes all cookies from the default [CookieManager]. Does not flush automatically.
     */
    fun clearCookie() {
        val cookieManager = CookieManager.getInstance()
        // Deprecated synchronous variant; nothing is flushed, so the change may not persist if the
        // process ends soon after.
        cookieManager.removeAllCookie()
    }

    /**
     * Clears cookies related to the paywall by explicitly expiring or removing them.
     * Also manually overwrites certain cookies with empty values for known keys like:
     * "cresid," "cre_user_info_first_name," "cre_user_info_last_name," "cre_user_info_email,"
     * "cre_user_info_login," and "acceleratorSecureGUID" to override them.
     */
    fun clearPaywallRelatedCookies() {
        val cookies = mutableListOf<CookieModel>()
        // With no website URL the domain is an empty string, and these cookies then carry an empty
        // domain.
        val baseUrl = config.webSiteUrl.orEmpty()
        // Only cresid is given a past expiry; the user-info cookies are sent with empty values and
        // no expiry.
        cookies.add(markCookiesValueAsExpired("cresid", baseUrl, secure = false, useCustomOkHttpBasedParser = true))
        cookies.add(generateEmptyCookies("cre_user_info_first_name"))
        cookies.add(generateEmptyCookies("cre_user_info_last_name"))
        cookies.add(generateEmptyCookies("cre_user_info_email"))
        cookies.add(generateEmptyCookies("cre_user_info_login"))

        // The custom manager receives the cookies first; the WebView store is overwritten
        // separately below because the two stores are independent.
        customCookiesManager.updateCookies(baseUrl, cookies)

        // Also overwrite them directly in the WebView cookie store:
        setCookie(".$baseUrl", "cresid=")
        // The leading dot aims at the domain and its subdomains; each entry becomes an empty value
        // rather than being deleted.
        setCookie(".$baseUrl", "cre_user_info_first_name=")
        setCookie(".$baseUrl", "cre_user_info_last_name=")
        setCookie(".$baseUrl", "cre_user_info_email=")
        setCookie(".$baseUrl", "cre_user_info_login=")
        // acceleratorSecureGUID is only emptied in the WebView store here; clearSecureGUID expires
        // it through the custom manager.
        setCookie(".$baseUrl", "acceleratorSecureGUID=")

    }

    /**
     * Explicitly clears the "acceleratorSecureGUID" cookie by setting it to an expired date
     * (1970). This ensures the cookie is removed from the system.
     */
    fun clearSecureGUID() {
        val cookies = mutableListOf<CookieModel>()
        cookies.add(
            CookieModel(
                "acceleratorSecureGUID=\"\"; Expires=Thu, 01-Jan-1970 00:00:10 GMT; Path=/; Secure"
            )
        )
        // Sent for the abo. subdomain, and the URL is not null-checked, so a null webSiteUrl
        // yields "abo.null".
        customCookiesManager.updateCookies("abo.${config.webSiteUrl}", cookies)
    }

    /**
     * Creates an empty [CookieModel] with the specified [name] and cleared value
     * for the config's [webSiteUrl]. Helps forcing certain cookies to be cleared.
     *
     * @param name The name of the cookie to generate.
     * @return A [CookieModel] representing the empty (cleared) cookie.
     */
    fun generateEmptyCookies(name: String): CookieModel {
        // No expiry or path is set, so the result is an empty-valued cookie with the builder's
        // default path rather than an expired one.
        return CookieModel(
            Cookie.Builder()
                .name(name)
                .value("")
                .domain(config.webSiteUrl.orEmpty())
                .build(),
            true
        )
    }
    // endregion

    /*
    ############################################################################################################
    ## Region Business logic
    ############################################################################################################
     */
    // region Business logic
    /**
     * Returns the cookie string associated with the given [siteName]
     * from the default [CookieManager].
     *
     * @param siteName The domain to look up cookies for.
     * @return The cookie string for that domain.
     */
    fun getCookie(siteName: String?): String {
        val cookieManager = CookieManager.getInstance()
        // getCookie returns null when no cookies exist, so an empty string is returned in that
        // case.
        return cookieManager.getCookie(siteName).orEmpty()
    }

    /**
     * Sets a cookie for the specified [siteName] using the provided [value].
     *
     * @param siteName The domain where this cookie should be set.
     * @param value    The cookie string to set (e.g., "key=value").
     */
    fun setCookie(siteName: String?, value: String?) {
        val cookieManager = CookieManager.getInstance()
        cookieManager.setCookie(siteName, value)
    }

    /**
     * Applies a "creid" cookie for tracking identification:
     * ".{config.webSiteUrl}" domain with "creid=<trackingIdCookies>; path=/".
     * Also marks the tracking ID as set in [CommonPreferences].
     *
     * @param trackingIdCookies The tracking ID to set in the cookie.
     */
    fun setTrackingIdCookies(trackingIdCookies: String?) {
        // A null id is formatted as the text "null", for example "creid=null; path=/".
        val cookie = "creid=%s; path=/".format(trackingIdCookies)
        val domainUrl = ".${config.webSiteUrl}"
        setCookie(domainUrl, cookie)
        // The preference is set whether or not the WebView store accepted the cookie, because
        // setCookie gives back no result here.
        CommonPreferences.setIsTrackingIdSet(true)
    }
    // endregion
}
