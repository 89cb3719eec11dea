/*
 * Carries string-key to string-list pairs that Gson reads from the JSON field "dfpKV".
 */
package ch.valneza.unitysdk.data.model

import com.google.gson.annotations.SerializedName

data class BrivetroGeoResponse(
    @SerializedName("dfpKV")
    var map: Map<String, List<String>>? = null,

    ) {

    override fun toString(): String {
        return "BrivetroGeoResponse(map=$map)"
    }
}
