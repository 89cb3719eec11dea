/*
 * Groups a token and an endpoint string; neither has a default, so callers must pass both.
 */
package ch.valneza.unity.domain.config

data class UnityApgGeoConfig(
    val apgGeoToken: String,
    val apgGeoEndpoint: String
)
