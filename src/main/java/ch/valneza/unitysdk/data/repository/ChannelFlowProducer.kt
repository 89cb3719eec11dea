/*
 * Runs the listener-driven producer for a set of ids inside a channel flow, using the caller's
 * coroutine context when one is given.
 */
package ch.valneza.unitysdk.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

suspend fun ChannelFlowProducer(
    providedContext: CoroutineContext?,
    ids: Set<String>,
    update: suspend (Set<String>) -> Any,
    observerMap: MutableMap<String, MutableList<ArticleActivityRepository.Listener>>,
    channelFlow: ProducerScope<Any>
){
    // A null context falls back to the producer scope's own context.
    val coroutineContext = providedContext ?: channelFlow.coroutineContext
    withContext(coroutineContext){
        ChannelProducerBlock(ids, update, channelFlow, observerMap)
    }
}
