/*
 * Gson impression extension; appnexus defaults to a fresh Appnexus instance.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidImpExt(
    @SerializedName("appnexus")
    var appnexus: Appnexus? = Appnexus()
)
