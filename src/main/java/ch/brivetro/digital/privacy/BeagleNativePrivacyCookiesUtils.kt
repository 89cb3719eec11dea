package ch.brivetro.digital.privacy

import android.net.Uri
import android.webkit.CookieManager
import android.webkit.WebView
import ch.brivetro.digital.managers.BeagleNativePreferenceManager

/**
 * Gives an app web view the cookies that the privacy page stored when the user opted out, so the
 * pages it shows see the opted-out state too.
 */
object BeagleNativePrivacyCookiesUtils {

    /**
     * For the host of the page the web view shows; nothing is set while it shows none.
     */
    fun setCookie(webView: WebView) {
        val host = webView.url?.let { Uri.parse(it).host } ?: return
        setCookie(webView, host)
    }

    fun setCookie(webView: WebView, cookieHostname: String) {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
        val cookies = BeagleNativePreferenceManager.getInstance().getOptedOutCookies()
        if (!cookies.isNullOrEmpty()) {
            cookies.split(";").forEach { CookieManager.getInstance().setCookie(cookieHostname, it.trim()) }
        }
    }
}
