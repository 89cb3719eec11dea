/*
 * GETs a caller-supplied URL and returns its body as a string-to-string map.
 */
package ch.valneza.unitysdk.data.remote

import retrofit2.http.GET
import retrofit2.http.Url

interface UnityWeatherInfoService {
    @GET
    suspend fun loadInfo(@Url url: String): Map<String, String>
}
