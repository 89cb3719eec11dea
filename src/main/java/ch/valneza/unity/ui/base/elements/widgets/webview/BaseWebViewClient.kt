/*
 * WebViewClient that, after each page load, runs two JavaScript snippets in the page and then
 * notifies optional callbacks. The page loader runs before the WebClientListener, and both run
 * after the scripts are queued. Static helpers in the companion report whether a URL's parsed
 * scheme is http or https.
 */
package ch.valneza.unity.ui.base.elements.widgets.webview

import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

open class BaseWebViewClient : WebViewClient() {

    interface WebClientListener {
        fun onPageFinished(webView: WebView?, url: String?)
    }

    private var pageLoader: (() -> Unit)? = null

    /**
     * listener used to notify the consumer that webview has finished loading
     */
    private var listener: WebClientListener? = null

    private fun handleAppRefLinks(webView: WebView?) {
        webView?.loadUrl(APP_REF_JS)
    }

    override fun onPageFinished(webView: WebView?, url: String?) {
        super.onPageFinished(webView, url)
        // The link-rewriting script is queued before the tracking script; both go through loadUrl
        // as javascript: URLs.
        handleAppRefLinks(webView)
        webView?.loadUrl(FIREBASE_TRACK_JS)

        pageLoader?.invoke()
        listener?.onPageFinished(webView, url)
    }

    /**
     * Sets the page loader called on [onPageFinished]
     */
    fun setPageLoader(listener: (() -> Unit)? = null) {
        this.pageLoader = listener
    }

    /**
     * Sets the webclient listener
     */
    fun setWebClientListener(listener: WebClientListener?) {
        this.listener = listener
    }

    companion object {
        private const val HTTP_SCHEME = "http"
        private const val HTTPS_SCHEME = "https"
        private const val FILE_SCHEME = "file"

        /**
         * The comparison is case-sensitive, so a scheme of "HTTP" gives false, and a null scheme,
         * as from a relative URL, also gives false.
         */
        fun isHttpScheme(scheme: String?): Boolean = scheme == HTTP_SCHEME || scheme == HTTPS_SCHEME

        fun isHttpSchemeUrl(url: String): Boolean {
            val uri = Uri.parse(url)
            return isHttpScheme(uri.scheme)
        }
    }

}
