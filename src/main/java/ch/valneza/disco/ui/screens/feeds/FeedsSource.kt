/*
 * Builds the feed list LiveData: it may first emit a preloaded feed item, then switches to a live
 * source fed by the front feeds controller. Raw feed resources pass through FeedsSourceFlow, which
 * maps them to DiscoFeedItem lists on the IO dispatcher. The result becomes LiveData via
 * asNonCancellingLiveData and is attached with emitSource.
 */
package ch.valneza.disco.ui.screens.feeds

import androidx.lifecycle.LiveDataScope
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.asNonCancellingLiveData
import kotlinx.coroutines.flow.flowOn
import kotlin.coroutines.CoroutineContext

internal suspend fun LiveDataScope<Resource<List<DiscoFeedItem>>>.feedsSource(
    viewModel: FeedsViewModel,
    loadingParameters: ArticlesLoadingParameters,
    loadOnMain: CoroutineContext,
) {
    // A null value (no connectivity reading yet) counts as offline, the same as false.
    val hasInternet: Boolean = viewModel.connectivityListenerDelegate.connectivityLiveData.value == true
    viewModel.discoFeedsPreLoader.loadedDiscoFeedItem?.let {
        // The preloaded item is emitted only when the front feeds preloader has finished loading,
        // then cleared so a later run of this block cannot emit it again.
        if (!viewModel.discoFeedsPreLoader.isFrontFeedsLoadingData()) {
            emit(it)
            viewModel.discoFeedsPreLoader.loadedDiscoFeedItem = null
        }
    }
    viewModel.frontFeedsController
        .loadArticles(
            viewModel.articleLoadingController,
            hasInternet,
            true,
            loadingParameters.copy(loadingJob = viewModel.job)
        )
        .let { FeedsSourceFlow(it, viewModel, loadingParameters).flowOn(viewModel.dispatchers.io) }
        .asNonCancellingLiveData(loadOnMain, FeedsSourceBlock(viewModel, loadOnMain))
        .let { emitSource(it) }

}
