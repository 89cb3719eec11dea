/*
 * Retrofit endpoint that fetches the ad configuration from a URL given on each call.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ads.AdsConfigModel
import retrofit2.http.GET
import retrofit2.http.Url

interface AdConfigService {
    @GET
    suspend fun loadAdsConfig(@Url url: String): AdsConfigModel
}
