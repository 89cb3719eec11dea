/*
 * WebView for story HTML that always uses a VideoWebChromeClient and remembers the
 * UnityWebViewClient it is given. openStory picks a base URL by tenant group and loads the HTML
 * string against it, so relative links and resources resolve against that site.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebViewClient
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.feature.webview.ObservableWebView
import ch.valneza.unity.ui.feature.webview.VideoWebChromeClient
import ch.valneza.unitystory.misc.util.StoryDetailsProfiler
import timber.log.Timber

class UnityWebView : ObservableWebView {

    /**
     * The constructors install this instance as webChromeClient, and chromeClient returns the same
     * one.
     */
    private var videoWebChromeClient = VideoWebChromeClient()
    private var unityWebViewClient: UnityWebViewClient? = null

    override val chromeClient get() = videoWebChromeClient

    /**
     * All three constructors run the same setup after their matching super constructor.
     */
    constructor(context: Context) : super(context) {
        webChromeClient = videoWebChromeClient
        setFullscreenListener()
    }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        webChromeClient = videoWebChromeClient
        setFullscreenListener()
    }
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        webChromeClient = videoWebChromeClient
        setFullscreenListener()
    }

    fun openStory(article: UnityArticle, htmlText:String) {
        // Stores the article as the view's tag.
        tag = article
        val fullBaseUrl : String?
        val application = context.getActivity()?.application as UnityBaseApplication
        // PROMETHEUS uses webViewTeaserUrl and all other groups use fullWebSiteUrl; the context
        // must lead to an activity whose application is UnityBaseApplication, otherwise the cast
        // above throws.
        fullBaseUrl = if (application.provideUnityBaseComponent().provideUnityTargetConfigProvider().unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            application.provideUnityBaseComponent().provideEndpointConfigUtils().webViewTeaserUrl
        } else {
            application.provideUnityBaseComponent().provideEndpointConfigUtils().fullWebSiteUrl
        }
        Timber.d("fullBaseUrl $fullBaseUrl")
        StoryDetailsProfiler.onHtmlPassedIntoWebView()
        // Passes a null history URL.
        loadDataWithBaseURL(fullBaseUrl, htmlText, "text/html", "utf-8", null)
    }

    override fun setWebViewClient(client: WebViewClient) {
        super.setWebViewClient(client)
        // Any other client type is installed but not stored.
        if (client is UnityWebViewClient) {
            unityWebViewClient = client
        }
    }
}
