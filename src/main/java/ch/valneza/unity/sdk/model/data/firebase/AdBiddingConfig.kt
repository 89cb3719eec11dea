/*
 * Maps ad bidding settings from snake_case JSON keys onto Kotlin properties through Gson
 * annotations.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so timeouts and delays stay null until set, while enabled starts
 * as false.
 */
data class AdBiddingConfig(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("inv_code")
    val invCode: String? = null,
    @SerializedName("member")
    val member: String? = null,
    @SerializedName("domain")
    val domain: String? = null,
    @SerializedName("time_out_in_ms")
    val timeOutInMs: Long? = null,
    @SerializedName("ad_request_delay_in_ms")
    val adRequestDelayInMs: Long? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = false,
)
