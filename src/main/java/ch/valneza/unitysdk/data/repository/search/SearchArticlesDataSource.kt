/*
 * Supplies search results to Android paging, where each page key is the URL of the next result
 * page. The first page comes from the constructor URL and later pages from the nextpage value the
 * service returns; loading earlier pages is not supported. Every request runs through the shared
 * PagingRequestHelper, which drops a load if one of the same type is already running. Each
 * response is finished on the main thread: bookmark ids are read on IO, matching articles are
 * flagged, the total hit count is broadcast, and then the page goes to the paging callback.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.paging.PageKeyedDataSource
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.model.SearchListResponse
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.remote.SearchService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.security.InvalidParameterException

open class SearchArticlesDataSource(
    private val url: String?,
    private val webservice: SearchService,
    private val helper: PagingRequestHelper,
    internal val searchTotalHits: SearchTotalHits,
    internal val bookmarkDao: BookmarkDao
) : PageKeyedDataSource<String, FeedItem>() {

    /**
     * Response handling is launched here, so paging callbacks and helper status updates run on the
     * main dispatcher.
     */
    internal val coroutineMainScope: CoroutineScope = CoroutineScope(Dispatchers.Main)

    override fun loadInitial(
        params: LoadInitialParams<String>,
        callback: LoadInitialCallback<String, FeedItem>
    ) {

        if (url != null) {
            helper.runIfNotRunning(PagingRequestHelper.RequestType.INITIAL) { requestCallback ->
                webservice.searchArticles(url)
                    .enqueue(createWebserviceCallback(url, requestCallback, callback, null))
            }
        } else {
            // With no search URL the list is completed at once as empty with no next page, and no
            // request is made.
            callback.onResult(emptyList(), null, null)
        }
    }

    override fun loadAfter(params: LoadParams<String>, callback: LoadCallback<String, FeedItem>) {

        helper.runIfNotRunning(PagingRequestHelper.RequestType.AFTER) {
            // The page key is itself the URL to fetch, taken from the previous response's
            // nextpage.
            webservice.searchArticles(params.key)
                .enqueue(createWebserviceCallback(params.key, it, null, callback))
        }
    }

    /**
     * Left empty, so paging never loads before the first page.
     */
    override fun loadBefore(params: LoadParams<String>, callback: LoadCallback<String, FeedItem>) {
    }

    /**
     * Exactly one of initialCallback and afterCallback is non-null, which picks whether the result
     * completes the initial load or appends a page.
     */
    private fun createWebserviceCallback(
        url: String,
        requestCallback: PagingRequestHelper.Request.Callback,
        initialCallback: LoadInitialCallback<String, FeedItem>?,
        afterCallback: LoadCallback<String, FeedItem>?
    ): Callback<SearchListResponse> {

        return object : Callback<SearchListResponse> {
            fun handleResponse(searchResponse: SearchListResponse?): Job {
                return coroutineMainScope.launch {

                    // A bookmark row with a null articleId is dropped rather than compared.
                    val bookmarkIds = withContext (Dispatchers.IO) { bookmarkDao.getBookmarks().orEmpty().mapNotNull { it?.articleId } }
                    // An unsuccessful HTTP response has a null body, so it is treated as an empty
                    // page with zero hits.
                    val articles : List<ArticleTeaser> = searchResponse?.content ?: emptyList()
                    articles.forEach { article -> article.isBookmarked = bookmarkIds.contains(article.id) }

                    searchTotalHits.sendEvent(searchResponse?.totalHits ?: 0, url)

                    // A null nextpage ends paging after this page.
                    initialCallback?.onResult(articles, null, searchResponse?.nextpage)
                    afterCallback?.onResult(articles, searchResponse?.nextpage)

                    // An empty page, including one from a null body, is recorded as a failure, so
                    // networkState shows an error even though the paging callback already received
                    // the empty list.
                    if (articles.isEmpty()) {
                        requestCallback.recordFailure(InvalidParameterException("No result"))
                    } else {
                        requestCallback.recordSuccess()
                    }
                }
            }

            override fun onFailure(call: Call<SearchListResponse>, t: Throwable) {
                // Only the helper learns of a network failure; the paging callback is not called,
                // so that load gets no result.
                requestCallback.recordFailure(t)
            }

            override fun onResponse(call: Call<SearchListResponse>,
                response: Response<SearchListResponse>
            ) {
                handleResponse(response.body())
            }
        }
    }
}
