/*
 * Author entry in the feed, with methods that decide whether an older feed item is the same author
 * and whether its shown content is unchanged.
 */
package ch.valneza.unity.sdk.model.domain

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.AuthorCategoryElement

data class AuthorItem(
    val firstName: String? = null,
    val lastName: String? = null,
    val twitterHash: String? = null,
    val description: String? = null,
    val longBio: AuthorCategoryElement? = null,
    val shorBio: AuthorCategoryElement? = null,
    var imageVariant: ArticleContent.Image? = null
) : FeedItem() {
    /**
     * Identity rests on lastName alone, so two authors with the same last name, or both null,
     * match.
     */
    override fun areItemsTheSame(oldItem: FeedItem) = oldItem is AuthorItem && oldItem.lastName == lastName

    /**
     * Bios, twitterHash and imageVariant are not compared, so changes only to those leave content
     * equal.
     */
    override fun areContentTheSame(oldItem: FeedItem) =
        oldItem is AuthorItem
                && oldItem.firstName == firstName
                && oldItem.lastName == lastName
                && oldItem.description == description
}
