/*
 * Gson-mapped object holding one flag, returnCreative, which defaults to false.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Vastxml(
    @SerializedName("returnCreative")
    var returnCreative: Boolean? = false
)
