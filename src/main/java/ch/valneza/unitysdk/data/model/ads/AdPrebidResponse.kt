/*
 * Gson model of a bid response, holding an id, a list of seat bids, a currency code and
 * extensions.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdPrebidResponse(
    @SerializedName("id") var id: String? = null,
    @SerializedName("seatbid") var seatbid: List<SeatBid>? = null,
    @SerializedName("cur") var cur: String? = null,
    @SerializedName("ext") var ext: AdPrebidResponseExt? = null
)
