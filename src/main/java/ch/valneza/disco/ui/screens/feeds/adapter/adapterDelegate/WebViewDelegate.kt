/*
 * Shows DiscoExternalLinkTeaser items of the feed in a WebViewHolder built on the item_webview
 * layout. The optional web view events listener is passed to the holder when it is created, and
 * the teaser's linkedElement is passed on each bind.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ch.valneza.disco.R
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.model.DiscoExternalLinkTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.feature.articles.viewholders.WebViewHolder

class WebViewDelegate(
    val activity: Activity,
    private val webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null,
) : AdapterDelegate<List<DiscoFeedItem>>() {
    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return items[position] is DiscoExternalLinkTeaser
    }

    override fun onBindViewHolder(
        items: List<DiscoFeedItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any?>
    ) {
        val holder = holder as WebViewHolder
        // The type is checked again before the cast, so a non-teaser at this position leaves the
        // holder unbound instead of throwing. The holder cast above still throws for a holder of
        // another type.
        if (items[position] is DiscoExternalLinkTeaser) {
            val itemTeaser = items[position] as DiscoExternalLinkTeaser
            holder.onBind(itemTeaser.linkedElement)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return WebViewHolder(
            context = activity, layoutResId = R.layout.item_webview, parent = parent,
            webViewEventsListener = webViewEventsListener)
    }
}
