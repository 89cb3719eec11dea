/*
 * Sends a GET tracking request to the url and discards the result; any Exception is logged and not
 * rethrown.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.remote.AdTrackingService

class AdTrackingRepository(private val service: AdTrackingService) {

    suspend fun trackingGET(url: String) {
        try {
            service.trackingGET(url)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
