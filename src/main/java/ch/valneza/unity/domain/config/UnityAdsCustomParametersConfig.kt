/*
 * Pairs parameters to add, keyed by name, with parameter names to drop; both default to empty.
 */
package ch.valneza.unity.domain.config

data class UnityAdsCustomParametersConfig(
    val includeParameters: Map<String, String> = emptyMap(),
    val excludeParameters: List<String> = emptyList()
)
