/*
 * Intercepts each upstream resource from ArticleUseCase. It records loaded feeds in the
 * controller's pagination state and forwards the accumulated list downstream.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

class LoadArticlesMapCollector(
    private val collector : FlowCollector<Resource<List<FeedItem>>>,
    private val controller: ArticleLoadingController,
    private val parameters: ArticlesLoadingParameters,
    private val shouldFetch: Boolean
) : FlowCollector<Resource<*>> {

    override suspend fun emit(value: Resource<*>) {
        val newFeed = value.data as? ArticlesFeed
        // Only resources carrying data update state. A payload that is not an ArticlesFeed stores
        // null in articleFeed and is still handed to transformArticlesFeed.
        if (value.data != null) {
            Timber.d("Transform loaded data ${parameters.url} $shouldFetch")
            controller.articleFeed = newFeed
            controller.paginationTransformer
                .transformArticlesFeed(parameters.url, newFeed)
        }
        Timber.d("Transform return feeds ${value.status}")
        // Any status other than SUCCESS or ERROR, such as a loading one, keeps the page marked as
        // loading, which blocks loadNextPageIfNeeded.
        controller.isNewPageCurrentlyLoading =
            value.status != Resource.Status.SUCCESS && value.status != Resource.Status.ERROR
        // The forwarded data is whatever getFullArrayWithCopyTeasers returns at this point, not
        // the upstream payload itself.
        collector.emit(value.map(){
            controller
                .paginationTransformer
                .getFullArrayWithCopyTeasers()
        })
    }

}
