/*
 * Prepares an external link teaser's HTML and loads it into a feed web view. loadIntoWebView first
 * rewrites the teaser's web template so its body tag carries the app background color. It then
 * hands the teaser to the shared loading extension. Only after loading does it turn off
 * force-dark, and only if the embed URL asks for that. The template rewrite changes the teaser
 * object itself, so it has to run before loading to take effect.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.misc

import android.content.Context
import android.net.Uri
import ch.valneza.disco.R
import ch.valneza.disco.misc.extensions.getHexColor
import ch.valneza.unity.disco.base.misc.utils.WebViewUtils
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.feature.webview.FeedWebView
import ch.valneza.unity.ui.misc.extensions.model.loadIntoWebView

object EmbedWebViewUtils {

    private fun insertBodyBgColorAttribute(
        context: Context,
        externalLinkTeaser: ExternalLinkTeaser?,
    ) {
        // Each "<body" occurrence gets a bgcolor attribute, so "<body class=x>" becomes "<body
        // bgcolor="<hex>"  class=x>". A null teaser or null template leaves everything unchanged.
        val hexColor = context.getHexColor(R.color.backgroundColor)
        externalLinkTeaser?.webTemplate =
            externalLinkTeaser?.webTemplate?.replace("<body", "<body bgcolor=\"${hexColor}\" ")
    }

    private fun disableForceDarkIfNeeded(
        context: Context,
        externalLinkTeaser: ExternalLinkTeaser?,
        webview: FeedWebView,
    ) {
        // Only a query value of exactly "false" for "dark" turns force-dark off. A missing
        // parameter, any other value or a null embed URL leaves the web view's settings as they
        // were.
        externalLinkTeaser?.embedUrl?.let { url ->
            Uri.parse(url).getQueryParameter("dark")?.let { darkQueryValue ->
                if (darkQueryValue == "false") {
                    // embed asks for no dark mode, so force-dark is turned off for the web view
                    WebViewUtils.disableDarkModeForWebView(context, webview)
                }
            }
        }
    }

    fun loadIntoWebView(
        context: Context,
        externalTeaser: ExternalLinkTeaser,
        webView: FeedWebView,
        callback: ((FeedItem) -> Unit)? = null,
        webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null,
    ) {
        insertBodyBgColorAttribute(context, externalTeaser)
        externalTeaser.loadIntoWebView(webView, callback = callback, webViewEventsCallback = webViewEventsListener)
        disableForceDarkIfNeeded(context, externalTeaser, webView)
    }
}
