package ch.valneza.unity.sdk.model.extensions

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.AuthorCategory

/**
 * Wraps an author as an article item whose type is fixed to "author"; the author itself travels as
 * linkedObject, which ArticleItem.toAuthorItem() reads back.
 */
fun AuthorCategory.toArticleItem(): ArticleItem {
    return ArticleItem(
        type = "author",
        linkedObject = this
    )
}
