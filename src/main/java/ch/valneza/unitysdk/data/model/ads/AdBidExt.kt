/*
 * Holds a prebid extension whose default is a freshly built Prebid instead of null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidExt(
    @SerializedName("prebid")
    var prebid: Prebid? = Prebid(),
) {
    override fun toString(): String {
        return "AdBidExt(prebid=$prebid)"
    }
}
