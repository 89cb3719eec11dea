/*
 * Holds a feed section: its metadata plus a list of child feed items, while itself being a feed
 * item. Both comparisons walk the new and old child lists in step by index and defer to each
 * child's own check, so a section matches only when every child pair matches. Two derived
 * properties build an id string from the category ids and test for the big cell type.
 */
package ch.valneza.unity.sdk.model.domain

data class SectionContent(
    var categoryId: String? = null,
    var title: String? = null,
    val type: String? = null,
    var items: List<FeedItem>,
    var transformTime: Long = System.currentTimeMillis(),
    var cellType: String? = "big",
    var smallCellPositionInRow: Int? = null,
    var contentUrl: String? = null,
    var contentData: SectionContentData? = null,
    var categoryIdNow2: String? = null,
    var urlSlug: String? = null,
    var id: String? = null,
    var contentType: String? = null,
    var mainCategoryFullUrlPath: String? = null
) : FeedItem() {


    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is SectionContent) return false
        // Differing sizes fail early, which keeps the indexed lookup into the old list in range;
        // two empty lists match.
        if (items.size != oldItem.items.size) return false

        items.forEachIndexed { index, feedItem ->
            val yes = feedItem.areContentTheSame(oldItem.items[index])

            if (!yes) {
                return false
            }
        }
        return true
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is SectionContent) return false
        if (items.size != oldItem.items.size) return false

        items.forEachIndexed { index, feedItem ->
            val itemsTheSame = feedItem.areItemsTheSame(oldItem.items[index])

            if (!itemsTheSame) {
                return false
            }
        }
        return true
    }


    // Combines the hash codes of both category ids; a null id contributes 0.
    val itemNowUid: String
        get() {
            return "${categoryIdNow2?.hashCode() ?: 0}_${categoryId.hashCode()}"
        }

    /**
     * Because cellType defaults to "big", a section built without one counts as big.
     */
    val isBigItem: Boolean
        get() = this.cellType == "big"

}
