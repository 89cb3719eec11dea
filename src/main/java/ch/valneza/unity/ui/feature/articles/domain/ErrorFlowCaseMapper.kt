/*
 * Builds an articles feed from loaded content using activity read in advance: stored communities,
 * likes, states, shares and bookmarks go to ArticleUseCase.toTeasersList alongside the response
 * elements. It differs from the empty-data mapper only in supplying these stored lists instead of
 * nulls and in preferring stored communities.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO

import kotlin.Pair

internal class ErrorFlowCaseMapper(
    private val articleUseCase: ArticleUseCase,
    private val parameters: ArticlesLoadingParameters,
    private val communities: List<CommunityDataDTO>?,
    private val pair: Pair<List<ArticleLike>, List<ArticleState>>,
    private val transformer: FeedTransformer,
    private val shares: List<ArticleShare>,
    private val bookmarks: List<BookmarkItem>,
) : Function1<ContentData?, ArticlesFeed> {

    override operator fun invoke(value: ContentData?): ArticlesFeed {
        val articles = value?.elements
        // Previously shown IDs come from the loading parameters.
        val oldItemsIds = parameters.previouslyLoadedItemsList
        // Stored communities win. They are derived from the response elements only when the stored
        // value is null, so an empty stored list is still used as is.
        val articleCommunity = communities ?: articles?.toCommunitiesDTO()
        // The pair is split positionally, with first as likes and second as states, and shares and
        // bookmarks pass through unchanged.
        val responseToFeedItemsList = articleUseCase.toTeasersList(
            response = value,
            allArticles = articles,
            articleCommunity = articleCommunity,
            articleLikeList = pair.first,
            articleStateList = pair.second,
            unityTargetConfig = articleUseCase.unityTargetConfig,
            oldItemsIds = oldItemsIds,
            parameters = parameters,
            transformer = transformer,
            storedBookmarkItemsList = bookmarks,
            storedShareArticleItemsSourceArticleIds = shares,
        )
        // The raw content travels with the teasers, and tracking data is left at the constructor's
        // default.
        return ArticlesFeed(
            articles = responseToFeedItemsList,
            contentData = value
        )
    }
}
