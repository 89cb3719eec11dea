/*
 * Creates and binds embed web-view holders ahead of time for the first items of a feed, so the
 * RecyclerView can take a ready holder instead of building one. init must run first, because
 * creating a holder needs the activity and the click listener. updateData walks the first
 * prefetchRange items and preloads one holder for each distinct embed view type.
 * onCreateViewHolder hands each preloaded holder out at most once and otherwise builds a fresh
 * one.
 */
package ch.valneza.disco.misc.embeds

import android.app.Activity
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.EmbedDelegate
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import timber.log.Timber

class DiscoEmbedsPreloadingController {

    private lateinit var activity: Activity
    private var recyclerView: RecyclerView? = null
    private var clickListener: ((DiscoFeedItem) -> Unit)? = null
    private var webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null

    /**
     * A null value marks a type whose holder was already handed out. containsKey still finds that
     * entry, so the type is never preloaded again.
     */
    private var preloadItemsMap: MutableMap<Int, RecyclerView.ViewHolder?> = mutableMapOf()

    private fun preloadEmbeds(teaser: DiscoEmbedTeaser, position: Int) {
        val viewType = getItemViewTypeForElement(teaser, position)
        if (preloadItemsMap.containsKey(viewType)) return
        recyclerView?.let {
            // The map has no entry for this type yet, so this call builds a new holder. The holder
            // is then stored and bound straight away.
            onCreateViewHolder(it, viewType).apply {
                preloadItemsMap[viewType] = this
            }.let {
                (it as EmbedDelegate.EmbedWebViewHolder).onBind(teaser)
            }
        }
    }

    fun init(
        activity: Activity,
        recyclerView: RecyclerView,
        clickListener: ((DiscoFeedItem) -> Unit),
        webViewEventsListener: FirebaseEventsTrackerJSInterface.WebViewTrackListener? = null
    ) {
        this.activity = activity
        this.clickListener = clickListener
        this.recyclerView = recyclerView
        this.webViewEventsListener = webViewEventsListener
    }

    fun onCreateViewHolder(parent: ViewGroup, itemType: Int): RecyclerView.ViewHolder {
        val holder = preloadItemsMap[itemType]
        Timber.d("[test] bind use preloaded item $holder $itemType")
        preloadItemsMap[itemType] = null
        // A holder that is already attached to a parent is not returned. The entry is cleared in
        // either case.
        if (holder != null && holder.itemView.parent == null) {
            return holder
        }
        // clickListener!! throws, and so does the lateinit activity, if init has not run.
        return EmbedDelegate.EmbedWebViewHolder(
            activity,
            parent,
            null,
            clickListener!!,
            webViewEventsListener
        )
    }

    fun updateData(items: List<DiscoFeedItem>?, prefetchRange: Int) {
        // A zero or negative range turns preloading off. The index passed along is the item's
        // position in the list.
        if (prefetchRange <= 0) return
        items?.take(prefetchRange)?.forEachIndexed { i, item ->
            if (item is DiscoEmbedTeaser) preloadEmbeds(item, i)
        }
    }

    companion object {
        fun getItemViewTypeForElement(item: DiscoEmbedTeaser, position: Int): Int {
            // Embeds with the same URL and title get the same type. For example, hash codes 10 and
            // 5 give -10 - 5 = -15; sums that overflow wrap silently.
            return - item.linkedElement.embedUrl.hashCode() - (item.title.hashCode())
        }
    }
}
