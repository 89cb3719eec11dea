/*
 * Contract for supplying an endpoint string, which may be null when none is set.
 */
package ch.valneza.unitysdk.config

interface UserJourneyApiProvider {
    fun getEndpoint(): String?
}
