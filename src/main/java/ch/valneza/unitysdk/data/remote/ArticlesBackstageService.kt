/*
 * Retrofit endpoints for a user's backstage and bookmark data. Each call takes its full URL and an
 * Authorization header value from the caller and passes them through unchanged.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.model.bookmark.BookmarkResponseElement
import ch.valneza.unitysdk.data.model.bookmark.UserArticleInteractionRequest
import ch.valneza.unitysdk.data.model.bookmark.UserArticlesMultipleInteractionRequest
import ch.valneza.unitysdk.data.model.bookmark.UserBackstageResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Url

interface ArticlesBackstageService {
    @GET
    suspend fun getBackstageArticles(
        @Url url: String,
        @Header("Authorization") authHeader: String): UserBackstageResponse

    @GET
    suspend fun getBookmarks(
        @Url url: String,
        @Header("Authorization") authHeader: String): List<BookmarkResponseElement>

    @POST
    suspend fun backstageAction(@Url url: String,
                                @Body body: UserArticleInteractionRequest,
                                @Header("Authorization") authHeader: String)

    /**
     * Batch form of backstageAction that sends interactions for several articles in one request.
     */
    @POST
    suspend fun backstageActionMany(
        @Url url: String,
        @Body body: UserArticlesMultipleInteractionRequest,
        @Header("Authorization") authHeader: String)

    /**
     * Returns a Response instead of the body, so callers can check the status code and a null body
     * rather than getting an exception on a non-2xx reply.
     */
    @GET
    suspend fun getArticle(
        @Url url: String,
        @Header("Authorization") authHeader: String): Response<UnityArticle>
}
