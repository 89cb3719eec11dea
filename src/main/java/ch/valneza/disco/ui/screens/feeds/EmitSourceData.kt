/*
 * View model extension that forwards the live-data scope, resource and coroutine context to
 * emitData, adding no logic of its own.
 */
package ch.valneza.disco.ui.screens.feeds

import androidx.lifecycle.LiveDataScope
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlin.coroutines.CoroutineContext

suspend fun FeedsViewModel.emitSourceData(
    coroutineScope: LiveDataScope<Resource<List<DiscoFeedItem>>>,
    resource: Resource<List<DiscoFeedItem>>,
    context: CoroutineContext
) {
    emitData(coroutineScope, resource, context)
}
