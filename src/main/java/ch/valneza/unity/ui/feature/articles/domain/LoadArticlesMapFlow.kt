/*
 * Adapts the use case's untyped resource flow into a typed list flow by delegating each collection
 * to a LoadArticlesMapCollector.
 */
package ch.valneza.unity.ui.feature.articles.domain

import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the loaded feed resources of [upstream] to the paginated list of feed items. */
class LoadArticlesMapFlow(
    private val upstream: Flow<Resource<*>>,
    private val controller: ArticleLoadingController,
    private val parameters: ArticlesLoadingParameters,
    private val shouldFetch: Boolean
) :Flow<Resource<List<FeedItem>>>{


    /**
     * Every collect call builds a fresh collector and collects upstream anew in the caller's
     * coroutine, so the controller's state is updated once per collection.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<FeedItem>>>) {
        upstream.collect(LoadArticlesMapCollector(collector
            , controller,parameters,shouldFetch))
    }

}
