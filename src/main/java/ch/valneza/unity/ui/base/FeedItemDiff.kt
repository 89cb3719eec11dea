package ch.valneza.unity.ui.base

import androidx.recyclerview.widget.DiffUtil
import ch.valneza.unity.sdk.model.domain.FeedItem

/**
 * Comparator for the list of articles.
 */
object FeedItemDiff : DiffUtil.ItemCallback<FeedItem>() {

    /**
     * Identity and content checks call the item's matching methods, so any change here must keep
     * both pairings consistent.
     */
    override fun areItemsTheSame(oldItem: FeedItem, newItem: FeedItem) = newItem.areItemsTheSame(oldItem)

    override fun areContentsTheSame(oldItem: FeedItem, newItem: FeedItem) = newItem.areContentTheSame(oldItem)
}
