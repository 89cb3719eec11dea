/*
 * Pairs a Long timestamp with a String-to-String map; both are required.
 */
package ch.valneza.unity.sdk.model.domain

data class WeatherInfo(
    var timestamp: Long,
    var data: Map<String, String>
)
