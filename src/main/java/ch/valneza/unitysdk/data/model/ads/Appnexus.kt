/*
 * Gson model of the member and invCode strings, each null when its key is absent.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Appnexus(
    @SerializedName("member") var member: String? = null,
    @SerializedName("invCode") var invCode: String? = null
)
