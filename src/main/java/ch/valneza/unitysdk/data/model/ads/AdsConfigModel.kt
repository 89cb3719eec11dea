package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

/**
 * The list is read from the JSON key melsadex_config, not configs; renaming the property leaves the
 * mapping intact.
 */
data class AdsConfigModel(
    @SerializedName("melsadex_config") var configs : List<AdConfigItem> ? = null
)
