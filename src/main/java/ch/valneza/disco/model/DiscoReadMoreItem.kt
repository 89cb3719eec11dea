/*
 * Read-more feed item keyed by a nullable category id, which alone decides identity and content
 * equality.
 */
package ch.valneza.disco.model

data class DiscoReadMoreItem(
    var categoryId: String?,
    var isCollapsed: Boolean = false
): DiscoFeedItem() {
    companion object {
        const val BOOKMARKS = "bookmarks"
    }


    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
       return oldItem is DiscoReadMoreItem && oldItem.categoryId == categoryId
    }

    /**
     * Two items with null categoryId count as the same.
     */
    override fun areItemsTheSame(oldItem: DiscoFeedItem): Boolean {
        return oldItem is DiscoReadMoreItem && oldItem.categoryId == categoryId
    }
}
