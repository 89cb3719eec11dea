/*
 * Lists placement sections, with availableTo as an optional list of string lists.
 */
package ch.valneza.unity.disco.base.model

import com.google.gson.annotations.SerializedName

data class Placement(
    val sections: List<PlacementSection>,
    @SerializedName("available_to")
    val availableTo: List<List<String>>?
)
