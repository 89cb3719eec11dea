/*
 * Sends a GET to a tracking URL given on each call and discards any response body.
 */
package ch.valneza.unitysdk.data.remote

import retrofit2.http.GET
import retrofit2.http.Url

interface AdTrackingService {
    @GET
    suspend fun trackingGET(
        @Url url: String
    )
}
