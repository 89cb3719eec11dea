/*
 * Holds configuration read from JSON with Gson: three optional URLs, an aid, an authentication
 * type and several boolean switches.
 */
package ch.valneza.unity.piano.model.config

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps four snake_case keys onto these properties, and the others use their own
 * names. When built in Kotlin with no arguments, enabled is false and skipReceiptSending is true.
 */
data class PianoFBConfigInfo(
    @SerializedName("entitlement_ghost")
    val entitlementGhostUrl: String? = null,
    @SerializedName("entitlement_c1")
    val entitlementC1Url: String? = null,
    @SerializedName("flush_cache")
    val flushCacheUrl: String? = null,
    var aid: String? = null,
    var enabled: Boolean = false,
    @SerializedName("authentication_type")
    var authType: String? = null,
    var disableOverlays: Boolean? = false,
    val hybrisToAnonymous: Boolean? = false,
    val skipReceiptSending: Boolean? = true,
)
