/*
 * Routes a loaded article list resource to one of three flow-building cases after mapping it with
 * that case's own data mapper. Old item ids, loading parameters and transformers pass through
 * unchanged.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.WidgetTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

internal suspend fun ArticleUseCase.loadArticleTeasersFlow(
    resource: Resource<ArticleListResponse>,
    oldItemsIds: List<String>,
    parameters: ArticlesLoadingParameters,
    parentContext: Job?,
    localFeedTransformer: FeedTransformer,
    widgetTransformer: WidgetTransformer?,
): Flow<Resource<ArticlesFeed>> {
    // Branch order matters: a non-success status with null data falls into the empty case, so only
    // non-null data with a non-success status reaches the error case.
    return when {
        // success case
        resource.status == Resource.Status.SUCCESS && resource.data != null -> {
            // Tracking data is taken from the raw response, not from the mapped one.
            successFlowCase(
                resource.map(successDataMapper),
                oldItemsIds,
                parameters,
                parentContext,
                localFeedTransformer,
                widgetTransformer,
                resource.data?.trackingData,
            )
        }
        // empty data case
        resource.data == null -> {
            emptyDataCase(resource.map(emptyDataMapper), parameters, localFeedTransformer)
        }
        // error data case
        else -> {
            errorFlowCase(resource.map(errorDataMapper), oldItemsIds, parameters, localFeedTransformer)
        }
    }
}
