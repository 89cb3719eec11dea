/*
 * Groups the required app id, target and TDA geo URL strings.
 */
package ch.valneza.unity.domain.config

data class UnityTdaConfig(
    val appId: String,
    val target: String,
    val tdaGeoUrl: String
)
