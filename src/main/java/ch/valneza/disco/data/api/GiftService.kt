/*
 * Declares the gift calls, each taking its full URL on every call; two of them return the body as
 * a plain String, which Retrofit only produces when a converter for String is registered.
 */
package ch.valneza.disco.data.api

import ch.valneza.disco.model.data.gift.GiftTokenExchangePayload
import ch.valneza.disco.model.data.gift.GiftTokenExchangeResponse
import ch.valneza.disco.model.data.gift.GiftTokenPayload
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface GiftService {
    /**
     * Both tokens are sent as query parameters, so they appear in the request URL.
     */
    @GET
    suspend fun getGiftQuota(
        @Url url: String,
        @Query("idToken") idToken: String,
        @Query("entitlementToken") entitlementToken: String,
    ): String

    @POST
    suspend fun getGiftEntitlementToken(
        @Url url: String,
        @Body body: GiftTokenExchangePayload
    ): GiftTokenExchangeResponse

    @POST
    suspend fun getGiftToken(
        @Url url: String,
        @Body body: GiftTokenPayload
    ): String
}
