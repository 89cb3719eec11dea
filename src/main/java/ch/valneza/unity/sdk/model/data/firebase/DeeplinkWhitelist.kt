/*
 * Gson-mapped deeplink whitelist whose enabled flag is nullable and whose deeplinks list defaults
 * to null.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class DeeplinkWhitelist(
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("deeplinks") val deeplinks: List<String>? = null
)
