/*
 * Models the claim set of an OIDC identity token as Gson reads it from JSON. Each field takes the
 * key named in its SerializedName annotation, and the address claim maps to the nested Address
 * type.
 */
package ch.valneza.unity.piano.model.oidc

import com.google.gson.annotations.SerializedName

/**
 * The sub claim is stored as brivetroId. The exp claim is a Long, while iat and auth_time are Int.
 * The fields iss, aud, emailVerified and the time claims are declared non-nullable.
 */
data class OIDCUserData(
    @SerializedName("iss")
    val iss: String,
    @SerializedName("sub")
    val brivetroId: String?,
    @SerializedName("aud")
    val aud: String,
    @SerializedName("exp")
    val exp: Long,
    @SerializedName("iat")
    val iat: Int,
    @SerializedName("auth_time")
    val authTime: Int,
    @SerializedName("at_hash")
    val atHash: String?,
    @SerializedName("c_hash")
    val cHash: String?,
    @SerializedName("email")
    val email: String?,
    @SerializedName("email_verified")
    val emailVerified: Boolean,
    @SerializedName("address")
    val address: Address?,
    @SerializedName("c1_session_id")
    val c1SessionId: String?,
    @SerializedName("c1_tracking_id")
    val c1TrackingId: String?,
    @SerializedName("c1_user_id")
    val c1UserId: String?,
    @SerializedName("first_name")
    val firstName: String?,
    @SerializedName("last_name")
    val lastName: String?,
    @SerializedName("optins")
    val optins: List<String>?
) {
    /**
     * Holds the address claim. Only formatted is non-nullable; the individual address parts may be
     * null.
     */
    data class Address(
        @SerializedName("formatted")
        val formatted: String,
        @SerializedName("street_address")
        val streetAddress: String?,
        @SerializedName("locality")
        val locality: String?,
        @SerializedName("region")
        val region: String?,
        @SerializedName("postal_code")
        val postalCode: String?,
        @SerializedName("country")
        val country: String?
    )
}
