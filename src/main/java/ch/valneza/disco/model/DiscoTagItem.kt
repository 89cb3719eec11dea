/*
 * Wraps a TagItem as a feed item with an optional image URL, colour and focus point. Both diff
 * checks compare only the wrapped TagItem, so changes to the image fields alone are not detected.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.domain.TagItem

data class DiscoTagItem(
    var linkedElement: TagItem,
    var imageUrl: String?,
    var imageColor: String?,
    var focusPoint: ArticleContent.FocusPoint?
)
    : DiscoFeedItem() {
        override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
            // Returns false for an old item of any other feed type.
            return oldItem is DiscoTagItem && oldItem.linkedElement.areContentTheSame(this.linkedElement)
        }

        override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean {
            return oldItem is DiscoTagItem && oldItem.linkedElement.areItemsTheSame(this.linkedElement)
        }
    }
