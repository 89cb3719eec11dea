/*
 * Holds one nullable URL, read by Gson from the JSON key contentUrl.
 */
package ch.valneza.unity.push.model

import com.google.gson.annotations.SerializedName

data class ContentUrlUrl(
    @SerializedName(value = "contentUrl")
    val contentUrl: String?
)
