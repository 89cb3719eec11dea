/*
 * Declares Retrofit calls for poll results, oEmbed HTML and slideshow pages. Every method takes a
 * full URL via @Url, which overrides the base URL. The poll calls are suspend functions that
 * return the raw body for callers to parse, while the last two return Call objects parsed by the
 * converter.
 */
package ch.valneza.unitystory.data.remote

import ch.valneza.unity.sdk.model.data.OEmbed
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.model.polls.PollResult
import ch.valneza.unitysdk.data.model.polls.PostVotesRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface UnityStoryService {
    // polls
    @GET suspend fun getPollResult(@Url url: String): ResponseBody
    @POST suspend fun postPollResult(
        @Url url: String,
        @Body pollResult: PollResult
    ): ResponseBody

    @POST suspend fun postPollResultWithAuthHeader(
        @Url url: String,
        @Body pollResult: PollResult,
        @Header("Authorization") header: String
    ): ResponseBody

    /**
     * Unlike postPollResult, this sends a PostVotesRequestBody plus any headers given in the map.
     */
    @POST suspend fun postPollResultWitHeader(
        @HeaderMap header: Map<String, String>,
        @Url url: String,
        @Body pollResult: PostVotesRequestBody
    ): ResponseBody

    @GET suspend fun getPollResultWitHeader(
        @HeaderMap header: Map<String, String>,
        @Url url: String,
        @QueryMap query: Map<String, String>
    ): ResponseBody

    /**
     * Sends a fixed browser-style User-Agent with this request only.
     */
    @Headers("User-Agent: Mozilla/5.0")
    @GET fun loadEmbedHtml(@Url url: String): Call<OEmbed>

    @GET fun loadNextPageSlideshow(@Url url: String): Call<UnityArticle>
}
