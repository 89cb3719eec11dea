/*
 * Immutable placement section whose nullable fallback can chain to another section.
 */
package ch.valneza.unity.disco.base.model

data class PlacementSection(
    val id: Int,
    val count: Int,
    val fallback: PlacementSection?
)
