/*
 * Pairs a suspending GET that decodes an article with a HEAD check returned as a Call, which the
 * caller must execute or enqueue.
 */
package ch.valneza.disco.data.api

import ch.valneza.unity.sdk.model.data.UnityArticle
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.HEAD
import retrofit2.http.Url

interface VideoPortalService {

    @GET
    suspend fun getPeaceableVideo(@Url url: String): UnityArticle

    @HEAD
    fun verifyCloseCaption(@Url url: String): Call<Void>
}
