package ch.valneza.disco.misc.extensions

import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.Settings
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

/**
 * Builds a minimal teaser from stored bookmark fields; anything not stored stays at its default.
 */
fun BookmarkItem.toUIArticleTeaserModel() = let { item ->
    UIArticleTeaserModel(
        articleId = item.articleId,
        title = item.title,
        tag = item.keyword,
        imageUrl = item.imageUrl,
        isPremium = item.isPremium == true,
        isOpinion = item.opinion == 1,
        styleType = if (item.articleStyleName == ArticleType.Commentary.category) ArticleType.Commentary else null,
        commentsCount = item.commentsCount,
        articleTeaser = ArticleTeaser(
            content = ArticleContent(
                headline = item.title,
                settings = Settings(
                    comments = (!item.commentsCount.isNullOrEmpty()).toString()
                )
            )
        ),
        isBookmarked = true
    )
}
