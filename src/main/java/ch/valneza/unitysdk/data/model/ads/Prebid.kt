/*
 * Prebid settings in which every field has a default, so an instance built without arguments has
 * both flags true and fresh targeting and cache objects.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Prebid(
    @SerializedName("includebidderkeys") var includebidderkeys: Boolean? = true,
    @SerializedName("includewinners") var includewinners: Boolean? = true,
    @SerializedName("targeting") var targeting: Targeting? = Targeting(),
    @SerializedName("cache") var cache: Cache? = Cache()
)
