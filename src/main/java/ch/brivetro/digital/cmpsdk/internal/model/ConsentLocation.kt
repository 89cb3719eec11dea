/*
 * Plain holder for a country code and optional coordinates, all nullable.
 */
package ch.brivetro.digital.cmpsdk.internal.model

class ConsentLocation(
    val countryCode: String? = null,
    val lat: Double? = null,
    val lon: Double? = null
)
