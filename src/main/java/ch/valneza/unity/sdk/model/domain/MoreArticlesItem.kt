package ch.valneza.unity.sdk.model.domain

/**
 * Holds only the categoryId, not a domain model of the category.
 */
data class MoreArticlesItem(
    var categoryId: String?
) : FeedItem() {
    /**
     * Identity and content are both the categoryId, so two items with a null categoryId are equal
     * in both checks.
     */
    override fun areItemsTheSame(oldItem: FeedItem) = oldItem is MoreArticlesItem && oldItem.categoryId == categoryId
    override fun areContentTheSame(oldItem: FeedItem) = oldItem is MoreArticlesItem && oldItem.categoryId == categoryId
}
