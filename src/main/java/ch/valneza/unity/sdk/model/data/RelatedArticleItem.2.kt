package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

/**
 * Taxonomy fields (category, pointer category, type, subtype) come from the parent teaser, so the
 * related item is classified like the article it appears under. The counter text is always empty.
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
        counterText = "",
        category = parentArticleTeaser.category,
        pointerCategoryID = parentArticleTeaser.pointerCategoryID,
        id = id,
        type = parentArticleTeaser.type,
        subType = parentArticleTeaser.subType,
        feed = feed,
        useEmbedUrl = useEmbedUrl,
        embedUrl = embedUrl
    )
}
