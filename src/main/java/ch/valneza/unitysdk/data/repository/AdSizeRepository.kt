/*
 * Fetches the ad sizes payload as a raw string from the given url, returning null after logging if
 * the request throws an Exception.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.remote.AdSizeService

class AdSizeRepository(private val service: AdSizeService) {

    suspend fun loadAdSizes(url: String): String? {
        return try {
            return service.loadAdSizes(url)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
