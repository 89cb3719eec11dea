/*
 * Adapts a raw feed flow into a flow of DiscoFeedItem resources by putting a FeedsSourceCollector
 * between the source and the downstream collector.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeedsSourceFlow(
    private val source: Flow<Resource<List<FeedItem>>>,
    private val viewModel: FeedsViewModel,
    private val loadingParameters: ArticlesLoadingParameters
) : Flow<Resource<List<DiscoFeedItem>>> {

    /**
     * Each collect subscribes to the source again with a new collector, so the success side
     * effects run once per collection.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<DiscoFeedItem>>>) {
        source.collect(
            FeedsSourceCollector(
                collector,
                viewModel,
                loadingParameters
            )
        )
    }

}
