/*
 * Gson model carrying the nullable prebid auction timestamp of a response.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidResponsePrebid(
    @SerializedName("auctiontimestamp")
    var auctiontimestamp: Long?
)
