/*
 * Holds one logo entry read from JSON, with every field nullable and autoHide declared with a
 * default of false.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class JwLogoItem(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("position")
    val position: String? = null,
    @SerializedName("url")
    val logoUrl: String? = null,
    @SerializedName("linkUrl")
    val linkUrl: String? = null,
    @SerializedName("autoHide")
    val autoHide: Boolean? = false
)
