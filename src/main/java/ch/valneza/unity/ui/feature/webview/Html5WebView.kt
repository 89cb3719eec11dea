/*
 * Base web view that sends every load through URL parameter processing and the chrome client. Each
 * load first resets the client's page-finished state. loadUrl processes the URL and adds headers
 * from webViewUtils, and HTML loads get their iframe src URLs processed. Both helpers come from
 * the application component in onFinishInflate.
 */
package ch.valneza.unity.ui.feature.webview

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebChromeClient

import ch.valneza.unity.domain.usecases.app.UrlParamsProcessor
import ch.valneza.unity.domain.usecases.app.WebViewUtils
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.misc.extensions.initSettingsForStory

import java.util.regex.Pattern

open class Html5WebView : ObservableWebView {

    /**
     * Mirrors the client the platform holds; setWebChromeClient replaces it and chromeClient
     * returns it.
     */
    private var webChromeClient: TmnWebChromeClient = TmnWebChromeClient()
    /**
     * Lateinit, so a view built in code must have it assigned before any load, or access throws.
     */
    lateinit var urlParamsProcessor: UrlParamsProcessor

    lateinit var webViewUtils: WebViewUtils

    constructor(context: Context) : super(context) {
        initSettingsForStory()
        webViewClient = TmnWebViewClient()
        setWebChromeClient(webChromeClient)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initSettingsForStory()
        webViewClient = TmnWebViewClient()
        setWebChromeClient(webChromeClient)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initSettingsForStory()
        webViewClient = TmnWebViewClient()
        setWebChromeClient(webChromeClient)
    }

    fun setOnLoadListener(listener: OnPageLoadListener) {
        webChromeClient?.loadListener = listener
    }

    /**
     * The chrome client and header lookup get the raw URL, not the processed one.
     */
    override fun loadUrl(url: String) {
        webChromeClient?.resetPageFinished(url)
        super.loadUrl(appendCidParam(url), webViewUtils.getAdditionalHttpHeaders(url))
    }

    override fun loadUrl(url: String, additionalHttpHeaders: MutableMap<String, String>) {
        webChromeClient?.resetPageFinished(url)
        super.loadUrl(appendCidParam(url), webViewUtils.getAdditionalHttpHeaders(url, additionalHttpHeaders))
    }

    override fun loadDataWithBaseURL(baseUrl: String?, data: String, mimeType: String?, encoding: String?, historyUrl: String?) {
        webChromeClient?.resetPageFinished(baseUrl ?: BLANK)
        super.loadDataWithBaseURL(baseUrl, appendCid2Iframes(data), mimeType, encoding, historyUrl)
    }

    override val chromeClient: VideoWebChromeClient get() = webChromeClient

    /**
     * Only a TmnWebChromeClient replaces the field and gets the fullscreen listener; other clients
     * reach the platform while chromeClient keeps the old one.
     */
    final override fun setWebChromeClient(client: WebChromeClient?) {
        if (client is TmnWebChromeClient) {
            this.webChromeClient = client
            setFullscreenListener()
        }
        super.setWebChromeClient(client)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        webViewUtils = (context.getActivity()?.application as UnityBaseApplication)
                .provideUnityBaseComponent().provideWebViewUtils()
        urlParamsProcessor = (context.getActivity()?.application as UnityBaseApplication)
            .provideUnityBaseComponent().provideUrlParamsProcessor()
    }

    private fun appendCid2Iframes(html: String): String {
        if (html.isEmpty()) return ""
        var newHtml = html
        try {
            val matcher = IFRAME_REGEX.matcher(html)
            while (matcher.find()) {
                val item = matcher.group()

                val srcAttributeStart = item.indexOf("src=\"")
                if (srcAttributeStart != -1) {
                    val srcAttributeEnd = item.indexOf("\"", srcAttributeStart + 6)
                    val url = item.substring(srcAttributeStart + 5, srcAttributeEnd)
                    val updatedUrl = appendCidParam(url) ?: continue
                    val newItem = item.replace(url, updatedUrl)
                    newHtml = newHtml.replace(item, newItem)
                }
            }
        } catch (ignore: Throwable) {
        }
        return newHtml
    }

    private fun appendCidParam(url: String): String {
        var resultUrl = url
        if (resultUrl.isEmpty()) return resultUrl
        // Empty, javascript: and blank URLs pass through unchanged.
        if (!resultUrl.startsWith("javascript:") && (resultUrl == BLANK).not())
            resultUrl = urlParamsProcessor.processUrlParams(resultUrl).toString()
        return resultUrl
    }


    /**
     * The lazy .+? stops at the first closing tag, and without DOTALL an iframe spanning lines
     * doesn't match.
     */
    private companion object {
        @Deprecated("")
        private val IFRAME_REGEX: Pattern = Pattern.compile("<iframe(.+?)</iframe>")
    }

}
