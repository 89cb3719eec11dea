/*
 * Compares two fixed lists for DiffUtil. Sizes come straight from the lists, identity uses
 * equals() on the items at both positions, and content sameness defers to each item's
 * areContentTheSame.
 */
package ch.valneza.disco.ui.screens.feeds.adapter

import androidx.recyclerview.widget.DiffUtil
import ch.valneza.disco.model.DiscoFeedItem

class ArticleItemDiffCallback1(
    oldList: List<DiscoFeedItem>,
    newList: List<DiscoFeedItem>
) : DiffUtil.Callback() {
    private val oldList: List<DiscoFeedItem> = oldList
    private val newList: List<DiscoFeedItem> = newList

    override fun getOldListSize(): Int = oldList.size

    override fun getNewListSize(): Int = newList.size

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        // With data-class equality, changed content also makes items count as different.
        return oldList[oldItemPosition] == newList[newItemPosition]
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
        oldList[oldItemPosition].areContentTheSame(newList[newItemPosition])
}
