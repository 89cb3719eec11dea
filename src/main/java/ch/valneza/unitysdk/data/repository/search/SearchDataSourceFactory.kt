/*
 * Builds a SearchArticlesDataSource for a fixed search URL each time paging asks for one. All
 * sources from one factory share a single PagingRequestHelper, so networkState reports their
 * requests in one stream. Each new source is also posted to mutableLiveData so observers can reach
 * the current one.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.paging.DataSource
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.paging.PagingRequestHelper
import ch.valneza.unitysdk.data.paging.createStatusLiveData
import ch.valneza.unitysdk.data.remote.SearchService
import java.util.concurrent.Executor

open class SearchDataSourceFactory(
    private val searchUrl: String?,
    private val webservice: SearchService,
    ioExecutor: Executor,
    private val searchTotalHits: SearchTotalHits,
    private val bookmarkDao: BookmarkDao
) : DataSource.Factory<String, FeedItem>() {

    val helper = PagingRequestHelper(ioExecutor)
    /**
     * Derived from the helper, so this reflects the request status of every source this factory
     * creates.
     */
    val networkState: LiveData<NetworkState> = helper.createStatusLiveData()
    val refreshState: MutableLiveData<NetworkState> = MutableLiveData()
    var mutableLiveData :  MutableLiveData<SearchArticlesDataSource>  = MutableLiveData()

    override fun create(): DataSource<String, FeedItem> {
        val source = SearchArticlesDataSource(searchUrl, webservice, helper, searchTotalHits, bookmarkDao)
        // postValue delivers on the main thread later, so observers may see the new source only
        // after create has returned.
        mutableLiveData.postValue(source);
        return source
    }
}
