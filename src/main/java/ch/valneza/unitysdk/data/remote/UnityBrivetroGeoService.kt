/*
 * Sends a geo request body as a POST to an absolute or relative URL the caller supplies and
 * returns the parsed geo response.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.BrivetroGeoRequest
import ch.valneza.unitysdk.data.model.BrivetroGeoResponse
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Url

interface UnityBrivetroGeoService {
    @POST
    suspend fun loadInfo(@Url url: String, @Body body: BrivetroGeoRequest): BrivetroGeoResponse
}
