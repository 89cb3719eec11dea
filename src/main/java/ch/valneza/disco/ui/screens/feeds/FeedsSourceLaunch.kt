package ch.valneza.disco.ui.screens.feeds

import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine started for each successfully loaded feed: hands the loaded article ids to the
 * download controller.
 */
class FeedsSourceLaunch(
    private val value: Resource<List<FeedItem>>,
    private val loadingParameters: ArticlesLoadingParameters,
    private val viewModel: FeedsViewModel
) : suspend CoroutineScope.() -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.loadArticleIds(value, loadingParameters)
    }
}
