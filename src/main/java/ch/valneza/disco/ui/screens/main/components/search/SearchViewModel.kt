/*
 * View model for article search. A query string goes through queryLiveData into a URL built from
 * remote config, the repository returns a paged Listing, and feeds and networkState expose that
 * listing's pages and load state, each paired with the query. A search-hit listener publishes the
 * totals. The bookmark collector runs in an IO scope from collectBookmarkChanges until onDestroy
 * or the next call, and it updates bookmark flags on the loaded items.
 */
package ch.valneza.disco.ui.screens.main.components.search

import android.annotation.SuppressLint
import android.net.Uri

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.paging.PagedList

import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.sdk.model.data.NetworkState
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.testing.OpenForTesting
import ch.valneza.unity.ui.misc.extensions.model.setCellsType
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.search.SearchRepository
import ch.valneza.unitysdk.data.repository.search.SearchTotalHits
import ch.valneza.unitysdk.data.repository.util.Listing

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

@OpenForTesting
class SearchViewModel @Inject constructor(
    private val dispatchers: AppDispatchers,
    private val repository: SearchRepository,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val config: UnityFBConfigValuesProvider,
    private val dscoTdaTracker: DiscoTDATracker,
    private val searchTotalHits: SearchTotalHits,
    private val screenSharedModelManager: ScreenSharedModelManager,
    private val bookmarkManager: BookmarkManager,
) {

    private val queryLiveData = MutableLiveData<String>()
    val totalHitsLiveData = MutableLiveData<Pair<String, Int?>>()
    /**
     * Index of a result whose bookmark flag changed, posted from the IO thread by
     * BookmarkChangesCollector.
     */
    val updateAdapterPosition = MutableLiveData<Int>()

    // Publishes the total hit count together with the lowercased search term of the request URL
    @SuppressLint("SetTextI18n")
    private var totalHitsUpdateListener: ((String, Int?) -> Unit)? = { url: String, total: Int? ->
        Uri.parse(url).getQueryParameter("q")?.let { searchTerm ->
            totalHitsLiveData.value = searchTerm.lowercase() to total
        }
    }

    /**
     * Each query change maps to a new Listing paired with the raw query. An empty query, as set by
     * clearSearch, passes a null URL to the repository, and a term such as a b appears as a%20b in
     * the URL.
     */
    private val repoResult = Transformations.map(queryLiveData) {
        val query = it.takeUnless { query -> query.isNullOrEmpty() }?.let {
            // A null articlesSearchUrl yields a null URL. The search term is inserted URL-encoded.
            config.getArticlesSearchUrl()?.replace(
                oldValue = "{tenantId}",
                newValue = unityPreferenceUtils.tenantId.toString()
            )?.replace(
                oldValue = "{searchTerm}",
                newValue = Uri.encode(it)
            )
        }
        repository.searchArticles(query, LOAD_ITEM_COUNTS) to it
    }

    /**
     * switchMap drops the previous Listing's sources, so only the latest query's pages and state
     * reach observers.
     */
    val feeds = Transformations.switchMap(repoResult, ::createFeedsSource)
    val networkState = Transformations.switchMap(repoResult, ::createNetworkStateSource)

    init {
        searchTotalHits.addListener(WeakReference(totalHitsUpdateListener))
    }

    fun showSearchResults(queryString: String) {
        queryLiveData.value = queryString
        dscoTdaTracker.trackSearch(queryString)
    }

    fun clearSearch() {
        queryLiveData.value = ""
    }

    fun retry() {
        // Retries only the current Listing and does nothing before the first query.
        repoResult.value?.first?.retry?.invoke()
    }

    /**
     * True before any search and after clearSearch.
     */
    fun hasNoQuery() = queryLiveData.value.isNullOrEmpty()

    fun onDestroy() {
        coroutineIOScope?.cancel()
    }

    fun onNewSearchEvent(searchTitle: String, searchText: String) {
        val menuItem = DomainCategoryItem(
            name = searchTitle,
            searchQuery = searchText
        )
        screenSharedModelManager.sendEvent(MenuScreenSharedModel(menuItem))
    }

    internal var coroutineIOScope: CoroutineScope? = null

    /**
     * Cancelling first keeps at most one bookmark collector running, and the collector reads
     * coroutineIOScope to stop once it is cancelled.
     */
    fun collectBookmarkChanges() {
        coroutineIOScope?.cancel()
        val scope = CoroutineScope(dispatchers.io)
        coroutineIOScope = scope
        scope.launch {
            bookmarkManager.getBookmarksFlow().collect(BookmarkChangesCollector(this@SearchViewModel))
        }
    }

    companion object {
        /**
         * Page size passed to the repository for each search.
         */
        val LOAD_ITEM_COUNTS = 20

        /**
         * Tags each delivered page list with cell types before pairing it with its query.
         */
        private fun createFeedsSource(input: Pair<Listing<FeedItem>, String>): LiveData<Pair<PagedList<FeedItem>, String>> {
            val (feedsLiveDataState, query) = input
            return Transformations.map(feedsLiveDataState.pagedList) {
                it.setCellsType()
                it to query
            }
        }

        private fun createNetworkStateSource(pair: Pair<Listing<FeedItem>, String>): LiveData<Pair<NetworkState, String>> {
            val (feedsLiveDataState, query) = pair
            return Transformations.map(feedsLiveDataState.networkState) { (it to query) }
        }
    }
}
