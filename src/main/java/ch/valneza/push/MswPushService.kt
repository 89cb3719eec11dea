/*
 * Relays push service events to listeners: each event method calls the matching callback on every
 * listener currently in one shared set.
 */
package ch.valneza.push

import android.content.Context

object MswPushService {
    /**
     * A set, so adding the same listener twice registers it once.
     */
    private val listeners = mutableSetOf<MswPushServiceListener>()

    fun addListener(listener: MswPushServiceListener) {
        listeners.add(listener)
    }

    fun removeListener(listener: MswPushServiceListener) {
        listeners.remove(listener)
    }

    fun onCreate(context: Context) {
        listeners.forEach { it.onCreate(context) }
    }

    fun onMessageReceived(remoteMessage: MswRemoteMessage?) {
        listeners.forEach { it.onMessageReceived(remoteMessage) }
    }

    fun onNewToken(token: String?, isHms: Boolean) {
        listeners.forEach { it.onNewToken(token, isHms) }
    }
}
