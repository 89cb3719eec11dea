/*
 * Sets up a WebView to show Piano overlay pages: it turns on JavaScript, attaches a JavaScript
 * bridge, and turns navigation to certain hosts into listener callbacks instead of page loads.
 * init supplies the content and listener, prepare binds the WebView and installs the client, and
 * loadUrl records the expected URL before loading it with Piano headers. During navigation a URL
 * that differs from the recorded one and matches no known host goes to the listener's goToUrl.
 * When a fragment is given, CSS is injected after each page finishes.
 */
package ch.valneza.unity.piano.ui.custom

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.Fragment

import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.api.PianoUIEventsListener
import ch.valneza.unity.piano.misc.UrlUtils

import java.io.Serializable

import timber.log.Timber

class PianoWebViewHelper {

    private var webView: WebView? = null
    private var url: String? = null
    private var content: Serializable? = null
    private var pianoUIEventsListener: PianoUIEventsListener? = null

    /**
     * CSS from the config provider takes precedence; DEFAULT_OVERLAY_CSS applies only when the
     * provider returns null.
     */
    private fun getDefaultOverlayCss(): String {
        val css =
            Piano.serviceLocator.pianoConfigStringsProvider.getPianoAdditionalCss() ?: DEFAULT_OVERLAY_CSS

        return css
    }

    @SuppressLint("SetJavaScriptEnabled", "JavascriptInterface", "AddJavascriptInterface")
    internal fun WebView.prepare(
        dialogFragment: Fragment? = null,
        javascriptInterface: Any?,
        trackingId: String,
        onPageLoadingFinishCallback : (() ->Unit)?
    ) {
        settings.javaScriptEnabled = true

        webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                // CSS is injected only when a dialogFragment was passed; injectCSS uses the
                // helper's stored webView, which the public prepare sets before calling this
                // extension.
                dialogFragment?.run {
                    injectCSS()
                }

                onPageLoadingFinishCallback?.invoke()
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                Timber.d("WEBVIEW LOADING ON PAGE STARTED $url")
                // The non-null assertion throws on a null URL; for a known host the listener is
                // notified and the super call is skipped.
                if (handleKnownHosts(url!!)) return
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                request: WebResourceRequest?
            ): Boolean {
                Timber.d("WEBVIEW LOADING SHOULD OVERRIDE LOADING ${request?.url}")
                // Returning true keeps the WebView from loading the request itself.
                if (handleKnownHosts(request?.url.toString())) return true
                return super.shouldOverrideUrlLoading(view, request)
            }
        }

        val jsInterface: Any = if (javascriptInterface == null) {
            CustomComposerJs()
        } else {
            javascriptInterface
        }

        // Only a CustomComposerJs bridge gets init and the custom-event callback; any other
        // caller-supplied object is registered unchanged.
        if (jsInterface is CustomComposerJs) {
            jsInterface.init(dialogFragment, this, trackingId)
            jsInterface.customEventCallback = { handleCustomEvent(it) }
        }

        // Page scripts reach the bridge under the name PianoAndroid.
        this.addJavascriptInterface(jsInterface, JAVASCRIPT_INTERFACE)
    }

    /**
     * The mapper parses the event string even when no listener is set, so parsing still runs in
     * that case.
     */
    private fun handleCustomEvent(eventData: String?) {
        pianoUIEventsListener?.handleJSCustomEvent(
            Piano.providePianoMapper().parseJSCustomEventString(eventData)
        )
    }

    // Returns true when the URL is handled by the listener instead of being loaded in the WebView.
    private fun handleKnownHosts(url: String): Boolean {
        val host = UrlUtils.getHostFromUrl(url)

        Timber.d("handleKnownHosts $url ${this.url}")

        if (HOME == host) {
            pianoUIEventsListener?.closeOverlayWithContentItBlocks(content)
            return true
        } else if (CLOSE_OVERLAY == host) {
            pianoUIEventsListener?.closeOverlay()
            return true
        } else if (LOGIN == host) {
            pianoUIEventsListener?.openLogin()
            return true
        } else if (IN_APP_OFFERS == host || INAPP_OFFERS == host) {
            pianoUIEventsListener?.openInAppOffers()
            return true
        } else if (INAPP_PURCHASE == host) {
            // Unlike most hosts, the full URL is handed over as a Uri.
            pianoUIEventsListener?.openInAppPurchase(Uri.parse(url))
            return true
        } else if (REGISTRATION == host) {
            pianoUIEventsListener?.openRegistrationScreen()
            return true
        } else if (BOOKMARKS == host) {
            pianoUIEventsListener?.openBookmarksScreen()
            return true
        } else if (READING_HISTORY == host) {
            pianoUIEventsListener?.openReadingHistoryScreen()
            return true
        } else if (USER_LOGOUT == host) {
            pianoUIEventsListener?.userLogout(Uri.parse(url))
            return true
        } else if (this.url != url) {
            pianoUIEventsListener?.goToUrl(url)
            return true
        }

        return false
    }

    private fun injectCSS() {
        try {
            // A javascript: URL runs a function that appends a style element to the page head. The
            // CSS is placed inside a single-quoted JavaScript string after trimIndent strips the
            // common indentation.
            webView?.loadUrl(
                "javascript:(function() {" +
                        "var parent = document.getElementsByTagName('head').item(0);" +
                        "var style = document.createElement('style');" +
                        "style.type = 'text/css';" +
                        "style.innerHTML = '" + """
                            ${getDefaultOverlayCss()}
                        """.trimIndent() + "';" +
                        "parent.appendChild(style)})()"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callbacks reach the listener only once init has stored it.
     */
    fun init(
        content: Serializable?,
        pianoUIEventsListener: PianoUIEventsListener?
    ) {
        this.content = content
        this.pianoUIEventsListener = pianoUIEventsListener
    }

    fun prepare(
        webView: WebView,
        dialogFragment: Fragment? = null,
        javascriptInterface: Any?,
        trackingId: String,
        onPageLoadingFinishCallback : (() ->Unit)?
    ) {
        // This is stored first because onPageFinished and loadUrl read the field.
        this.webView = webView
        webView.prepare(dialogFragment, javascriptInterface, trackingId, onPageLoadingFinishCallback)
    }

    fun loadUrl(url: String) {
        // The URL is stored before loading so that handleKnownHosts can compare against it when
        // the page starts.
        this.url = url
        webView?.loadUrl(url, Piano.providePianoWebViewUtils().getPianoWebViewHeaders())
    }

    companion object {
        private const val JAVASCRIPT_INTERFACE = "PianoAndroid"

        /**
         * These are vars, so other code can reassign the hosts that are matched.
         */
        var LOGIN = "login"
        var REGISTRATION = "register"
        var INAPP_OFFERS = "in-app-offers"
        var IN_APP_OFFERS = "inapp-offers"
        var CLOSE_OVERLAY = "close"
        var HOME = "home"
        var INAPP_PURCHASE = "inapp-purchase"
        var BOOKMARKS = "bookmarks"
        var READING_HISTORY = "reading_history"
        var USER_LOGOUT = "user-logout"

        /**
         * Makes .overlay-holder full width on screens up to 712px wide.
         */
        var DEFAULT_OVERLAY_CSS = """
                            @media screen and (max-width: 712px) { 
                              .overlay-holder {
                                    width: 100% !important;
                              }
                            }
                        """
    }
}
