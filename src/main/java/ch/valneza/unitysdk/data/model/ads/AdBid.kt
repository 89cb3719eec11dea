/*
 * Models one bid that Gson reads from JSON. Each property takes the field named in its annotation,
 * and every property is nullable with a null default, so missing fields stay null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBid(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("impid")
    var impid: String? = null,

    @SerializedName("price")
    var price: Double? = null,

    @SerializedName("adid")
    var adid: String? = null,

    @SerializedName("adomain")
    var adomain: List<String>? = null,

    @SerializedName("iurl")
    var iurl: String? = null,

    @SerializedName("cid")
    var cid: String? = null,

    @SerializedName("crid")
    var crid: String? = null,

    @SerializedName("w")
    var w: Int? = null,

    @SerializedName("h")
    var h: Int? = null,

    @SerializedName("ext")
    var ext: AdBidResponseExt? = null,
) {
    /**
     * Prints all eleven properties in declaration order, and ext appears through its own toString.
     */
    override fun toString(): String {
        return "AdBid(id=$id, impid=$impid, price=$price, adid=$adid, adomain=$adomain, iurl=$iurl, " +
                "cid=$cid, crid=$crid, w=$w, h=$h, ext=$ext)"
    }
}
