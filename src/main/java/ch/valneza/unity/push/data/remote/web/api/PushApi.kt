/*
 * Retrofit GET calls for push actions. Each call takes a full URL at call time through @Url. The
 * subscribe and language calls send no-cache headers and return the raw body. performGet instead
 * returns a Call, which the caller must execute or enqueue.
 */
package ch.valneza.unity.push.data.remote.web.api

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Query
import retrofit2.http.Url

interface PushApi {

    @GET
    fun performGet(@Url url: String): Call<ResponseBody>

    @GET
    @Headers(
        "Pragma:no-cache",
        "Cache-Control:no-cache, no-store",
        "Accept:text/*"
    )
    suspend fun subscribeSingle(
        @Url url: String
    ): ResponseBody?


    @GET
    @Headers(
        "Pragma:no-cache",
        "Cache-Control:no-cache, no-store",
        "Accept:text/*"
    )
    /**
     * Retrofit adds one group_name[] query entry per list item.
     */
    suspend fun subscribeToGroups(
        @Url url: String,
        @Query("group_name[]") groupNames: List<String>
    ): ResponseBody?

    @GET
    @Headers(
        "Pragma:no-cache",
        "Cache-Control:no-cache, no-store",
        "Accept:text/*"
    )
    suspend fun switchLanguage(
        @Url url: String
    ): ResponseBody?

    @GET
    @Headers("Content-Type: application/xml; charset=utf-8")
    suspend fun getSubscribedPushGroup(@Url url: String): ResponseBody?
}
