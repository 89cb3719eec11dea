/*
 * Builds a diagnostic text report when an adapter delegate does not match a feed item's view type.
 * It attaches the report to AppCenterTree.log, records an IllegalStateException through Timber,
 * and then clears the attachment. The report holds the view type and the items list's hash code.
 * It adds the mapped type at the position when the manager is a TypedAdapterDelegatesManager, then
 * every registered delegate with its key. Finally, for each item index, it lists the delegates
 * whose isForViewType returns true.
 */
package ch.valneza.disco.misc.utils

import androidx.collection.SparseArrayCompat
import ch.valneza.disco.misc.appcenter.AppCenterTree
import ch.valneza.disco.misc.embeds.DiscoEmbedsPreloadingController
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegate
import ch.valneza.disco.misc.ui.adapterdelegates.AdapterDelegatesManager
import ch.valneza.disco.misc.ui.adapterdelegates.TypedAdapterDelegatesManager
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.AdsDelegate
import ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate.EmbedDelegate
import com.microsoft.appcenter.crashes.ingestion.models.ErrorAttachmentLog
import timber.log.Timber

object EmbedsDelegateCrashHelper {

    @Suppress("UNCHECKED_CAST")
    fun <T> handleErrorHandling(
        delegatesManager: AdapterDelegatesManager<T>,
        items: List<DiscoFeedItem>,
        position: Int,
        delegates: SparseArrayCompat<AdapterDelegate<T>>,
        itemViewType: Int,
        wrongDelegate: AdapterDelegate<T>
    ) {
        val stringWithDelegates = StringBuilder().apply {
            this.appendLine("ViewType $itemViewType, array ${items.hashCode()}")
            if (delegatesManager is TypedAdapterDelegatesManager<*>) {
                val passedTypedDelegatedManager = delegatesManager as TypedAdapterDelegatesManager<T>
                // Only the typed manager exposes its last mapped types, so this line appears only
                // for that subclass.
                val type = passedTypedDelegatedManager.lastReturnedMapTypes[position]
                appendLine("Typed delegated manager for pos $position is $type")
            }
            appendLine("FoundDelegateClass ${wrongDelegate.javaClass}")
            appendLine("List of the delegates: ")

            val count = delegates.size()
            for (i in 0 until count) {
                val key = delegates.keyAt(i)
                val delegate = delegates.valueAt(i)
                // Embed and ads delegates also print the layout-type sets they hold, which shows
                // what each was set up to handle.
                when (delegate) {
                    is EmbedDelegate -> {
                        appendLine("key: $key value:${delegate.javaClass} ${delegate.embedsLayoutTypesSet}")
                    }
                    is AdsDelegate -> {
                        appendLine("key: $key value:${delegate.javaClass} ${delegate.adsLayoutTypesSet}")
                    }
                    else -> {
                        appendLine("key: $key value:${delegate.javaClass}")
                    }
                }
            }

            items.forEachIndexed { index, item ->
                for (i in 0 until delegates.size()) {
                    val delegateKey = delegates.keyAt(i)
                    val delegate = delegates.valueAt(i)

                    if (delegate.isForViewType(items as (T & Any), index))
                        appendLine("item ${item.javaClass} delegateKey: $delegateKey delegate:${delegate.javaClass}")
                }
            }
        }.toString()


        var itemViewTypeForElement: Int? = null
        // items[position] is read here and again in the message, so position must be a valid index
        // into items.
        when (val element = items[position]) {
            is DiscoEmbedTeaser -> {
                // An expected view type is recomputed only for embed teasers. For any other
                // element the message reports null as the expected type.
                itemViewTypeForElement = DiscoEmbedsPreloadingController.getItemViewTypeForElement(element, position)
            }
            else -> {}
        }
        // The attachment is set just before the Timber call and reset to null right after, so it
        // is in place only while this one error is logged.
        AppCenterTree.log = ErrorAttachmentLog.attachmentWithText(stringWithDelegates, null)
        Timber.e(IllegalStateException("Delegate error for item ${items[position].javaClass} found wrong delegate type: $itemViewType, expected type: $itemViewTypeForElement"))
        AppCenterTree.log = null
    }
}
