package ch.valneza.disco.ui.screens.feeds

import androidx.lifecycle.LiveDataScope
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlin.coroutines.CoroutineContext

/**
 * Block of the feeds live data: every loaded resource is handed to the view model, which emits it
 * and registers its processors' listeners on the [loadOnMain] context.
 */
internal class FeedsSourceBlock(
    private val viewModel: FeedsViewModel,
    private val loadOnMain: CoroutineContext
) : suspend LiveDataScope<Resource<List<DiscoFeedItem>>>.(Resource<List<DiscoFeedItem>>) -> Unit {

    override suspend fun invoke(
        scope: LiveDataScope<Resource<List<DiscoFeedItem>>>,
        resource: Resource<List<DiscoFeedItem>>
    ) {
        viewModel.emitSourceData(scope, resource, loadOnMain)
    }
}
