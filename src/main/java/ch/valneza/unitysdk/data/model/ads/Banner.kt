/*
 * Gson model of a banner as a list of width and height formats.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Banner(
    @SerializedName("format") val format: List<Format>
)
