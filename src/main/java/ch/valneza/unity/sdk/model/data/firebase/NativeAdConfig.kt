/*
 * Holds two nullable template identifiers read from JSON, each under its own key and declared with
 * a default of null.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class NativeAdConfig(
    @SerializedName("templateID")
    val templateId: String? = null,
    @SerializedName("templateIDCustomRendered")
    val templateIDCustomRendered: String? = null
)
