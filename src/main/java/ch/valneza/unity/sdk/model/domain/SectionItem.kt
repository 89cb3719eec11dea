/*
 * Describes one section entry in a feed. Its identity and content comparisons both require the
 * other item to be a SectionItem and both compare pointerCategoryID.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleIcon

data class SectionItem(
    val title: String? = null,
    val layout: String? = null,
    val pointerCategoryID: String? = null,
    val fullUrlPath: String? = null,
    val articleTeaser: ArticleTeaser? = null,
    val customTypeIdentifier: String? = null,
    val showTitle: Boolean = false,
    val subtype: String? = null,
    val type: String? = null,
    var icon: ArticleIcon? = null,
    val url: String? = null
) :
    FeedItem() {
    /**
     * Two sections whose pointerCategoryID is null count as the same item.
     */
    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        return if (oldItem !is SectionItem) {
            false
        } else oldItem.pointerCategoryID == pointerCategoryID
    }

    /**
     * Only title and pointerCategoryID are compared, so a change to icon, url or layout alone
     * counts as unchanged content.
     */
    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        return if (oldItem !is SectionItem) {
            false
        } else (oldItem.title == title && oldItem.pointerCategoryID == pointerCategoryID)
    }
}
