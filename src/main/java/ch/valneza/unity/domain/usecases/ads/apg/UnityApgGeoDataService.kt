package ch.valneza.unity.domain.usecases.ads.apg

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The APG geo endpoint: takes the device's GPS coordinates and answers the ad keywords for them.
 * Paths are relative to UnityApgGeoConfig.apgGeoEndpoint.
 */
interface UnityApgGeoDataService {

    @POST("event/gps/")
    suspend fun sendGpsValues(
        @Header("Authorization") token: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    )

    @POST("keywords/")
    suspend fun getKeywords(
        @Header("Authorization") token: String,
        @Body body: Map<String, @JvmSuppressWildcards Any?>
    ): List<String>
}
