/*
 * Feed item wrapping an author with image, colour, focus point and optional HTML or description;
 * both identity and content comparisons delegate to the linked AuthorItem.
 */
package ch.valneza.disco.model

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.domain.AuthorItem

data class DiscoAuthorItem(
    var linkedElement: AuthorItem,
    var imageUrl: String?,
    var imageColor: String?,
    var focusPoint: ArticleContent.FocusPoint?,
    var htmlContent: String? = null,
    var description: String? = null,
) : DiscoFeedItem() {
    /**
     * A non-author old item gives false, and the image and text fields play no part in either
     * comparison.
     */
    override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean =
        (oldItem as? DiscoAuthorItem)?.linkedElement?.areItemsTheSame(linkedElement) == true

    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean =
        (oldItem as? DiscoAuthorItem)?.linkedElement?.areContentTheSame(linkedElement) == true
}
