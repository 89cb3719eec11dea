/*
 * Presents a received push message as its data map and notification.
 */
package ch.valneza.push

interface MswRemoteMessage {
    fun getData(): MutableMap<String, String>?
    fun getNotification(): MswNotification?
}
