/*
 * Maps four URL strings from JSON keys onto Kotlin properties through Gson's SerializedName
 * annotations.
 */
package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName

/**
 * Property names differ from their JSON keys, for example push_getlist_url fills groupList, and a
 * missing key leaves its property null.
 */
data class UrlsAndroid (
    @SerializedName("apns_settings_url")
    val apnsSettingsUrl: String?,
    @SerializedName("apns_receivermanager_url")
    val receiveManager: String?,
    @SerializedName("push_getlist_url")
    val groupList: String?,
    @SerializedName("push_subscription_url")
    val subscribeTo: String?
)
