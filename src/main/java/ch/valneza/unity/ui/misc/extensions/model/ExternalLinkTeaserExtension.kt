/*
 * Fills a teaser's web template with its embed URL, CSS and height, then loads the HTML into a
 * FeedWebView under the embed URL's scheme-and-host origin. The view is reset from the teaser's
 * settings first. Then it gets the HTML, a click handler that passes the teaser back to the
 * callback, the embed URL and the tracking listener.
 */
package ch.valneza.unity.ui.misc.extensions.model

import android.net.Uri
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.feature.webview.FeedWebView

private fun ExternalLinkTeaser.getBaseUrl(): String {
    return try {
        // A null embedUrl makes Uri.parse throw NullPointerException, which falls back to an empty
        // base URL.
        val uri = Uri.parse(this.embedUrl)
        "${uri.scheme}://${uri.host}"
    } catch (exception: NullPointerException) {
        ""
    }
}

@Suppress("NestedBlockDepth")
fun ExternalLinkTeaser.loadIntoWebView(
    iwWebView: FeedWebView,
    css: String? = "",
    callback: ((FeedItem) -> Unit)? = null,
    webViewEventsCallback: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null,
) {
    iwWebView.reset(embedLinkSettings, this.cellType == "small", this.openInNewWindow)
    // A null template gives empty HTML. A missing URL or CSS fills in as empty, and a missing
    // height as 100%.
    var webTemplate = this.webTemplate?.replace("&src&", this.embedUrl ?: "")
        ?.replace("&css&", css ?: "")
        ?.replace("&height&", this.embedHeight ?: "100%") ?: ""
    if (this.isAutofitDisabled) {
        // Without DOTALL, the greedy pattern only matches within one line.
        val regex =
            Regex("""<script.*iframe_autofit_receive.js.*script>""")
        webTemplate = webTemplate.replace(regex, "")
    }
    iwWebView.loadDataWithBaseURL(this.getBaseUrl(), webTemplate, "text/html", "UTF-8", "")
    iwWebView.clickListener = {
        callback?.let { it(this) }
    }
    iwWebView.setIframeLoadEmbedUrl(this.embedUrl)
    iwWebView.setWebViewEventsListener(webViewEventsCallback)
}
