/*
 * Gson response extension holding an optional prebid block, null by default.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidResponseExt(
    @SerializedName("prebid")
    var prebid: AdPrebid? = null
)
