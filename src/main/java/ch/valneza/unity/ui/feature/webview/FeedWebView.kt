/*
 * Shows feed content in a web view that never follows links itself and takes its height either
 * from the embed settings or from messages sent by the page. The client set in each constructor
 * hands every link to clickListener and openUrl. It resets the view when the stored embed URL
 * fails with a host lookup or connect error. reset chooses the browser mode and a fixed or
 * wrap-content height, and page scripts report heights through the JavaScript interface.
 * loadDataWithBaseURL keeps its arguments so that restoreLastPage can reload the same HTML.
 */
package ch.valneza.unity.ui.feature.webview

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView

import ch.valneza.unity.sdk.model.data.firebase.EmbedLinkSettings
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.getDensity
import ch.valneza.unity.ui.base.misc.extensions.openUrl

import timber.log.Timber

/**
 * Page used to clear the view; the base class skips URL parameter processing for this exact value.
 */
const val BLANK = "about:blank"

@Suppress("deprecation")
class FeedWebView : Html5WebView {

    companion object {
        /**
         * Name under which addJavascriptInterface exposes the bridge to page scripts, so it must
         * match what the loaded HTML calls.
         */
        const val JS_INTERFACE = "dndIframeMessaging"
    }

    /**
     * Invoked on every navigation attempt, before the base client or openUrl handles the link.
     */
    var clickListener: (() -> Unit)? = null

    /**
     * Embed URL after urlParamsProcessor; load errors are compared against it to decide whether to
     * reset.
     */
    private var embedUrl: String? = null
    /**
     * Last arguments given to loadDataWithBaseURL; data is the HTML before the base class rewrites
     * its iframes.
     */
    private var data: String = ""
    private var baseUrl: String? = null
    private var mimeType: String? = null
    private var encoding: String? = null
    private var historyUrl: String? = null
    private var openLinksInExternalBrowser: Boolean = true

    /**
     * When true, restoreLastPage reloads, reset leaves the parent height alone, and height
     * messages may widen the parent to wrap content.
     */
    var restoreState = false

    constructor(context: Context) : super(context) {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        // Zero asks WebView for its default initial scale.
        setInitialScale(0)

        // Replaces the plain client that Html5WebView sets.
        webViewClient = object : TmnWebViewClient() {

            private fun handleError(errorCode: Int?, url: String?) {
                Timber.d("error code $errorCode $url $embedUrl ${url?.replace("/", "") == embedUrl?.replace("/", "")}")
                url?.let {
                    if (url.replace("/", "") == embedUrl?.replace("/", "") && (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT)) {
                        reset(null, true)
                    }
                }
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                handleError(errorCode, failingUrl)
            }

            // Always returns true, so the web view never navigates: either the base client
            // consumed the link or openUrl gets it together with openLinksInExternalBrowser.
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                clickListener?.invoke()
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true
                }

                openUrl(url, openLinksInExternalBrowser)
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)


