/*
 * Cache settings whose bids and vastxml default to new instances rather than to null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Cache(
    @SerializedName("bids") var bids: Bids? = Bids(),
    @SerializedName("vastxml") var vastxml: Vastxml? = Vastxml()
)
