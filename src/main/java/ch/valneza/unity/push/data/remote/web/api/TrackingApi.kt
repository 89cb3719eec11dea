/*
 * Retrofit calls that send one tracking request to a full URL with caller-supplied headers. They
 * return nothing, so only success or a thrown error reaches the caller. GET puts the parameter map
 * in the query string, while POST and PUT send it as a form-encoded body.
 */
package ch.valneza.unity.push.data.remote.web.api

import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HeaderMap
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.QueryMap
import retrofit2.http.Url

interface TrackingApi {
    @GET
    suspend fun trackingGET(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @QueryMap parameterMap: Map<String, String>
    )

    @FormUrlEncoded
    @POST
    suspend fun trackingPOST(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @FieldMap parameterMap: Map<String, String>
    )

    @FormUrlEncoded
    @PUT
    suspend fun trackingPUT(
        @HeaderMap headers: Map<String, String>,
        @Url url: String,
        @FieldMap parameterMap: Map<String, String>
    )
}
