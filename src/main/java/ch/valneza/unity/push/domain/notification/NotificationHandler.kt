package ch.valneza.unity.push.domain.notification

import ch.valneza.push.MswRemoteMessage
import ch.valneza.unity.push.data.remote.web.tracking.TrackingManager
import ch.valneza.unity.push.domain.mapper.PushMessageMapper
import ch.valneza.unity.push.domain.utils.PushMessageValidator
import ch.valneza.unity.push.model.NotificationVo
import ch.valneza.unity.push.ui.notification.NotificationBuilder

import javax.inject.Inject

import timber.log.Timber

class NotificationHandler @Inject constructor(
    private val validator: PushMessageValidator,
    private val mapper: PushMessageMapper,
    private val tracker: TrackingManager,
    private val notificationBuilder: NotificationBuilder,
) {

    /**
     * Processes and displays an incoming push message.
     * Performs basic validation, maps to internal format, tracks the push,
     * and triggers notification building if conditions are met.
     *
     * @param remoteMessage The original push message.
     */
    fun processMessage(remoteMessage: MswRemoteMessage?) {
        // The raw message is checked first so that empty payloads are neither mapped nor tracked.
        if (!validator.validateMessage(remoteMessage)) {
            Timber.d("Invalid RemoteMessage")
            return
        }

        val notification: NotificationVo = mapper.mapTo(remoteMessage)

        // Tracking happens before the content and age check, so messages that are never shown are
        // still tracked.
        tracker.track(notification)

        // This second check rejects messages with no alert, body or title, or whose timestamp is
        // older than the configured window.
        if (!validator.validateMessage(notification)) {
            Timber.d("Empty message")
            return
        }

        notificationBuilder.buildAndShow(notification)
    }
}
