/*
 * Shows an external link teaser's embedded page in a feed web view. The last loaded URL is stored
 * in the view's tag, so rebinding the same teaser does not reload the page. Other item types leave
 * the view and its tag unchanged.
 */
package ch.valneza.unity.ui.feature.articles.viewholders

import android.content.Context
import android.view.ViewGroup

import androidx.annotation.LayoutRes

import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.R
import ch.valneza.unity.ui.base.BaseArticleTeaserHolder
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.setUserAgent
import ch.valneza.unity.ui.feature.webview.FeedWebView
import ch.valneza.unity.ui.misc.extensions.model.loadIntoWebView

class WebViewHolder(
    val context: Context,
    @LayoutRes layoutResId: Int,
    parent: ViewGroup,
    val callback: ((FeedItem) -> Unit)? = null,
    private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null
) : BaseArticleTeaserHolder(context, layoutResId, parent) {
    
    var iwWebView: FeedWebView = itemView.findViewById(R.id.iwWebView)

    init {
        // The user agent is set once, when the holder is built, not on each bind.
        iwWebView.setUserAgent("1")
    }

    override fun onBind(item: FeedItem?) {
        super.onBind(item)
        if (item is ExternalLinkTeaser && iwWebView.getTag(R.id.iwWebView) != item.embedUrl) {
            // The tag is keyed by the web view's own id and is updated before loading, so the next
            // bind compares against this URL.
            iwWebView.setTag(R.id.iwWebView, item.embedUrl)
            item.loadIntoWebView(iwWebView, callback = callback, webViewEventsCallback = webViewEventsListener)
        }
    }
}
