/*
 * Forwards each data-update callback to the channel as a Unit signal, without suspending the
 * caller.
 */
package ch.valneza.unitysdk.data.repository

import kotlinx.coroutines.channels.Channel

class ChannelListener(private val observerChannel: Channel<Unit>): ArticleActivityRepository.Listener {
    override fun onDataUpdate() {
        observerChannel.trySend(Unit)
    }
}
