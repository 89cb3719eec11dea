/*
 * Describes one push group a user can subscribe to, filled by Gson from JSON keys that match the
 * property names.
 */
package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so PushGroupItemSub can call the empty constructor, and priority
 * stays null when the field is not set.
 */
open class PushGroupItem constructor(
    @SerializedName("type")
    var type: String = "",
    @SerializedName("label")
    var label: String = "",
    @SerializedName("name")
    var name: String = "",
    @SerializedName("info")
    var info: String = "",
    @SerializedName("description")
    var description: String = "",
    @SerializedName("onlyShowWhenLoggedIn")
    var onlyShowWhenLoggedIn: Boolean = true,
    @SerializedName("default")
    var default: Boolean = false,
    @SerializedName("subscribedOnFirstLaunch")
    var subscribedOnFirstLaunch: Boolean = false,
    @SerializedName("priority")
    var priority: Boolean? = null,
)
