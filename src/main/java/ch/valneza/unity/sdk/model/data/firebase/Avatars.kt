/*
 * Optional avatar URLs, mapped from the JSON keys get and set.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class Avatars(
    @SerializedName("get")
    val getUrl: String? = null,
    @SerializedName("set")
    val setUrl: String? = null,
)
