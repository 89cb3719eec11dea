package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * The superclass is built with an empty string, so identity is carried by id.
 */
class RelatedArticleItem(var id: String, var feed: String? = null, var type: String? = null) : ArticleContent("")

/**
 * Taxonomy fields (category, pointer category, type, subtype) come from the parent teaser, so the
 * related item is classified like the article it appears under.
 */
fun RelatedArticleItem.toArticleTeaser(parentArticleTeaser: ArticleTeaser): ArticleTeaser {
    return ArticleTeaser(
        content = ArticleContent(
            title = title,
            titleHeader = titleHeader,
            url = url,
            lead = lead,
            paywall = paywall,
            settings = settings
        ),
        title = title,
        category = parentArticleTeaser.category,
        pointerCategoryID = parentArticleTeaser.pointerCategoryID,
        id = id,
        type = parentArticleTeaser.type,
        subType = parentArticleTeaser.subType,
        feed = feed,
        useEmbeddedUrl = useEmbedUrl,
        embedUrl = embedUrl
    )
}
