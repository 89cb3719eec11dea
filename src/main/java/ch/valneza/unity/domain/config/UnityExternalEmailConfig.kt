/*
 * Holds external info as a mutable string-to-string map, empty by default.
 */
package ch.valneza.unity.domain.config

data class UnityExternalEmailConfig(
    val externalInfo:HashMap<String, String> = HashMap(),
)
