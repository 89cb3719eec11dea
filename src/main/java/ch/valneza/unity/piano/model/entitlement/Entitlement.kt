/*
 * Holds an entitlement payload mapped by Gson: four access flags in a nested class, plus tenant,
 * custom variables, and expiry and issue times kept as strings.
 */
package ch.valneza.unity.piano.model.entitlement

import com.google.gson.annotations.SerializedName

data class Entitlement(
	@SerializedName("entitlements") val entitlements: Entitlements,
	@SerializedName("tenant") val tenant: String,
	@SerializedName("exp") val expiresIn: String,
	@SerializedName("customVars") val customVars: LinkedHashMap<String, String>,
	@SerializedName("iat") val iat: String
) {
	data class Entitlements(
		@SerializedName("premium") val premium: Boolean,
		@SerializedName("adfree") val adfree: Boolean,
		@SerializedName("epaper") val epaper: Boolean,
		@SerializedName("gift") val gift: Boolean,
	)

	val expTimeLong: Long
		get() = try {
			// Parsing as Double first accepts decimal text, truncating "12.7" to 12; any parse
			// failure yields 0 instead of throwing.
			this.expiresIn.toDouble().toLong()
		} catch (t: Throwable) {
			0
		}

}
