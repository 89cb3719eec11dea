/*
 * Declares Retrofit suspend calls that each take an absolute URL through @Url, so every caller
 * supplies the full endpoint. Three calls return the raw response body as a String for the caller
 * to parse, while authToken returns a converted OIDCRefreshToken.
 */
package ch.valneza.unity.piano.data

import ch.valneza.unity.piano.model.entitlement.EntitlementRequestParameters
import ch.valneza.unity.piano.model.oidc.OIDCAuthRequestObject
import ch.valneza.unity.piano.model.oidc.OIDCRefreshToken
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Url

interface PianoService {


    @PUT
    suspend fun flushCache(@Url url: String): String

    @GET
    suspend fun getC1EntitlementInfo(@Url url: String): String

    /**
     * The no-cache header asks for a fresh response, and authToken is sent exactly as given in the
     * Authorization header.
     */
    @Headers("Cache-Control: no-cache")
    @GET
    suspend fun getC1EntitlementInfoWithAuthToken(
        @Url url: String,
        @Header("Authorization") authToken: String
    ): String

    @Headers("Content-Type: application/json")
    @POST
    suspend fun getAnonymousInAppEntitlements(
        @Url url: String,
        @Body parameters: EntitlementRequestParameters
    ): String


    @Headers("Content-Type: application/json")
    @POST
    suspend fun authToken(
        @Url url: String,
        @Body body: OIDCAuthRequestObject
    ): OIDCRefreshToken
}
