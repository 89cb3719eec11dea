/*
 * Holds device details parsed by Gson: an integer deviceType plus make and model strings, each
 * null when its JSON key is missing.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidDevice(
    @SerializedName("deviceType")
    var deviceType: Int? = null,

    @SerializedName("make")
    var make: String? = null,

    @SerializedName("model")
    var model: String? = null,
) {
    override fun toString(): String {
        return "AdBidDevice(deviceType=$deviceType, make=$make, model=$model)"
    }
}
