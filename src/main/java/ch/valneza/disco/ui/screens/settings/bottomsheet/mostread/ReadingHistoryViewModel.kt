/*
 * Turns the reading-history stream of article teasers into sorted, styled, collapsible feed items
 * and publishes them through LiveData. onPageLoaded must be called first: it stores the coroutine
 * scope, registers the collapse listener, collects the use case's stateFlow and starts the first
 * load. Each emission goes through processEvent, which converts teasers (reusing earlier
 * conversions from cacheMap), adds a header, applies styling and filters collapsed sections, then
 * asks for another page if the result is short. Click and visibility handlers read the last
 * published list for tracking and delegate navigation, comments and bookmarking.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.mostread

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.domain.feeds.SortArticlesByDateProcessor
import ch.valneza.disco.domain.feeds.front.CollapsedSectionsProcessor
import ch.valneza.disco.domain.mostread.ReadingHistoryUseCase
import ch.valneza.disco.misc.extensions.applyReadingHistoryStyle
import ch.valneza.disco.misc.extensions.toolbarSettings
import ch.valneza.disco.misc.extensions.transformArticleTeaserToUI
import ch.valneza.disco.misc.utils.MapUtils
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource

import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExecutorCoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch

import timber.log.Timber

class ReadingHistoryViewModel @Inject constructor(
    private val recentlyReadUseCase: ReadingHistoryUseCase,
    private val provider: DiscoItemUIParametersProvider,
    private val sortArticlesByDateProcessor: SortArticlesByDateProcessor,
    private val collapsedSectionsProcessor: CollapsedSectionsProcessor,
    private val dispatchers: AppDispatchers,
    private val bookmarkAccessManager: BookmarkAccessManager,
    private val remoteBookmarksManager: RemoteBookmarksManager,
    private val bookmarkConfirmationProvider: BookmarkConfirmationProvider,
    private var urlUtils: UrlUtils,
    private var articleTransitionNavigator: ArticleTransitionNavigator,
    private val topNavigatorController: TopNavigatorController,
    private val teaserEcommerceTracker: TeaserEcommerceTracker
) {
    /**
     * Size of the last processed list; updated only when data is non-null and used only in the
     * debug log.
     */
    private var lastItemsSize: Int = 0
    /**
     * Most recent raw resource, replayed by the collapse listener so toggling a section
     * reprocesses without reloading.
     */
    var lastResource: Resource<List<ArticleTeaser>>? = null
    private val mediatorLiveData =
        MutableLiveData<Resource<List<DiscoFeedItem>>>()
    /**
     * Keyed by the teaser list itself, so an equal list reuses its converted items; sized by
     * MIN_ELEMENTS_PER_SCREEN.
     */
    private val cacheMap: LinkedHashMap<List<ArticleTeaser>?, List<DiscoFeedItem>?>? =
        MapUtils.createLRUMap(MIN_ELEMENTS_PER_SCREEN)
    var currentScope: CoroutineScope? = null
    /**
     * A single-thread dispatcher, so processEvent runs one batch at a time and cacheMap and the
     * collapsed-section state are never touched by two batches at once.
     */
    private var customDispatcher: ExecutorCoroutineDispatcher

    init {
        // Resets collapsed-section state before any event is processed.
        collapsedSectionsProcessor.reInit(true)
        customDispatcher = Executors.newSingleThreadExecutor().asCoroutineDispatcher()
    }

    private fun processLoadedElements(
        it: List<ArticleTeaser>?
    ): List<DiscoFeedItem>? {
        Timber.d("processLoadedElements process loaded elements")
        // A cache hit returns the stored list; a miss converts the teasers; a null input yields
        // null.
        val processedList = if (cacheMap!!.containsKey(it)) {
            cacheMap[it]
        } else {
            it?.transformArticleTeaserToUI(provider)
        }
        if (it != null && processedList != null) cacheMap[it] = processedList
        // Copied so the header insertion below leaves the cached list unchanged.
        val feedList: MutableList<DiscoFeedItem>? = processedList?.toMutableList()
        // The header is added only for a non-empty list, so an empty history stays empty.
        if (!feedList.isNullOrEmpty()) {
            sortArticlesByDateProcessor.addRecentHeaderElement(feedList)
        }
        feedList?.forEach { item ->
            if (item is UIArticleTeaserModel) {
                item.applyReadingHistoryStyle()
            }
        }
        // Collapsed state is refreshed from the full list before filtering, so filtering sees the
        // current sections.
        collapsedSectionsProcessor.updateCollapsedElements(feedList)
        return collapsedSectionsProcessor.filterOutCollapsedElements(feedList)
    }


    /**
     * Example: a successful result of 7 items with a next page available requests another page; 12
     * items, or a loading or error status, does not.
     */
    private fun checkShouldWeLoadNextPage(
        resource: Resource<List<ArticleTeaser>>,
        resource1: Resource<List<DiscoFeedItem>>
    ) {
        val data = resource1.data
        if (resource.status == Resource.Status.SUCCESS && data != null) {
            if ((data.size < MIN_ELEMENTS_PER_SCREEN && recentlyReadUseCase.isNextPageAvailable())) {
                onLoadNextPageEvent()
            }
        }
        if (data != null) {
            lastItemsSize = data.size
        }
    }

    /**
     * Does nothing until onPageLoaded has set currentScope.
     */
    private fun processEvent(resource: Resource<List<ArticleTeaser>>) {
        currentScope?.launch(customDispatcher) {
            lastResource = resource
            val res = resource.map { processLoadedElements(it) }
            Timber.d("on event ${resource.status} ${res?.data?.size} $lastItemsSize")
            checkShouldWeLoadNextPage(resource, res)
            // Publishing is handed to the main dispatcher after processing finishes on the single
            // thread.
            launch(dispatchers.main) {
                mediatorLiveData.postValue(res)
            }
        }
    }

    fun getBookmarks(): LiveData<Resource<List<DiscoFeedItem>>> = mediatorLiveData

    /**
     * Runs only if tryToBookmarkArticle invokes its callback; the immediate call flips the current
     * state, while the confirmation's callback sets the bookmark to true.
     */
    fun onBookmarkIconClicked(feed: DiscoFeedItem) {
        bookmarkAccessManager.tryToBookmarkArticle {
            (feed as? UIArticleTeaserModel)?.let { uiModel ->
                uiModel.linkedElement?.let { item ->
                    bookmarkConfirmationProvider.showConfirmation(!uiModel.isBookmarked) {
                        remoteBookmarksManager.setBookmark(item, true)
                    }
                    remoteBookmarksManager.setBookmark(item, !uiModel.isBookmarked)
                }
            }
        }
    }

    fun onCollapseStoryItem(item: DiscoFeedItem) {
        if (item is UISectionItem) {
            collapsedSectionsProcessor.onSectionClick(item)
        }
    }

    /**
     * Teasers without an id open nothing.
     */
    fun onCommentsIconClicked(feed: DiscoFeedItem) {
        if (feed is UIArticleTeaserModel) {
            val id = feed.id ?: return
            articleTransitionNavigator.openStoryComments(
                urlUtils.buildArticleCommentsUrl(id)
            )
        }
    }

    /**
     * Tracking runs on IO only when a published list exists; navigation happens regardless of
     * tracking.
     */
    fun onItemClick(feed: DiscoFeedItem, screenName: String) {
        if (feed is UIArticleTeaserModel) {
            val id = feed.id ?: return
            mediatorLiveData.value?.data?.let { uiListValues ->
                currentScope?.launch(Dispatchers.IO) {
                    teaserEcommerceTracker.onReadingHistoryTeaserClick(feed, uiListValues)
                }
            }
            topNavigatorController.openStoryDetails(
                storyId = id,
                storyUrl = feed.linkedElement.feed,
                storyTrackModel = null,
                previousScreenName = screenName,
                settings = feed.toolbarSettings
            )
        }
    }

    /**
     * No-op while currentScope is null.
     */
    fun onLoadNextPageEvent() {
        currentScope?.launch(dispatchers.io) {
            recentlyReadUseCase.onLoadNextPage()
        }
    }

    /**
     * Order matters: the scope must be stored before events arrive, because processEvent and
     * onLoadNextPageEvent launch in it.
     */
    fun onPageLoaded(scope: CoroutineScope) {
        currentScope = scope
        collapsedSectionsProcessor.setCollapsedSectionsProcessorListener {
            lastResource?.let {
                Timber.d("collapsed processEvent")
                processEvent(it)
            }
        }
        scope.launch {
            // Each emission, including any page loaded later, is reprocessed in full.
            recentlyReadUseCase.stateFlow.collect {
                Timber.d("collect processEvent")
                processEvent(it)
            }
        }
        scope.launch {
            recentlyReadUseCase.loadContent()
        }
    }

    /**
     * Returns early when nothing has been published yet, so visibility is tracked only against a
     * known list.
     */
    fun onViewAttachedListener(position: Int) {
        val uiListValues = mediatorLiveData.value?.data ?: return
        currentScope?.launch(Dispatchers.IO) {
            teaserEcommerceTracker.onReadingArticleBecomeVisible(position, uiListValues)
        }
    }

    companion object {
        /**
         * Minimum visible items before paging stops, also used as the cache capacity.
         */
        const val MIN_ELEMENTS_PER_SCREEN = 10
    }
}
