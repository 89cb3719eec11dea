/*
 * Story WebViewClient: after each load on the PROMETHEUS tenant it calls a page-side script, and
 * it intercepts every link navigation. Each non-null URL is first reported to the handler, then
 * ignored, downloaded, or opened through the handler, so the WebView itself never navigates to it.
 */
package ch.valneza.unitystory.ui

import android.content.Context
import android.net.Uri
import android.webkit.WebView
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.elements.widgets.webview.BaseWebViewClient
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler

open class UnityWebViewClient(var handler: UnityArticleEventsHandler, val context: Context) : BaseWebViewClient() {

    private val unityTenantsGroup: UnityTenantsGroup
    /**
     * The tenant group is read once here, so the context must lead to an activity whose
     * application is UnityBaseApplication.
     */
    init {
        val application = context.getActivity()?.application as UnityBaseApplication
        unityTenantsGroup = application.provideUnityBaseComponent().provideUnityTargetConfigProvider()
            .unityTenantsGroup
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        if (unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
            // Calls the page's own JavaScript function fixIframeContainerRatio.
            view?.loadUrl("javascript:fixIframeContainerRatio()")
        }
    }

    /**
     * A non-null URL always returns true; only a null URL returns false and leaves navigation to
     * the WebView.
     */
    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        url?.let {
            val uri = Uri.parse(it)

            handler.trackArticleLink(it)

            if (uri.scheme == "file") {
                //We have URL link to other element inside internal content
                if (uri.pathSegments.isNotEmpty() && uri.pathSegments[0] == "android_asset") {
                    // Links into local android_asset content are swallowed here after tracking.
                    return true
                }
            }
            // Matches ".pdf" anywhere in the URL, including the query; if the download reports
            // failure, the URL falls through to the later checks.
            if (it.contains(".pdf")) {
                //We have a PDF link
                val success = handler.downloadFile(it)
                if (success) {
                    return true
                }
            }
            // Twitter syndication hosts are blocked without being opened.
            if (uri.host?.startsWith("syndication.twitter.com") == true) {
                return true
            }

            handler.openWebsiteUrl(false, it)
            return true
        }
        return false
    }
}
