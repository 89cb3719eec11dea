/*
 * Retrofit endpoint that posts an AdBidRequest body to a URL given on each call and parses the
 * reply as AdPrebidResponse; the fixed headers ask for JSON.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ads.AdBidRequest
import ch.valneza.unitysdk.data.model.ads.AdPrebidResponse
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Url

interface AdPrebidService {
    @POST
    @Headers("User-Agent: ", "Accept: application/json")
    suspend fun auction(@Url url: String, @Body dto: AdBidRequest): AdPrebidResponse

}
