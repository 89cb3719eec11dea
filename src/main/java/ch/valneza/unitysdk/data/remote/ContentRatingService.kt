/*
 * Retrofit endpoints that read, create and update content ratings at a URL given on each call.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ContentRatingCreationRequest
import ch.valneza.unitysdk.data.model.ContentRatingCreationResponse
import ch.valneza.unitysdk.data.model.ContentRatingResponse
import ch.valneza.unitysdk.data.model.ContentRatingUpdateRequest
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.HeaderMap
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Url

interface ContentRatingService {
    /**
     * Reading needs only the client token, sent in one fixed header.
     */
    @GET
    suspend fun getRatings(@Url ratingUrl :String,
                   @Header("X-20min-Client-Token") clientTokenValue : String): ContentRatingResponse

    /**
     * Takes a header map, so the caller chooses every header sent with the creation request.
     */
    @POST
    suspend fun createRating(@Url ratingUrl : String,
                           @Body contentRatingCreationRequest :ContentRatingCreationRequest,
                           @HeaderMap headers : Map<String, String>): ContentRatingCreationResponse

    /**
     * Returns Response<Unit>, so the caller can inspect the status code without a body being
     * parsed.
     */
    @PATCH
    suspend fun updateRating(@Url ratingUrl : String,
                     @Body contentRatingUpdateRequest :ContentRatingUpdateRequest,
                     @HeaderMap headers : Map<String, String>): Response<Unit>
}
