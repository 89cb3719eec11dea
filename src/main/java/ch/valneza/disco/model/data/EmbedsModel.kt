/*
 * Models one embed as an immutable data class that Gson can map from JSON.
 */
package ch.valneza.disco.model.data

import com.google.gson.annotations.SerializedName

/**
 * Only url has no default, so Kotlin callers must pass it, while every other field falls back to
 * null. The JSON key "mobileheight" maps onto mobileHeight.
 */
data class EmbedsModel(
    @SerializedName("mobileheight")
    val mobileHeight: Int? = null,
    val title: String? = null,
    val description: String? = null,
    val url: String,
    val marginBottomSize: String? = null,
    val ctaLink: String? = null,
    val ctaButtonText: String? = null,
    val ctaLinkType: String? = null
)
