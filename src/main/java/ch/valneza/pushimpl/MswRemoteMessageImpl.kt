/*
 * Adapts a Firebase RemoteMessage to MswRemoteMessage; the wrapped value is typed Any?, so any
 * other value makes both getters return null.
 */
package ch.valneza.pushimpl

import ch.valneza.push.MswNotification
import ch.valneza.push.MswRemoteMessage

import com.google.firebase.messaging.RemoteMessage

internal class MswRemoteMessageImpl(private val message: Any?) : MswRemoteMessage {
    override fun getData(): MutableMap<String, String>? {
        return when (message) {
            is RemoteMessage -> message.data
            else -> null
        }
    }

    /**
     * Returns null when the message has no notification payload; the collapse key is read from the
     * message itself, not from the notification.
     */
    override fun getNotification(): MswNotification? {
        return when (message) {
            is RemoteMessage -> message.notification?.let { notification ->
                MswNotification(
                    title = notification.title,
                    body = notification.body,
                    collapseKey = message.collapseKey
                )
            }
            else -> null
        }
    }
}
