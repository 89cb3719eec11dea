/*
 * Gson prebid block: a nullable targeting map with nullable string keys and values, plus a type.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdPrebid(
    @SerializedName("targeting")
    var targeting: Map<String?, String?>? = null,
    @SerializedName("type")
    var type: String? = null
)
