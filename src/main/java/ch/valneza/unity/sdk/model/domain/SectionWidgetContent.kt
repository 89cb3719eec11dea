/*
 * A feed item that groups a list of child FeedItems with section metadata. Both comparison
 * overrides judge two sections only by their item lists: lists must be non-null and the same size,
 * and each pair at the same position is checked with the child's own comparison. Title, icon,
 * type, layout, sort and category fields never take part.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleIcon

data class SectionWidgetContent(
    val categoryId: String? = null,
    var title: String? = null,
    val type: String? = null,
    val customTypeIdentifier: String? = null,
    var items: List<FeedItem>? = null,
    var icon: ArticleIcon? = null,
    var layoutIdentifier: Int? = 0,
    var sortID: String? = null,
    var subtype: String? = null
) : FeedItem() {
    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        // Only another SectionWidgetContent is compared here.
        if (oldItem !is SectionWidgetContent) return false
        val myItems = items
        // The old list is checked for null first, so the method returns before looking at its own
        // list.
        val otherItems = oldItem.items ?: return false
        // A null item list on either side never matches.
        if (myItems == null) return false
        // Checking sizes first keeps every index in the loop valid for otherItems.
        if (myItems.size != otherItems.size) {
            return false
        } else {
            for (n in myItems.indices) {
                val a = myItems.get(n)
                val b = otherItems.get(n)
                // For lists [A, B] and [A, C], the method returns false at n = 1 when B does not
                // match C.
                if (!a.areContentTheSame(b)) return false
            }
        }
        // Two empty lists reach this line and count as matching.
        return true
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is SectionWidgetContent) return false

        val myItems = items
        val otherItems = oldItem.items ?: return false
        // As a result, two sections with null lists never count as the same item, even when
        // compared with themselves.
        if (myItems == null) return false
        if (myItems.size != otherItems.size) {
            return false
        } else {
            for (n in myItems.indices) {
                val a = myItems.get(n)
                val b = otherItems.get(n)
                if (!a.areItemsTheSame(b)) return false
            }
        }
        return true
    }

}
