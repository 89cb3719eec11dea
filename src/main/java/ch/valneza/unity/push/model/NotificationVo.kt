/*
 * Mutable holder for one push notification's fields, with defaults so it can start empty and be
 * filled step by step.
 */
package ch.valneza.unity.push.model

/**
 * Strings default to empty and counters to zero, while imageUrl, collapseKey, resourceType and
 * timestamp start as null.
 */
data class NotificationVo(
    var isDataNotification: Boolean = true,
    var alert: String = "",
    var title: String = "",
    var body: String = "",
    var storyId: String = "",
    var pushId: String = "",
    var imageUrl: String? = null,
    var track: Int = 0,
    var rich: Int = 0,
    var dynamicValues: HashMap<String, String> = hashMapOf(),
    var badge: Int = 0,
    var collapseKey: String? = null,
    var resourceType: String? = null,
    var timestamp: Long? = null
)
