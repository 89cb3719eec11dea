/*
 * Wraps a single enabled flag read from the JSON key enabled, with a declared default of false.
 */
package ch.valneza.unity.sdk.model.data.firebase

import com.google.gson.annotations.SerializedName

data class NowAdConfig(
    @SerializedName("enabled")
    val enabled: Boolean? = false
)
