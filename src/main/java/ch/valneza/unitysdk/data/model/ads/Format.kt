/*
 * Gson model of one ad size as width w and height h.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Format(
    @SerializedName("w") var w: Int? = null,
    @SerializedName("h") var h: Int? = null
)
