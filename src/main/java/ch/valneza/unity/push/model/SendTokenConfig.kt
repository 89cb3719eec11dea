/*
 * Holds four nullable token-sending flags from the JSON config, each bound by @SerializedName to
 * its snake_case key.
 */
package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName

data class SendTokenConfig(
    @SerializedName("each_app_launch")
    val eachAppLaunch: Boolean?,
    @SerializedName("each_change")
    val eachChange: Boolean?,
    @SerializedName("allow_manual")
    val allowManual: Boolean?,
    @SerializedName("each_app_update")
    val eachAppUpdate: Boolean?
)
