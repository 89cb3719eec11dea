/*
 * A feed entry for a tag, with its name, title, description and image variant.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent

data class TagItem(
    var name: String? = null,
    var title: String? = null,
    var description: String? = null,
    var imageVariant: ArticleContent.Image? = null

) : FeedItem() {
    override fun areContentTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is TagItem) return false
        // imageVariant is not compared, so a change to the image alone still counts as the same
        // content.
        return (oldItem.name == name &&
                oldItem.title == title &&
                oldItem.description == description)
    }

    override fun areItemsTheSame(oldItem: FeedItem): Boolean {
        if (oldItem !is TagItem) return false
        // Identity rests on the name alone, so two tags with null names count as the same item.
        return oldItem.name == name
    }
}
