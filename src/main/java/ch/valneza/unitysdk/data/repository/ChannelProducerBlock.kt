/*
 * Registers one channel-backed listener under every id. It then reruns the update for all ids and
 * emits the result each time the listener fires, and unregisters the listener once the loop ends.
 */
package ch.valneza.unitysdk.data.repository

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.withLock
import kotlin.coroutines.EmptyCoroutineContext

suspend fun ChannelProducerBlock(
    ids: Set<String>,
    update: suspend (Set<String>) -> Any,
    channelFlow: ProducerScope<Any>,
    observerMap: MutableMap<String, MutableList<ArticleActivityRepository.Listener>>
){
    // Conflated, so a burst of updates during one run collapses into a single rerun.
    val observerChannel = Channel<Unit>(Channel.Factory.CONFLATED)
    val observer = ChannelListener(observerChannel)
    ids.forEach {
        ArticleActivityRepository.updateStateMutex.withLock {
            val list: MutableList<ArticleActivityRepository.Listener>? = observerMap[it]
            if(list==null)
                observerMap[it] = mutableListOf(observer)
            else
                list.add(observer)
        }
    }
    // Seeds the channel so the flow emits once before any update arrives.
    observerChannel.trySend(Unit) // Initial run
    try {
        for(unused in observerChannel){
            channelFlow.send(update(ids))
        }
    } catch (e: ClosedSendChannelException) {
        // The collector is gone; stop producing quietly
    } finally {
        // Unregistering runs in a separate scope, so it does not depend on this coroutine, which
        // may already be cancelled here.
        CoroutineScope(EmptyCoroutineContext).launch{
            ListenerRegistrationLambda(ids, observerMap, observer)
        }
    }
}
