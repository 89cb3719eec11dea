/*
 * Gson-mapped seat bid that pairs a seat string with its AdBid list, both null when absent.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class SeatBid(
    @SerializedName("bid")
    var bid: ArrayList<AdBid>? = null,
    @SerializedName("seat")
    var seat: String? = null
)
