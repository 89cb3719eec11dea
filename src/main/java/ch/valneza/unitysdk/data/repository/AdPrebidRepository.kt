/*
 * Posts a bid request to the given auction url and returns the parsed response. Any thrown
 * Exception is logged and turned into a null result.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.AdPrebidResponse
import ch.valneza.unitysdk.data.remote.AdPrebidService

class AdPrebidRepository(private val service: AdPrebidService) {

    suspend fun auction(url: String, dto: AdBidRequest): AdPrebidResponse? {
        return try {
            return service.auction(url, dto)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
