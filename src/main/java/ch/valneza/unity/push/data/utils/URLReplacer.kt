/*
 * Normalizes push URLs and fills in double-parenthesized placeholders such as ((app_version)) with
 * device, app and preference values. replaceConfig rebuilds the value table on every call, so each
 * call reads the preferences as they are at that moment.
 */
package ch.valneza.unity.push.data.utils

import android.content.Context
import android.os.Build
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import java.util.HashMap
import java.util.NoSuchElementException
import java.util.TreeMap
import javax.inject.Inject

class URLReplacer @Inject constructor(
    private val context: Context,
    private val config: PushPreferenceUtils,
    private val appInfo: AppInfoHelper
) {

    private fun removeLeads(url: String) = url.removePrefix("<").removeSuffix(">")

    /**
     * A sorted map whose default is the empty string, so getValue on an unknown key yields ""
     * instead of throwing when this map is used as params.
     */
    private fun replaceConfig(): Map<String, String> = TreeMap<String, String>().withDefault { "" }.apply {
        put("app_deviceToken", config.pushToken)
        put("app_osPushEnabled", if (config.pushEnabled) "yes" else "no")
        put("app_version", config.appVersionName)
        put("app_osVersion", Build.VERSION.RELEASE)
        put("app_deviceModel", Build.MODEL)
        put("app_bundleId", context.packageName)
        // Falls back to the push token when no UDID is stored.
        put("app_udid", config.appUDID ?: config.pushToken)
        put("app_language", config.appLanguage)
        put("app_name", appInfo.getApplicationName())
        put("device_os", if (config.hmsSenderId.isNullOrEmpty()) "android" else "hms")
    }

    fun formatUrl(url: String) = removeLeads(url).let { removedLeadUrl ->
        if (!removedLeadUrl.startsWith("http")) "https://$removedLeadUrl"
        else removedLeadUrl
    }

    fun replaceGroupUrl(url: String, group: String): String {
        return url.replace("((group_name))", group)
    }

    fun replaceStoryUrl(url: String?, storyId: String?): String? {
        if (url.isNullOrEmpty() || storyId.isNullOrEmpty()) return null
        return url.replace("((metadataId))", storyId)
    }

    fun replaceInMap(map: Map<String, String>) = replaceInDynamicMap(map, replaceConfig())

    fun replaceUrlPlaceholders(urlString: String, token: String): String {
        var mUrl = formatUrl(urlString)
        replaceConfig().forEach { config ->
            mUrl = if (config.key == "app_deviceToken") {
                mUrl.replace("((${config.key}))", token)
            } else {
                mUrl.replace("((${config.key}))", config.value)
            }
        }
        return mUrl
    }

    /**
     * Each value in map is used as a key into params. The output keeps the original key with the
     * looked-up value, or "" when it is missing; for example, {"u": "app_language"} becomes {"u":
     * the stored language}.
     */
    fun replaceInDynamicMap(map: Map<String, String>, params: Map<String, String>): Map<String, String> = HashMap<String, String>().apply {
        map.forEach { (key, value) ->
            try {
                put(key, params.getValue(value))
            } catch (e: NoSuchElementException) {
                put(key, "")
            }
        }
    }
}
