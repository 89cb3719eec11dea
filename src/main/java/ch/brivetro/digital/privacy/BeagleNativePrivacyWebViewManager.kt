/*
 * Prepares a WebView to show a privacy page and reacts when the user presses its opt-out control.
 * showPrivacyPage stores the callbacks and URL in fields, enables cookies and JavaScript, restores
 * earlier saved cookies and loads the page. After each page load, a script binds the opt-out
 * element's click to the exposed JavaScript interface. That interface opts out, flushes cookies,
 * runs both callbacks and saves the page's cookies so later calls can inject them again.
 */
package ch.brivetro.digital.privacy

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ApplicationInfo
import android.webkit.CookieManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.R
import ch.brivetro.digital.managers.BeagleNativePreferenceManager

class BeagleNativePrivacyWebViewManager(private val context: Context) {
    private val preferenceManager = BeagleNativePreferenceManager.getInstance()
    private var dismissCallback: (() -> Unit)? = null
    private var resultCallback: (() -> Unit)? = null
    private lateinit var urlLocal: String

    private fun allowThirdPartyCookiesOnWebView(webView: WebView) {
        CookieManager.getInstance().apply {
            setAcceptCookie(true)
            setAcceptThirdPartyCookies(webView, true)
        }
    }

    private fun injectCookies(url: String) {
        // Saved cookies are applied before loadUrl so the first request already carries them;
        // nothing is set when none are stored or the stored string is empty.
        preferenceManager.getOptedOutCookies()?.run {
            if (isNotEmpty()) {
                // getCookie gave "a=1; b=2", and setCookie takes one cookie per call.
                split(";").forEach { CookieManager.getInstance().setCookie(url, it.trim()) }
            }
        }
    }

    private val optOutJSClickInterface = object {
        // The page script calls this on a WebView background thread rather than the main thread,
        // so the callbacks and the cookie save run there after the opt-out call.
        @JavascriptInterface
        @SuppressLint("NewApi")
        fun onClick() {
            BeagleNative.optOut()
            CookieManager.getInstance().apply {
                flush()
            }
            dismissCallback?.invoke()
            resultCallback?.invoke()
            // Cookies are read for the URL stored by showPrivacyPage, so that method must run
            // before any click reaches this handler.
            preferenceManager.saveOptedOutCookies(CookieManager.getInstance().getCookie(urlLocal))
        }
    }

    /**
     * The element is looked up by id first; if none matches, the script takes the last anchor
     * whose onclick attribute mentions Dakt2.doNotTrack. It then replaces that element's click
     * handler with an alert, the page's own opt-out call and a call into the native interface.
     */
    private fun setupJsOptOutClick(elementId: String?) =
        """
            var buttonTest = document.getElementById('$elementId');
            if (buttonTest == null) {
                const arrayElements = document.getElementsByTagName('a');
                for (item of arrayElements) {
                    if (item.getAttribute('onclick')?.includes('Dakt2.doNotTrack')) {
                        buttonTest = item
                    };
                };
            };
            buttonTest.onclick = function() {
                alert('${context.getString(R.string.tda_sdk_opted_out_alert_message)}');
                Dakt2.doNotTrack(true);
                $JS_INTERFACE_NAME.onClick();
            };
        """.trimIndent()


    @SuppressLint("NewApi", "SetJavaScriptEnabled", "AddJavascriptInterface")
    fun showPrivacyPage(
        webView: WebView,
        url: String,
        elementId: String?,
        resultCallback: (() -> Unit)? = null,
        dismissCallback: (() -> Unit)? = null
    ) {
        this.resultCallback = resultCallback
        this.dismissCallback = dismissCallback
        this.urlLocal = url
        // Remote debugging of web contents follows the app's debuggable flag, and the setting
        // applies to every WebView in the process.
        WebView.setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
        allowThirdPartyCookiesOnWebView(webView)
        webView.apply {
            settings.javaScriptEnabled = true

            addJavascriptInterface(optOutJSClickInterface, JS_INTERFACE_NAME)
            webChromeClient = WebChromeClient()
            webViewClient = object : WebViewClient() {
                // The script is injected after every finished page load, so each new page reached
                // inside the WebView gets the handler bound again.
                override fun onPageFinished(view: WebView?, url: String?) {
                    view?.evaluateJavascript(setupJsOptOutClick(elementId), null)
                }
            }
            injectCookies(url)
            loadUrl(url)
        }
    }

    companion object {
        private const val JS_INTERFACE_NAME = "OptOutAndroidInterface"
    }
}
