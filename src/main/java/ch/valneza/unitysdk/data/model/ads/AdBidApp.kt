/*
 * Describes an app with four optional string fields that Gson maps from the JSON keys id, bundle,
 * name and domain; absent keys leave null.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class AdBidApp(
    @SerializedName("id")
    var id: String? = null,

    @SerializedName("bundle")
    var bundle: String? = null,

    @SerializedName("name")
    var name: String? = null,

    @SerializedName("domain")
    var domain: String? = null,
) {
    override fun toString(): String {
        return "AdBidApp(id=$id, bundle=$bundle, name=$name, domain=$domain)"
    }
}
