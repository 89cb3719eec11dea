/*
 * Gson ad config entry; adUnit defaults to an empty string, and the placement id, bbw host and bbw
 * ad unit default to null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdConfigItem (
    @SerializedName("adunit")
    var adUnit: String = "",
    @SerializedName("melsadex_placement_id")
    var melsadexPlacementId: String? = null,
    @SerializedName("bbw_vhost")
    var bbwHost: String? = null,
    @SerializedName("bbw_adunit")
    var bbwAdUnit: String? = null
)
