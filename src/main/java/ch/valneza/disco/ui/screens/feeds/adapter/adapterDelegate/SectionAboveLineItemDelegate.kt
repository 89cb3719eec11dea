/*
 * Claims only section items flagged as above the line and leaves all rendering to
 * SectionItemDelegate. Any other item, including a section item not above the line, falls through
 * to other delegates.
 */
package ch.valneza.disco.ui.screens.feeds.adapter.adapterDelegate

import android.app.Activity
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UISectionItem

open class SectionAboveLineItemDelegate(
    activity: Activity,
    clickListener: ((item: DiscoFeedItem) -> Unit)? = null,
    bookmarkClickCallback: ((item: DiscoFeedItem) -> Unit)? = null,
    layout: Int
) : SectionItemDelegate(activity, clickListener, bookmarkClickCallback, layout) {

    override fun isForViewType(items: List<DiscoFeedItem>, position: Int): Boolean {
        return items[position].let { it is UISectionItem && it.isAboveLine }
    }
}
