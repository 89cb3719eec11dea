/*
 * Groups term-to-product mappings into two optional lists, named igr and prod.
 */
package ch.valneza.unity.piano.model.config

data class PianoTermIdToProductIdMappingConfig(
    val igr: List<TermIdToProductIdMappingConfig>? = null,
    val prod: List<TermIdToProductIdMappingConfig>? = null,
)
