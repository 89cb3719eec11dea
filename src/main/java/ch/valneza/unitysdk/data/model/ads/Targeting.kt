/*
 * Gson-mapped targeting wrapper whose pricegranularity defaults to a fresh default
 * Pricegranularity.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

data class Targeting(
    @SerializedName("pricegranularity")
    var pricegranularity: Pricegranularity? = Pricegranularity()
)
