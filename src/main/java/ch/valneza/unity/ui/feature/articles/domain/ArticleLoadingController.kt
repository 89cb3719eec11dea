/*
 * Drives paginated loading of one category's article feed. Callers set categoryItem, and then
 * reloadFeedIfNeed, refresh or loadNextPageIfNeeded publish ArticlesLoadingParameters through
 * categoryItemData. loadArticles turns such parameters into a flow from ArticleUseCase, wrapped in
 * LoadArticlesMapFlow, whose collector updates paginationTransformer, articleFeed and
 * isNewPageCurrentlyLoading. That flow is then merged with bookmarks. The loading flag is set here
 * before a next-page request and cleared by the collector once a load succeeds or fails.
 */
package ch.valneza.unity.ui.feature.articles.domain

import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.base.WidgetTransformer
import ch.valneza.unity.ui.feature.articles.model.ArticlesFeed
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import timber.log.Timber
import javax.inject.Inject

class ArticleLoadingController @Inject internal constructor(
    internal val paginationTransformer: PaginationTransformer,
    private val articleUseCase: ArticleUseCase,
    private val remoteConfigValues : UnityFBConfigValuesProvider,
    private val configurationUtils: DeviceConfiguration,
    private val bookmarkManager: BookmarkManager

) {

    var articleFeed: ArticlesFeed? = null

    var categoryItem: CategoryItem? = null

    /**
     * Holds the parameters of the current request. Each refresh or page request replaces its
     * value, and it stays null until reloadFeedIfNeed or refresh first assigns it. Assigning value
     * must happen on the main thread.
     */
    var categoryItemData: MutableLiveData<ArticlesLoadingParameters?> =
        MutableLiveData<ArticlesLoadingParameters?>()

    private val categoryId: String
        get() = categoryItem?.categoryId ?: ""

    val firstPage: List<FeedItem>?
        get() = paginationTransformer.getFirstPage()


    internal var isNewPageCurrentlyLoading = false

    private fun getDefaultArticlesLoadingParameters(url: String) =
        ArticlesLoadingParameters(
            url = url,
            categoryId = categoryId,
            imageSizes = remoteConfigValues.getUnityImageSizes(),
            isTablet = configurationUtils.isTablet
        )

    suspend fun loadArticles(
        isOnline: Boolean = false,
        isShouldFetch: Boolean = true,
        parameters: ArticlesLoadingParameters,
        feedTransformer: FeedTransformer? = null,
        widgetTransformer: WidgetTransformer? = null
    ): Flow<Resource<List<FeedItem>>> {
        // Fetching only happens online. For example, offline always gives false, even with a next
        // page pending. When online, either a pending next page or the caller's request is enough.
        val shouldFetch =  isOnline && (parameters.isNextPageAvailable || isShouldFetch)
        Timber.d("Load feeds ${parameters.url} $shouldFetch")
        val extendedParameters = parameters.copy(
            adPath = categoryItem?.fullUrlPath,
            onlineMode = isOnline,
            shouldFetch = shouldFetch
        )

        // The mapping flow receives the original parameters, so pagination is keyed by
        // parameters.url. The use case receives the extended copy that carries adPath and the
        // online and fetch flags.
        return LoadArticlesMapFlow(
            articleUseCase.loadArticleTeasers(
                parameters = extendedParameters,
                feedTransformer = feedTransformer,
                widgetTransformer = widgetTransformer
            ), this, parameters, shouldFetch).
            combine(bookmarkManager.getBookmarksFlow()) {
                // This runs again whenever either flow emits, so a bookmark change re-marks the
                // last list. Teasers are mutated in place by id lookup in a map keyed by
                // articleId, and the same resource object is passed on.
                resource, bookmarks ->
                val bookmarksMap = bookmarks.associateBy { it.articleId }
                (resource.data as? List<FeedItem>)?.forEach {
                    if(it is ArticleTeaser) it.isBookmarked = bookmarksMap.containsKey(it.id)
                }
                resource
            }
    }

    fun loadNextPageIfNeeded() {
        if (!isNewPageCurrentlyLoading && categoryItem?.feed != null) {
            Timber.d("load next page ")
            // The next URL comes from paginationTransformer, with categoryItem.feed passed only as
            // defaultUrl. If categoryItemData has no value yet, the copy yields null and no
            // request is published.
            if (paginationTransformer.isNextPageAvailable()) {
                val feed = categoryItem?.feed
                val nextPageConfig = paginationTransformer.getNextPageConfig(defaultUrl = feed!!)
                Timber.d("next page available ")
                isNewPageCurrentlyLoading = true
                categoryItemData.value = categoryItemData.value?.copy(
                    url = nextPageConfig.url,
                    isNextPageAvailable = true,
                    previouslyLoadedItemsList = nextPageConfig.currentListIds
                )

            }
        }
    }

    fun refresh() {
        Timber.d("refresh")
        categoryItem?.feed?.let {
            // Clearing the flag allows next-page requests again after this load.
            // paginationTransformer.reset runs before the new parameters are published.
            isNewPageCurrentlyLoading = false
            paginationTransformer.reset()
            categoryItemData.value = getDefaultArticlesLoadingParameters(it)
        }
    }

    /**
     * Returns true only when it published parameters: the first time with defaults, or later via
     * refresh when isShouldFetch is true. A missing or empty feed URL, or a null categoryId,
     * returns false without any change.
     */
    fun reloadFeedIfNeed(isShouldFetch: Boolean) : Boolean {
        val url = categoryItem?.feed
        Timber.d("reloadIfNeeded")
        if (url != null && url.isNotEmpty() && categoryItem?.categoryId != null) {
            if (categoryItemData.value == null) {
                Timber.d("reloadIfNeeded first load")
                categoryItemData.value = getDefaultArticlesLoadingParameters(url)
            } else if(isShouldFetch) {
                refresh()
            } else return false
            return true
        }
        Timber.d("reloadIfNeeded url empty")
        return false
    }

    fun retry() {
        refresh()
    }

}
