/*
 * Preloads a category structure and a front feed on an IO-backed scope and keeps the results
 * behind a shared lock for later readers. loadData returns early if a load was already initiated,
 * or if a staging or demo API is selected. Otherwise it starts collecting the sitemap and then
 * immediately starts the front feed load. The sitemap result writes the front feed URL that
 * loadFrontFeed reads, but loadFrontFeed does not wait for it, so it reads whatever value is
 * already stored. A finished feed is stored in raw and transformed form and handed once to
 * loadFeedsCallback.
 */
package ch.valneza.disco.domain.optimizations

import ch.valneza.disco.domain.usecase.CategoryUseCase
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.model.domain.findFrontCategoryItem
import ch.valneza.disco.ui.screens.feeds.helper.TemporaryFeedsTransformationHelper
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.repository.util.Resource

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

import timber.log.Timber

/*
Preloads the sitemap and the front feed so that they can be used once they are ready.
 */
@AppScope
class DiscoFeedsPreLoader @Inject constructor(
    private val categoryUseCase: CategoryUseCase,
    val appDispatchers: AppDispatchers,
    val discoPreferences: DiscoPreferences,
    val unityPreferenceUtils: UnityPreferenceUtils,
    private val articleLoadingController: ArticleLoadingController,
    private val temporaryFeedsTransformationHelper: TemporaryFeedsTransformationHelper,
) {
    val coroutineScope = CoroutineScope(appDispatchers.io)
    /**
     * Guards the flags and stored results, which are written from IO coroutines and read from
     * callers on other threads.
     */
    private val lock = Any()
    private var isFrontFeedLoading = false
    private var loadedFrontFeed: Resource<List<FeedItem>>? = null
    var loadedDiscoFeedItem: Resource<List<DiscoFeedItem>>? = null
    var loadedSitemap: Resource<DomainCategoryItemsContent>? = null
    var isLoadingWasInitiated: Boolean = false

    /**
     * One-shot listener that receives the stored front feed when its load finishes and is then
     * cleared.
     */
    var loadFeedsCallback: ((Resource<List<FeedItem>>?) -> Unit)? = null

    /**
     * Clears the loading flag along with storing the result, so a null argument also clears the
     * transformed list.
     */
    private fun setLoadedFeed(data: Resource<List<FeedItem>>?) = synchronized(lock) {
        isFrontFeedLoading = false
        loadedFrontFeed = data
        // transforms the data of the stored resource itself
        loadedDiscoFeedItem = data?.let {
            // Keeps status and error and replaces only the data with the processed items.
            Resource(it.status, temporaryFeedsTransformationHelper.processLoadedFeeds(it.data), it.error)
        }
    }

    fun getLoadedFeed() = synchronized(lock) { loadedFrontFeed }

    fun isFrontFeedsLoadingData() = synchronized(lock) { isFrontFeedLoading }

    fun loadData() {
        // Passed to launch so the collector can cancel its own coroutine once a final result
        // arrives.
        val job = SupervisorJob()
        synchronized(lock) {
            if (isLoadingWasInitiated) return
        }
        // Returns before setting the flag, so a later call checks these settings again.
        if (unityPreferenceUtils.isUseStagingApi || unityPreferenceUtils.isUseDemoApi) return
        synchronized(lock) {
            isLoadingWasInitiated = true
        }
        coroutineScope.launch(job) {
            categoryUseCase.execute().collect { structures ->
                if (structures.status == Resource.Status.SUCCESS || structures.status == Resource.Status.ERROR) {
                    // Re-checks the flag so that a result arriving after a reset is dropped
                    // instead of restoring the sitemap.
                    synchronized(lock) { if (isLoadingWasInitiated) loadedSitemap = structures }
                    // Stores an empty string when no front item is found, and loadFrontFeed treats
                    // that the same as no value.
                    discoPreferences.frontDefaultUrl = structures
                        .data
                        ?.map
                        ?.get(MenuTypes.SITEMAP)
                        ?.findFrontCategoryItem()
                        ?.feed
                        .orEmpty()
                    // Stops collection, so only the first SUCCESS or ERROR emission is kept.
                    job.cancel()
                }
            }
        }
        loadFrontFeed()
    }

    fun loadFrontFeed() {
        val srcFront = discoPreferences.frontDefaultUrl.let {
            if (it.isNullOrEmpty()) {
                // For example, tenant id 42 fills the placeholder and gives a path ending in
                // /42/category/1.
                URL_CATEGORY.replace("{tenantID}", unityPreferenceUtils.tenantId.toString())
            } else it
        }
        val job = SupervisorJob()
        val articlesLoadingStructure = ArticlesLoadingParameters(
                url = srcFront,
                categoryId = "1",
                loadingJob = job,
            )
        val parentJob = SupervisorJob()
        isFrontFeedLoading = true // set without taking the lock
        coroutineScope.launch(parentJob + appDispatchers.io) {
            articleLoadingController.loadArticles(
                isOnline = true,
                isShouldFetch = true,
                parameters = articlesLoadingStructure
            ).collect {
                Timber.d("[TA-5325] collect data ${it.status} ${it.data?.size}")
                // Intermediate states such as loading are ignored; the first final status is
                // stored and ends collection.
                if (it.status == Resource.Status.SUCCESS || it.status == Resource.Status.ERROR) {
                    setLoadedFeed(it)
                    // Invokes the callback with the value just stored, then clears it so it fires
                    // at most once per registration.
                    loadFeedsCallback?.invoke(loadedFrontFeed)
                    loadFeedsCallback = null
                    parentJob.cancel()
                }
            }
        }
    }

    /**
     * Also clears isLoadingWasInitiated, so the next loadData reloads the sitemap as well as the
     * feed.
     */
    fun resetLoadedFrontData() {
        setLoadedFeed(null)
        synchronized(lock) {
            isFrontFeedLoading = false
            isLoadingWasInitiated = false
            loadFeedsCallback = null
        }
    }

    fun resetLoadedSitemapData() {
        synchronized(lock) {
            loadedSitemap = null
            isLoadingWasInitiated = false
        }
    }

    private companion object {
        private const val URL_CATEGORY = "https://feed-prod.newsfeed.example/{tenantID}/category/1"
    }
}
