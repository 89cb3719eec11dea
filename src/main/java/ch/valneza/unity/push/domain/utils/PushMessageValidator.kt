package ch.valneza.unity.push.domain.utils

import ch.valneza.push.MswRemoteMessage
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.model.NotificationVo

import java.util.concurrent.TimeUnit

import javax.inject.Inject

class PushMessageValidator @Inject constructor(private val config: PushPreferenceUtils) {
    /**
     * Validates a received push message before processing and tracking.
     * Performs structural checks on the basic message payload.
     *
     * @param remoteMessage The original [MswRemoteMessage].
     * @return `false` if the message has no notification and an empty data payload, `true` otherwise.
     */
    fun validateMessage(remoteMessage: MswRemoteMessage?): Boolean = when {
        // A notification part alone makes the message valid, even with an empty data map; a null
        // message also passes through the else branch.
        remoteMessage?.getNotification() != null -> true
        remoteMessage?.getData()?.isEmpty() == true -> false
        else -> true
    }

    /**
     * Validates the mapped push message object ([NotificationVo]) by checking both
     * content availability and message timestamp validity.
     *
     * @param remoteMessage The mapped push message object.
     * @return `true` if both content and timestamp are considered valid, `false` otherwise.
     */

    fun validateMessage(remoteMessage: NotificationVo): Boolean =
        checkMessageContent(remoteMessage) && checkMessageTimestamp(remoteMessage)

    /**
     * Checks if the push message has any displayable content (alert, body or title).
     *
     * @param remoteMessage The mapped push message object.
     * @return `true` if an alert, body, or title string is not empty, `false` otherwise.
     */
    private fun checkMessageContent(remoteMessage: NotificationVo): Boolean =
        remoteMessage.alert.isNotEmpty() || remoteMessage.body.isNotEmpty() || remoteMessage.title.isNotEmpty()

    /**
     * Checks if the push message is not considered stale based on the globally configured **'Hide Notifications Older Than (Hours)'** setting.
     *
     * @param remoteMessage The mapped push message containing the timestamp.
     * @return `true` if the message has no timestamp, no limit is configured, or the message is NOT older than the allowed window.
     * */
    private fun checkMessageTimestamp(remoteMessage: NotificationVo) = when {
        remoteMessage.timestamp == null -> true
        else -> config.getConfig()?.hideNotificationsOlderThanHours?.let {
            // The timestamp is in seconds and is scaled to milliseconds. Example: with a 2-hour
            // limit, a message sent 3 hours ago falls before now minus 7,200,000 ms and is
            // rejected. A missing config or limit accepts every message.
            System.currentTimeMillis() - TimeUnit.HOURS.toMillis(it) < remoteMessage.timestamp!! * 1000
        } ?: true
    }
}
