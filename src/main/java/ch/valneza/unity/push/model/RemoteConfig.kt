/*
 * Holds a remote configuration read from JSON by Gson, with each property bound to its JSON key
 * through @SerializedName and nested token, push group, URL and environment settings kept in their
 * own types.
 */
package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so callers must handle a missing key as null; Kotlin names can
 * differ from the keys, e.g. sendApnsSettings reads send_apns_settings_automatically.
 */
data class RemoteConfig(
    @SerializedName("switch_language_url")
    val switchLanguageUrl: String?,
    @SerializedName("send_apns_settings_automatically")
    val sendApnsSettings: Boolean?,
    @SerializedName("send_token")
    val sendToken: SendTokenConfig?,
    @SerializedName("public_push_groups")
    val pushGroups: List<PushGroupItem>?,
    @SerializedName("urls_android")
    val urlsAndroid: UrlsAndroid?,
    @SerializedName("staging")
    val stagingUrl: ContentUrlUrl?,
    @SerializedName("production")
    val productionUrl: ContentUrlUrl?,
    @SerializedName("single_push_group_subscription")
    val singleSubscription: String?,
    @SerializedName("single_push_group_unsubscription")
    val singleUnSubscription: String?,
    @SerializedName("hideNotificationsOlderThanHours")
    val hideNotificationsOlderThanHours: Long?
)
