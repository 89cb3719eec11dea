/*
 * Groups three URLs read from the JSON keys get, post and delete, each declared with a default of
 * null.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class LeserAlbumLikes(
    @SerializedName("get")
    val getUrl: String? = null,
    @SerializedName("post")
    val postUrl: String? = null,
    @SerializedName("delete")
    val deleteUrl: String? = null
)
