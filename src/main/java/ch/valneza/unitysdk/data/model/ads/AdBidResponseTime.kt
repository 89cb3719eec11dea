/*
 * Gson model of a response time value keyed under appnexus, as a nullable Long.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidResponseTime(
    @SerializedName("appnexus")
    var appnexus: Long?
)
