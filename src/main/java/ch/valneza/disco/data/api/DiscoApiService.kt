/*
 * Declares Retrofit endpoints whose full address is passed on each call through @Url, which
 * overrides any base URL; the calls that return a model decode the body straight into it and throw
 * on a non-2xx reply.
 */
package ch.valneza.disco.data.api

import ch.valneza.disco.model.data.EmbedsModel
import ch.valneza.disco.model.data.MenusResponse
import ch.valneza.disco.model.data.MostPopularMapObject
import ch.valneza.disco.model.data.NewsLetterModel
import ch.valneza.disco.model.data.NewsletterPost
import ch.valneza.disco.model.data.RecommenderMapObject
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface DiscoApiService {
    @GET
    suspend fun getMostPopular(@Url url: String): MostPopularMapObject

    @GET
    suspend fun getRecommender(@Url url: String): RecommenderMapObject

    @GET
    suspend fun getEmbeds(@Url url: String): EmbedsModel

    @GET
    suspend fun getNewsletter(@Url url: String): NewsLetterModel

    /**
     * Returns the raw Response so the caller can check the status itself; the token and API key
     * travel as headers and the payload is serialized as the body.
     */
    @POST
    suspend fun subscribeToNewsletter(
        @Url url: String,
        @Header("Authorization") authToken: String,
        @Header("X-Api-Key") apiKey: String,
        @Body json: NewsletterPost
    ): Response<ResponseBody>

    @GET
    suspend fun getMenuItems(@Url url: String): MenusResponse
}
