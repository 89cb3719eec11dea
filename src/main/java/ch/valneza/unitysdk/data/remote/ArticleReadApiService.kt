/*
 * Reads a map of read articles from one URL and posts a ReadArticle body to another; both URLs are
 * given on each call.
 */
package ch.valneza.unitysdk.data.remote

import ch.valneza.unitysdk.data.model.ReadArticle
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Url

interface ArticleReadApiService {
    @GET
    suspend fun getReadArticles(@Url url: String) : Map<String, String>

    @POST
    suspend fun readArticle(@Url url : String, @Body body: ReadArticle)
}
