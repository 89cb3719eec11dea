/*
 * Wraps one TTSHeaderReadOrder; UnityDomainConfig defaults it to ELEMENTS_DEFAULT.
 */
package ch.valneza.unity.domain.config

data class TTSConfig(val headerReadOrder: TTSHeaderReadOrder)
