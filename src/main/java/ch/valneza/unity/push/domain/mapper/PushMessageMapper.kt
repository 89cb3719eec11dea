package ch.valneza.unity.push.domain.mapper

import ch.valneza.push.MswRemoteMessage
import ch.valneza.unity.push.model.NotificationVo

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import javax.inject.Inject

class PushMessageMapper @Inject constructor(private var gson: Gson) {
    /**
     * Maps the raw [MswRemoteMessage] to the internal [NotificationVo] data structure.
     * Handles both 'data' messages and 'notification' fallback payloads.
     *
     * @param remoteMessage The original [MswRemoteMessage].
     * @return The internal [NotificationVo] representation of the push message.
     */
    fun mapTo(remoteMessage: MswRemoteMessage?): NotificationVo {
        val result = NotificationVo()
        val data = remoteMessage?.getData()
        val rmNotification = remoteMessage?.getNotification()

        result.collapseKey = rmNotification?.collapseKey

        // With no data payload the result carries only the notification title and body, or stays
        // empty when there is no notification either.
        if (data.isNullOrEmpty()) {
            result.isDataNotification = false
            rmNotification?.let {
                result.title = it.title ?: ""
                result.body = it.body ?: ""
                return result
            } ?: return result
        } else {
            result.isDataNotification = true
        }

        try {
            // A missing or non-numeric "t" value becomes 0 instead of failing the whole mapping;
            // rich and badge below follow the same rule.
            result.track = (data["t"] ?: "0").toInt()
        } catch (e: NumberFormatException) {
            result.track = 0
        }

        try {
            result.rich = (data["rich"] ?: "0").toInt()
        } catch (e: NumberFormatException) {
            result.rich = 0
        }

        try {
            result.badge = (data["badge"] ?: "0").toInt()
        } catch (e: NumberFormatException) {
            result.badge = 0
        }

        result.storyId = data["story_id"] ?: ""
        result.pushId = data["pushID"] ?: ""
        result.resourceType = data["resourceType"] ?: ""

        if (data.containsKey("alert")) {
            result.alert = data["alert"] ?: ""
        }
        if (data.containsKey("title")) {
            result.title = data["title"] ?: ""
        }
        // "img" wins over "image_url" when both keys are present.
        if (data.containsKey("img")) {
            result.imageUrl = data["img"]
        } else if (data.containsKey("image_url")) {
            result.imageUrl = data["image_url"]
        }

        // The notification title and body are used only when the data carries no alert, and then
        // they overwrite any title read from the data.
        if (result.alert.isEmpty()) {
            rmNotification?.let {
                result.title = it.title ?: ""
                result.body = it.body ?: ""
            }
        }

        try {
            // A missing timestamp stays null, which the validator treats as never stale; a
            // non-numeric one is also reduced to null.
            result.timestamp = data["timestamp"]?.toLong()
        } catch (e: NumberFormatException) {
            result.timestamp = null
        }
        // Every data key, including the ones read above, is also copied into dynamicValues.
        result.dynamicValues.putAll(mapDynamicParams(data))

        return result
    }

    /**
     * Recursively maps dynamic (nested) parameters in the push message data to a flat map.
     * Flattened keys use dot-notation for nested elements.
     *
     * @param dynData The original data map from the push message.
     * @param prefix The current prefix for nested keys (used for recursion).
     * @return A flattened map of all parameters.
     */
    private fun mapDynamicParams(dynData: Map<String, Any>, prefix: String = ""): Map<String, String> {
        val mappedValues = HashMap<String, String>()
        val typeToken = object : TypeToken<Map<String, Any>>() {}.type

        for (entry in dynData.entries) {
            try {
                // Each value is tried as a JSON object: nested maps are serialized first, plain
                // values are parsed from their string form. When parsing fails, the value is
                // stored flat under its dotted key, e.g. {"a": {"b": 1}} gives "a.b" to the
                // number's string form.
                val dValue = if (entry.value is Map<*, *>) {
                    gson.toJson(entry.value)
                } else {
                    entry.value.toString()
                }
                val dynMap = gson.fromJson<Map<String, Any>>(dValue, typeToken)
                mappedValues.putAll(mapDynamicParams(dynMap, "$prefix${entry.key}."))
            } catch (e: Exception) {
                mappedValues[prefix + entry.key] = entry.value.toString()
            }
        }
        return mappedValues
    }
}
