/*
 * Builds the article feed for a successful load by joining the content elements with bookmarks,
 * the category's communities, likes, article states, ratings and shares. Widget data is filled in
 * before the teaser list is built. All reads finish before the parent job is checked for
 * cancellation, so a cancelled parent yields an empty feed rather than a partly built one.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.WidgetTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlin.coroutines.coroutineContext

internal suspend fun ArticleUseCase.successFlowContent(
    resource: Resource<ContentData?>,
    parameters: ArticlesLoadingParameters,
    widgetTransformer: WidgetTransformer?,
    parentContext: Job?,
    localFeedTransformer: FeedTransformer,
    trackingData: TrackingData?,
    pair: Pair<List<ArticleLike>, List<ArticleState>>,
    ratings: List<ContentRatingDTO>?,
    shares: List<ArticleShare>,
): Resource<ArticlesFeed> {
    val bookmarks = bookmarkManager.getActiveBookmarks()
    fillWidgetData(resource.data?.elements, parameters, widgetTransformer)

    val categoryID = parameters.categoryId

    // Only the first emitted community list is used, and this suspends until the DAO flow emits.
    val communities = communityDao.getListFlow(categoryID).first()

    if (parentContext?.isCancelled == true) {
        // This also cancels the current coroutine. The returned feed keeps the resource's status
        // but carries neither teasers nor content.
        coroutineContext[Job]?.cancel()
        return resource.map {
            ArticlesFeed(null, null)
        }
    }
    // pair.first supplies the likes and pair.second supplies the article states for the teaser
    // list.
    return resource.map { data: ContentData? ->
        ArticlesFeed(
            toTeasersList(
                data,
                data?.elements,
                parameters.previouslyLoadedItemsList,
                communities,
                pair.first,
                pair.second,
                ratings,
                parameters,
                localFeedTransformer,
                unityTargetConfig,
                widgetTransformer,
                shares,
                bookmarks
            ),
            data,
            trackingData
        )
    }
}
