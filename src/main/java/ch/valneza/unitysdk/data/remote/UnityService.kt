/*
 * Declares the Retrofit GET calls for stories, category article lists, category items, menus,
 * tenants and standalone slide shows. Every call except getTenants takes its address from the
 * caller through @Url, while getTenants appends the fixed path "tenants" to the client's base URL.
 * Several calls come in pairs, one sending credentials in an Authorization or
 * x-app-entitlement-token header and one sending none, and the caller picks which to use. Only the
 * token variant of the category-items call adds a cache-control: no-cache request header.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.model.MenusResponse
import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Url

interface UnityService {

    /**
     * The caller passes the complete Authorization header value, and nothing is added to it here.
     */
    @GET
    suspend fun loadStory(@Header("Authorization") authHeader: String, @Url url: String): UnityArticle
    /**
     * Same request as above but with no Authorization header, for content that needs no
     * credentials.
     */
    @GET
    suspend fun loadStory(@Url url: String): UnityArticle

    /**
     * This call has the same name as the unauthenticated variant below, so Kotlin picks between
     * them by the number of arguments.
     */
    @GET
    suspend fun getArticlesForCategory(
        @Header("Authorization") authHeader: String,
        @Url url: String
    ): ArticleListResponse?

    @GET
    suspend fun getArticlesForCategoryWithToken(
        @Header("x-app-entitlement-token") header: String,
        @Url url: String
    ): ArticleListResponse?

    @GET
    suspend fun getArticlesForCategory(@Url url: String): ArticleListResponse?

    @GET
    @Headers("cache-control: no-cache")
    suspend fun getCategoryItemsWithToken(
        @Header("x-app-entitlement-token") header: String,
        @Url url: String
    ): CategoryListResponse?
    @GET
    suspend fun getCategoryItems(@Url url: String): CategoryListResponse?

    @GET
    suspend fun getMenus(@Url url: String): MenusResponse?

    @GET("tenants")
    suspend fun getTenants(): TenantListResponse?

    @GET
    suspend fun getStandaloneSlideShow(@Url url: String) : UnityArticle?

}
