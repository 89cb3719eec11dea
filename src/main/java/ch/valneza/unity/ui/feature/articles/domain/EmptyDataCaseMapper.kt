/*
 * Turns loaded content into an articles feed by handing its elements to
 * ArticleUseCase.toTeasersList, with every kind of stored user activity passed as null.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunitiesDTO

internal class EmptyDataCaseMapper(
    private val articleUseCase: ArticleUseCase,
    private val parameters: ArticlesLoadingParameters,
    private val transformer: FeedTransformer
) : Function1<ContentData?, ArticlesFeed> {

    /**
     * With no likes, states, shares or bookmarks, teasers are built from the response
     * alone.
     */
    override operator fun invoke(value: ContentData?): ArticlesFeed {
        val articles = value?.elements
        // IDs of items already shown come from the loading parameters, not from the content.
        val oldItemsIds = parameters.previouslyLoadedItemsList
        // Community data is derived from the response elements themselves because no stored
        // communities are consulted here; null content gives null.
        val articleCommunity = value?.elements?.toCommunitiesDTO()
        // The likes, states, shares and bookmarks arguments are all null, so teasers carry only
        // what the response provides.
        val responseToFeedItemsList = articleUseCase.toTeasersList(
            response = value,
            allArticles = articles,
            oldItemsIds = oldItemsIds,
            articleCommunity = articleCommunity,
            articleLikeList = null,
            articleStateList = null,
            parameters = parameters,
            transformer = transformer,
            unityTargetConfig = articleUseCase.unityTargetConfig,
            storedShareArticleItemsSourceArticleIds = null,
            storedBookmarkItemsList = null,
        )
        // The feed keeps the original content next to the teasers, and tracking data is left at
        // the constructor's default.
        return ArticlesFeed(
            articles = responseToFeedItemsList,
            contentData = value
        )
    }
}
