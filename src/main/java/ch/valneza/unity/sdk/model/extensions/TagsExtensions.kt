package ch.valneza.unity.sdk.model.extensions

import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.Tag

/**
 * Wraps a tag as an article item whose type is fixed to "tag", reusing its title, description and
 * image as content.
 */
fun Tag.toArticleItem(): ArticleItem {
    return ArticleItem(
        title = this.name,
        type = "tag",
        content = ArticleContent(
            title = this.title,
            lead = this.description,
            image = this.image
        )
    )
}
