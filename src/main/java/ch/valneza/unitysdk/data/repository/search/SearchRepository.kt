/*
 * Builds a paged search result for one search URL. Each call creates a fresh data source factory,
 * turns it into a LiveData paged list, and hands its state LiveData and retry helper to the UI
 * through a Listing.
 */
package ch.valneza.unitysdk.data.repository.search

import androidx.paging.LivePagedListBuilder

import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.remote.SearchService
import ch.valneza.unitysdk.data.repository.util.Listing
import ch.valneza.unitysdk.misc.executors.AppExecutors

open class SearchRepository(
    private val appExecutors: AppExecutors,
    private val service: SearchService,
    private val searchTotalHits: SearchTotalHits,
    private val bookmarkDao: BookmarkDao
) {

    fun searchArticles(searchUrl: String?, pageSize: Int): Listing<FeedItem> {
        val sourceFactory = SearchDataSourceFactory(
            searchUrl, service, appExecutors.networkIO(), searchTotalHits, bookmarkDao
        )
        val livePagedList = LivePagedListBuilder(sourceFactory, pageSize).build()

        // Refresh invalidates the factory's current data source so paging asks the factory for a
        // new one, then posts LOADED to refreshState. If no source exists yet, the safe call skips
        // invalidation but LOADED is still posted.
        return Listing(
            pagedList = livePagedList,
            networkState = sourceFactory.networkState,
            refreshState = sourceFactory.refreshState,
            refresh = {
                sourceFactory.mutableLiveData.value?.invalidate()
                sourceFactory.refreshState.postValue(NetworkState.LOADED)
            },
            retry = { sourceFactory.helper.retryAllFailed() }
        )

    }


}