                // Below API 23 the code stays null, so this overload never triggers a reset there.
                val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) error?.errorCode else null
                val url = request?.url?.toString()

                handleError(code, url)
            }
        }
        addJavascriptInterface(FeedWebViewInterface(), JS_INTERFACE)
    }

    /**
     * Same setup as the context-only constructor; all three must stay alike.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        setInitialScale(0)

        webViewClient = object : TmnWebViewClient() {
            private fun handleError(errorCode: Int?, url: String?) {
                Timber.d("error code $errorCode $url $embedUrl ${url?.replace("/", "") == embedUrl?.replace("/", "")}")
                url?.let {
                    if (url.replace("/", "") == embedUrl?.replace("/", "") && (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT)) {
                        reset(null, true)
                    }
                }
            }


            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                handleError(errorCode, failingUrl)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                clickListener?.invoke()
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true
                }

                openUrl(url, openLinksInExternalBrowser)
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)


                val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) error?.errorCode else null
                val url = request?.url?.toString()

                handleError(code, url)
            }
        }
        addJavascriptInterface(FeedWebViewInterface(), JS_INTERFACE)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        isVerticalScrollBarEnabled = false
        isHorizontalScrollBarEnabled = false

        settings.cacheMode = WebSettings.LOAD_NO_CACHE

        setInitialScale(0)

        webViewClient = object : TmnWebViewClient() {
            private fun handleError(errorCode: Int?, url: String?) {
                Timber.d("error code $errorCode $url $embedUrl ${url?.replace("/", "") == embedUrl?.replace("/", "")}")
                url?.let {
                    if (url.replace("/", "") == embedUrl?.replace("/", "") && (errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT)) {
                        reset(null, true)
                    }
                }
            }


            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                handleError(errorCode, failingUrl)
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                clickListener?.invoke()
                if (super.shouldOverrideUrlLoading(view, url)) {
                    return true
                }

                openUrl(url, openLinksInExternalBrowser)
                return true
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)


                val code = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) error?.errorCode else null
                val url = request?.url?.toString()

                handleError(code, url)
            }
        }
        addJavascriptInterface(FeedWebViewInterface(), JS_INTERFACE)
    }

    /**
     * Page scripts call this on a WebView background thread, so postMessage posts the layout work
     * to the UI thread.
     */
    inner class FeedWebViewInterface {
        @JavascriptInterface
        fun postMessage(height: String) {
            post {
                applyHeight(this@FeedWebView, height)
            }
        }

        private fun applyHeight(view: FeedWebView, height: String) {
            // Height arrives as text and is scaled by getDensity: with 2.0, " 150 " gives 300 px;
            // text that doesn't parse to an Int changes nothing.
            val heightValue = height.trim().toIntOrNull() ?: return
            val params = (view.layoutParams)
            val displayMetrics = view.context.getDensity()
            params.height = (displayMetrics * heightValue).toInt()
            view.layoutParams = params
            // The elvis binds before >, so a parent without params compares against 0; a 300 px
            // height against a fixed 200 px parent switches the parent to wrap content.
            if (restoreState) (view.parent as? ViewGroup)?.run {
                if (params.height > layoutParams?.height ?: 0 && (layoutParams?.height == ViewGroup.LayoutParams.WRAP_CONTENT).not()) {
                    layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Stores the raw arguments, so a restore runs the iframe rewrite again on the original HTML.
     */
    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        this.baseUrl = baseUrl
        this.data = data
        this.mimeType = mimeType
        this.encoding = encoding
        this.historyUrl = historyUrl
        super.loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    /**
     * Before any data load this reloads an empty string with a null base URL.
     */
    fun restoreLastPage() {
        if (restoreState)
            loadDataWithBaseURL(baseUrl, data, mimeType, encoding, historyUrl)
    }

    /**
     * Blanks the page, then sets the height for the next content. With null settings or
     * shouldFitToHeight it stays wrap content and waits for the page's height message; otherwise
     * smallCell picks smallCellHeight or largeCellHeight, passed through convertDpToPixels, and a
     * null or negative size keeps wrap content.
     */
    fun reset(setting: EmbedLinkSettings?, smallCell: Boolean, openInNewWindow: Boolean? = null) {
        loadUrl(BLANK)
        // null and true both give true; only false turns it off.
        openLinksInExternalBrowser = openInNewWindow != false

        val params = (layoutParams ?: ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (!restoreState)
            (parent as? ViewGroup)?.layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        if (setting == null || setting.shouldFitToHeight) {
            layoutParams = params
            return
        }

        val size = if (smallCell) setting.smallCellHeight else setting.largeCellHeight
        if (size !== null && size >= 0) {
            params.height = context.convertDpToPixels(size)
        }

        layoutParams = params
    }

    /**
     * Uses the same processor as loadUrl so the stored value can equal the failing URL; null keeps
     * the previous value.
     */
    fun setIframeLoadEmbedUrl(url: String?) {
        Timber.d("error $url")
        url?.let { embedUrl = urlParamsProcessor.processUrlParams(it).toString() }
    }

    /**
     * Stops the current load, then replaces the page with the blank one.
     */
    fun stopLiveStream() {
        stopLoading()
        loadUrl(BLANK)
    }
}
