/*
 * Converts each upstream Resource of FeedItem lists into a Resource of DiscoFeedItem lists with
 * ProcessedFeedsMapper, whatever its status. Successful resources also cause side effects on the
 * view model first.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.disco.base.misc.extensions.launchSilent
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.FlowCollector

class FeedsSourceCollector(
    private val source: FlowCollector<Resource<List<DiscoFeedItem>>>,
    private val viewModel: FeedsViewModel,
    private val loadingParameters: ArticlesLoadingParameters
) : FlowCollector<Resource<List<FeedItem>>> {

    override suspend fun emit(value: Resource<List<FeedItem>>) {
        // On success the list is marked as loaded before. Category setup runs once, guarded by
        // isCategoryLoaded, and FeedsSourceLaunch is started on every success.
        if (value.status == Resource.Status.SUCCESS) {
            viewModel.discoPreferences.isFeedsListLoadedBefore = true
            if (!viewModel.isCategoryLoaded) {
                viewModel.trackingCall()
                viewModel.updateNameAvailable()
                viewModel.setFrontCategoryInfo(value.data)
                viewModel.isCategoryLoaded = true
            }
            launchSilent(block = FeedsSourceLaunch(value, loadingParameters, viewModel))
        }

        // Loading and error resources are mapped and forwarded too, so downstream sees every
        // status.
        val mappedResource =
            value.map(ProcessedFeedsMapper(viewModel))
        source.emit(mappedResource)
    }
}
