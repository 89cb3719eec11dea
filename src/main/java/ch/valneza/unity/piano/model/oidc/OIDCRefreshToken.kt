/*
 * Gson fills both nullable fields from the id_token and refresh_token JSON keys.
 */
package ch.valneza.unity.piano.model.oidc

import com.google.gson.annotations.SerializedName

data class OIDCRefreshToken(
    @SerializedName("id_token")
    val idToken: String?,
    @SerializedName("refresh_token")
    val refreshToken: String?
)
