/*
 * Holds an enabled flag that is off by default, separate staging and production aid values, and an
 * optional referrer.
 */
package ch.valneza.unity.disco.base.model

import com.google.gson.annotations.SerializedName

data class PianoFBConfig(
    val enabled: Boolean = false,
    @SerializedName("aid_staging")
    val aidStaging: String? = null,
    @SerializedName("aid_prod")
    val aidProd: String? = null,
    val referrer: String? = null
)
