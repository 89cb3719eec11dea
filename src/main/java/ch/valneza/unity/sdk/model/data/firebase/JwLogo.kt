/*
 * Holds a nullable enabled flag and a nullable list of logo items that can be reassigned after
 * construction.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class JwLogo(
    @SerializedName("enabled") val enabled: Boolean?,
    @SerializedName("logos") var logos: List<JwLogoItem>?
)
