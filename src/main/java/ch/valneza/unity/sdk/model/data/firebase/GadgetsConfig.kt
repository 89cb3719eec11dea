/*
 * Describes one gadget whose text fields are all nullable and default to null, with the dark icon
 * read from the JSON key icon-dark.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class GadgetsConfig(
    val title: String? = null,
    val type: String? = null,
    val icon: String? = null,
    val url: String? = null,
    @SerializedName("icon-dark") val iconDark: String? = null,
    val visibility: String? = null
)
