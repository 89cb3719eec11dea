/*
 * Gson-mapped price granularity whose ranges list defaults to one Range with its own defaults.
 */
package ch.valneza.unitysdk.data.model.ads

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class Pricegranularity(
    @SerializedName("ranges")
    var ranges: ArrayList<Range> = arrayListOf(Range())
)
