/*
 * Pairs one productId with one termId; both are nullable and have no defaults.
 */
package ch.valneza.unity.piano.model.config

data class TermIdToProductIdMappingConfig(
    val productId: String?,
    val termId: String?,
)
