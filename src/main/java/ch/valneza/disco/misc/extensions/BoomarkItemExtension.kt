/*
 * Turns a stored bookmark into the UI teaser model, filling a minimal ArticleTeaser from the few
 * fields a bookmark keeps.
 */
package ch.valneza.disco.misc.extensions

import ch.valneza.disco.model.ArticleType
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.Settings
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

/**
 * isBookmarked is always true. articleType is set only for the Commentary category and is null
 * otherwise. isOpinion requires opinion == 1, and isPremium is false when the flag is null.
 * commentingEnabled is the string "true" only when commentsCount is neither null nor empty.
 */
fun BookmarkItem.toUIArticleTeaserModel() = let { item ->
    UIArticleTeaserModel(
        id = item.articleId,
        title = item.title,
        keyword = item.keyword,
        imageUrl = item.imageUrl,
        isPremium = item.isPremium == true,
        isOpinion = item.opinion == 1,
        articleType = if (item.articleStyleName == ArticleType.Commentary.category) ArticleType.Commentary else null,
        comments = item.commentsCount,
        linkedElement = ArticleTeaser(
            content = ArticleContent(
                title = item.title,
                settings = Settings(
                    commentingEnabled = (!item.commentsCount.isNullOrEmpty()).toString()
                )
            )
        ),
        isBookmarked = true
    )
}
