/*
 * Maps the nested "settings" JSON object; its videoportal-link flag may be null.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class VideoSettings(
        @SerializedName("enable_link_to_videoportal")
        val enabledVideoportalLink: Boolean?,
)
