/*
 * Firebase messaging service that passes its create, message and token callbacks on to
 * MswPushService after the superclass handling, wrapping each message for listeners.
 */
package ch.valneza.pushimpl

import ch.valneza.push.MswPushService

import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

internal class FcmPushService : FirebaseMessagingService() {
    override fun onCreate() {
        super.onCreate()
        MswPushService.onCreate(this)
    }

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        MswPushService.onMessageReceived(
            MswRemoteMessageImpl(
                message = message
            )
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // False tells listeners this token belongs to Firebase rather than HMS.
        MswPushService.onNewToken(token, false)
    }
}
