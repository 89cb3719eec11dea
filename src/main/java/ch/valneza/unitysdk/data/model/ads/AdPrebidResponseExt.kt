/*
 * Response extension holding per-bidder response times and prebid data; each is null when its key
 * is absent.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdPrebidResponseExt(
    @SerializedName("responsetimemillis") var responsetimemillis: AdBidResponseTime?= null,
    @SerializedName("prebid") var prebid: AdBidResponsePrebid?= null
)
