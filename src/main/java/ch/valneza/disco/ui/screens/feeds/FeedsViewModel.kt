/*
 * Turns the article feed of the selected category into the list of display items that the screen
 * observes. A new set of loading parameters goes through categoryItemDataMediator and a switchMap
 * into a liveData builder, which collects articleLoadingController.loadArticles and runs each
 * resource through processLoadedFeeds before emitting it. Network processors, the newsletter
 * result and collapsed-section clicks later change the last emitted list through updateThenEmit.
 * Each of these runs on a copy under a shared mutex, inside the coroutine context of the current
 * job. Paywall, connectivity, content-refresh and lifecycle callbacks feed back into reloading,
 * and onDestroy stops the job and removes those listeners.
 */
package ch.valneza.disco.ui.screens.feeds

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.liveData

import ch.valneza.disco.domain.DiscoCategoryItemsListContainer
import ch.valneza.disco.domain.analytics.ClickSourceLevel
import ch.valneza.disco.domain.analytics.DiscoTDATracker
import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.app.ContentRefreshRequiredNotifier
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider
import ch.valneza.disco.domain.feeds.BaseFeedsItemNetworkProcessor
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.domain.feeds.EmbedsFeedsItemNetworkProcessor
import ch.valneza.disco.domain.feeds.MostReadFeedsItemsNetworkProcessor
import ch.valneza.disco.domain.feeds.NewestArticlesLightProcessor
import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor
import ch.valneza.disco.domain.feeds.RecommenderFeedsItemNetworkProcessor
import ch.valneza.disco.domain.feeds.SortArticlesByDateProcessor
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider
import ch.valneza.disco.domain.feeds.download.DownloadFeedsController
import ch.valneza.disco.domain.feeds.front.CollapsedSectionsProcessor
import ch.valneza.disco.domain.feeds.front.CollapsedSectionsProcessorListener
import ch.valneza.disco.domain.feeds.front.FrontFeedsController
import ch.valneza.disco.domain.optimizations.DiscoFeedsPreLoader
import ch.valneza.disco.domain.paywall.PaywallNavigationController
import ch.valneza.disco.misc.ads.DiscoAdFreeController
import ch.valneza.disco.misc.extensions.transformArticleTeaserToUI
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.disco.domain.bookmark.toggleBookmark
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoMostPopularHeader
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.disco.model.DiscoReadMoreItem
import ch.valneza.disco.model.FirstPageEndFeedItem
import ch.valneza.disco.model.NewsletterRequestStatus
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.UISectionItem
import ch.valneza.disco.model.analytics.ScrollEventSection
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.misc.extensions.setDiscoCellsTypes
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.domain.piano.PianoStickyBannerProcessor
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import ch.valneza.unity.ui.feature.articles.domain.ArticleLoadingController
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.repository.extensions.map
import ch.valneza.unitysdk.data.repository.util.Resource

import kotlin.collections.emptyMap
import kotlin.coroutines.CoroutineContext
import kotlin.ranges.IntRange

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import javax.inject.Inject

/**
 * Injected holder of the feed state for one screen; it does not extend a lifecycle ViewModel, so
 * the host has to call onCreateView and onDestroy itself.
 */
class FeedsViewModel @Inject constructor(
    private val provider: DiscoItemUIParametersProvider,
    private val articleTransitionNavigator: ArticleTransitionNavigator,
    internal val articleLoadingController: ArticleLoadingController,
    internal val connectivityListenerDelegate: ConnectivityListenerDelegate,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val sortArticlesByDateProcessor: SortArticlesByDateProcessor,
    private val embedsArticlesProcessor: EmbedsFeedsItemNetworkProcessor,
    internal val newsletterArticlesProcessor: NewsletterFeedsItemNetworkProcessor,
    private val newestArticlesLightProcessor: NewestArticlesLightProcessor,
    private val recommenderFeedsItemNetworkProcessor: RecommenderFeedsItemNetworkProcessor,
    private val discoTDATracker: DiscoTDATracker,
    private val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    internal val firebaseEventsTracker: FirebaseEventsTracker,
    private val tdaTrackingUtils: TDATrackingUtils,
    internal val discoPreferences: DiscoPreferences,
    private val discoAdFreeController: DiscoAdFreeController,
    private val paywallManager: PaywallManager,
    private val contentRefreshRequiredNotifier: ContentRefreshRequiredNotifier,
    private val mostReadFeedsItemsNetworkProcessor: MostReadFeedsItemsNetworkProcessor,
    private val urlUtils: UrlUtils,
    internal val topNavigatorController: TopNavigatorController,
    internal val dispatchers: AppDispatchers,
    internal val loginFragmentListener: LoginFragmentListener,
    internal val paywallNavigatorController: PaywallNavigationController,
    private val categoryNameProvider: CategoryNameProvider,
    private val bookmarkAccessManager: BookmarkAccessManager,
    internal val remoteBookmarksManager: RemoteBookmarksManager,
    private val teaserEcommerceTracker: TeaserEcommerceTracker,
    internal val downloadFeedsController: DownloadFeedsController,
    internal val bookmarkConfirmationProvider: BookmarkConfirmationProvider,
    private val discoCategoryItemsListContainer: DiscoCategoryItemsListContainer,
    private val collapsedSectionsProcessor: CollapsedSectionsProcessor,
    internal val frontFeedsController: FrontFeedsController,
    internal val discoFeedsPreLoader: DiscoFeedsPreLoader
) {

    // Holds the full resource before collapsed elements are filtered out; updateThenEmit reads it,
    // and emitData installs the update listeners only after feedModelEmit has set it.
    private lateinit var lastEmitedResource: Resource<List<DiscoFeedItem>>

    // Once set by onDestroy, new loading parameters no longer reach categoryItemDataMediator.
    private var isDestroyed = false

    // Supplied by onCreateView; it is reset before tracking and destroyed in onDestroy.
    internal var pianoStickyBannerProcessor: PianoStickyBannerProcessor? = null

    // Replaced for each new set of parameters in the switchMap, so cancelling it stops the
    // previous liveData block and any pending list updates and tracking launched with it.
    var job: Job = SupervisorJob()
    // Kept current by lifecycleObserver; ON_CREATE already counts as resumed.
    internal var isResumed = false
    // Last known connectivity value, seeded from the current LiveData value, and possibly null;
    // the mediator compares against it to detect a change from offline to online.
    private var onlineMode: Boolean? =
        connectivityListenerDelegate.connectivityLiveData.value

    // True when reloadFeedIfNeed reports that no reload was started; onRefresh resets it to false.
    internal var isCategoryLoaded = false

    // Processors that add extra content to the feed; they run in this order on every fresh list,
    // and each one re-runs on its own when its network data arrives.
    internal var networkFeedProcessors: List<BaseFeedsItemNetworkProcessor<out Any>> = listOf(
        embedsArticlesProcessor,
        newsletterArticlesProcessor,
        mostReadFeedsItemsNetworkProcessor,
        newestArticlesLightProcessor,
        recommenderFeedsItemNetworkProcessor
    )

    // Cancelling the job first stops coroutines that could still emit; the listeners removed here
    // are the ones registered in init.
    fun onDestroy() {
        job.cancel()
        isDestroyed = true
        newestArticlesLightProcessor.onDestroy()
        recommenderFeedsItemNetworkProcessor.onDestroy()
        paywallManager.removeListener(paywallListener)
        contentRefreshRequiredNotifier.removeListener(contentUpdateObserver)
        pianoStickyBannerProcessor?.onDestroy()
    }

    // A logout clears the saved collapsed sections. A refresh happens only when the login state
    // differs from the last one seen: lastLoginStatus starts as null, so the first callback always
    // refreshes, while true followed by true does not. Passing true keeps the newsletter from
    // being refreshed.
    private val paywallListener = object : PaywallManager.OnPaywallStatusChanged {
        override fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?) {
            when (isLoggedIn) {
                true -> {
                    // no-op
                }
                false -> collapsedSectionsProcessor.clearSavedCollapsedSections()
            }
            if (lastLoginStatus != isLoggedIn) {
                lastLoginStatus = isLoggedIn
                onRefresh(true)
            }
        }
    }

    // Tracks only resume, create and pause; other lifecycle events leave isResumed unchanged.
    private val lifecycleObserver = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_RESUME -> isResumed = true
            Lifecycle.Event.ON_CREATE -> isResumed = true
            Lifecycle.Event.ON_PAUSE -> isResumed = false
            else -> {
            }
        }
    }

    // Registers lifecycleObserver on the owner's lifecycle and keeps the banner processor that
    // onDestroy and trackingCall use.
    internal fun onCreateView(
        owner: LifecycleOwner,
        pianoStickyBannerProcessor: PianoStickyBannerProcessor?
    ) {
        owner.lifecycle.addObserver(lifecycleObserver)

        this.pianoStickyBannerProcessor = pianoStickyBannerProcessor
    }

    // Marks where the first page ends. With a first page of 20 items and a list of 35, the marker
    // goes to index 20; with a list of 20 or fewer, it is appended at the end. Nothing is added
    // when the first page is null or empty, or when the list is null or empty.
    private fun addFirstPageEndFeedItem(listFeedItems: MutableList<FeedItem>?) {
        articleLoadingController.firstPage?.let {
            if (it.isNotEmpty() && listFeedItems?.size ?: 0 > 0) {
                if (listFeedItems?.size ?: 0 > it.size) {
                    listFeedItems?.add(it.size, FirstPageEndFeedItem())
                } else {
                    listFeedItems?.add(FirstPageEndFeedItem())
                }
            }
        }
    }

    // Emits the processed resource right away. It then points every asynchronous update source at
    // this liveData scope and context, so results that arrive late change the list of the current
    // category only.
    internal suspend fun emitData(
        scope: LiveDataScope<Resource<List<DiscoFeedItem>>>,
        it: Resource<List<DiscoFeedItem>>,
        context: CoroutineContext
    ) {
        val feeds = it.map { list -> list?.toMutableList() }
        feedModelEmit(scope, feeds)

        // Assigning replaces the listener from the previous emission, so each processor reports
        // only to the newest scope.
        networkFeedProcessors.forEach { networkFeedProcessor ->
            networkFeedProcessor.loadingListener =
                processLoadedData(scope, networkFeedProcessor, context)

        }

        newsletterArticlesProcessor.setSendResultListener(
            getNewsletterResultListener(scope, context)
        )

        collapsedSectionsProcessor.setCollapsedSectionsProcessorListener(
            getCollapsedEventsListener(scope, context)
        )

        // Always returns true, so the list is emitted a second time without the last article of
        // each section that contains an ad, once the launched coroutine gets the mutex.
        updateThenEmit(scope, context) { list ->
            removeLastElementFromSecitonWithCrassAdItem(list)
            true
        }
    }


    /**
     * Stores the resource as the last emitted one and emits it without the collapsed section elements
     */
    private suspend fun feedModelEmit(
        scope: LiveDataScope<Resource<List<DiscoFeedItem>>>,
        it: Resource<List<DiscoFeedItem>>
    ) {
        // The unfiltered resource is stored, so collapsed elements can return later, and the
        // filter is applied again on every emission.
        lastEmitedResource = it
        scope.emit(it.map { list ->
            val listData = list?.toMutableList()
            collapsedSectionsProcessor.updateCollapsedElements(listData)
            return@map collapsedSectionsProcessor.filterOutCollapsedElements(listData)
        })
    }

    private fun getCollapsedEventsListener(
        scope: LiveDataScope<Resource<List<DiscoFeedItem>>>,
        context: CoroutineContext
    ): CollapsedSectionsProcessorListener {
        // A collapse change needs no data change; re-emitting the stored list applies the current
        // collapsed state again.
        return object : CollapsedSectionsProcessorListener {
            override fun updateElements() {
                updateThenEmit(scope, context) { true }
            }
        }
    }

    private fun getNewsletterResultListener(
        scope: LiveDataScope<Resource<List<DiscoFeedItem>>>,
        context: CoroutineContext
    ): (String?, String?, String?, String?, NewsletterRequestStatus) -> Unit =
        { id: String?, title: String?, resultText: String?, email: String?, status: NewsletterRequestStatus ->
            updateThenEmit(scope, context) { list ->
                newsletterArticlesProcessor.processLoadedContent(list, id.orEmpty(), title, resultText.orEmpty(), email.orEmpty(), status)
                // Always reports a change, so the newsletter state is emitted even if
                // processLoadedContent changed nothing.
                true
            }
        }

    // The String passed by the processor is ignored; the processor's processList is simply run
    // again on a copy of the last emitted list.
    private fun processLoadedData(
        scope: LiveDataScope<Resource<List<DiscoFeedItem>>>,
        processor: BaseFeedsItemNetworkProcessor<out Any>,
        context: CoroutineContext
    ): (String) -> Unit = { _ ->
        updateThenEmit(scope, context) { list ->
            processor.processList(list)
            true
        }
    }

    /**
     * Applies [processing] to a copy of the last emitted list and emits the result
     * when [processing] reports a change
     */
    private fun updateThenEmit(
        scope: LiveDataScope<Resource<List<DiscoFeedItem>>>,
        context: CoroutineContext,
        processing: (MutableList<DiscoFeedItem>) -> Boolean
    ) {
        // The scope is built on the context of the current job, so a category change cancels
        // pending updates. The mutex makes concurrent updates take turns. Without it, two
        // processors could copy the same list, and the second emission would drop the first one's
        // changes.
        CoroutineScope(context).launch {
            mutex.withLock {
                // When the last resource has no data, nothing is processed or emitted.
                lastEmitedResource.data?.toMutableList()?.let { list ->
                    if (processing(list)) {
                        // Resource.map puts the processed copy in place of the data of the last
                        // resource, and feedModelEmit then stores it as the new base.
                        feedModelEmit(scope, lastEmitedResource.map { list })
                    }
                }
            }
        }
    }

    // Turns the raw feed items into display items. The first-page marker is added, cell types come
    // from the remote layout mapping, and the items become UI models. Date headers and processor
    // content are added, then unused sections, the marker and, when ads are disabled, native ads
    // are removed. A null input gives null.
    internal fun processLoadedFeeds(it: List<FeedItem>?): MutableList<DiscoFeedItem>? {
        val feedItems = it?.toMutableList()
        addFirstPageEndFeedItem(feedItems)
        // The phone layout mapping from remote config decides the cell types; without one, an
        // empty map is used.
        feedItems?.setDiscoCellsTypes(
            firebaseConfigValuesProvider.layoutMapping?.phone ?: emptyMap()
        )
        // The bundle flag from remote config and the front-category check shape how the teasers
        // are converted.
        val list = feedItems?.transformArticleTeaserToUI(
            provider,
            getShowBundlesInAllSections(),
            true,
            isFrontLoading()
        )?.toMutableList()
        list?.let { items ->
            sortArticlesByDateProcessor.addSortByDateHeaderElements(items, articleLoadingController.categoryItem)
            networkFeedProcessors.forEach { processor ->
                processor.processList(items)
            }
            removeSectionItem(items)
            // Section items without a teaser model are dropped after the processors have had a
            // chance to fill them.
            items.removeAll { item -> item is UISectionItem && item.sectionModel.articleTeaser == null }
            // The first-page marker only guides the date headers above; no adapter delegate shows it.
            items.removeAll(IsFirstPageEndItem)
            removeCrassAdItem(items)
        }
        return list
    }

    // Iterates over a snapshot, so removing from the list during the loop is allowed; ads stay
    // when isCrassEnabled is true.
    private fun removeCrassAdItem(list: MutableList<DiscoFeedItem>) {
        list.toList().forEach { item ->
            if (item is DiscoNativeAdTeaser && !discoAdFreeController.isCrassEnabled) {
                list.remove(item)
            }
        }
    }

    /**
     * Removes the last article of a section that contains a native ad
     */
    private fun removeLastElementFromSecitonWithCrassAdItem(list: MutableList<DiscoFeedItem>) {
        // Only needed when native ads are shown at all.
        if (!discoAdFreeController.isCrassEnabled) {
            return
        }
        // A section is trimmed only when a later section item follows it. For Section A, ad, art1,
        // art2, Section B, art2 is removed. Articles before the ad do not count, because the ad
        // resets lastArticle. The sections after the last section item keep all their articles.
        var lastArticle: DiscoFeedItem? = null
        var hasCrassAd = false
        for (item in list.toList()) {
            val isSection = item is UISectionItem
            if (isSection && hasCrassAd && lastArticle != null) {
                list.remove(lastArticle)
                hasCrassAd = false
            } else if (isSection) {
                hasCrassAd = false
            }
            if (item is DiscoNativeAdTeaser) {
                hasCrassAd = true
                lastArticle = null
            }
            if (item is UIArticleTeaserModel) {
                lastArticle = item
            }
        }
    }

    /**
     * Removes custom sections that are not rendered by a network processor
     */
    private fun removeSectionItem(list: MutableList<DiscoFeedItem>) {
        // Keeps a custom section only if it is most-popular or newsticker-light, or a recommender
        // that has articles. For example, a custom recommender section is removed when
        // hasRecommenderArticles() is false. Non-custom sections are always kept.
        list.toList().forEach { item ->
            if (item is UISectionItem) {
                if (item.sectionModel.articleTeaser?.type == "section") {
                    val customTypeIdentifier = item.sectionModel.customTypeIdentifier
                    if (item.sectionModel.articleTeaser?.subType == "custom"
                        && customTypeIdentifier != "most-popular"
                        && customTypeIdentifier != "newsticker-light"
                        && (customTypeIdentifier != "recommender"
                                || !recommenderFeedsItemNetworkProcessor.hasRecommenderArticles())
                    ) {
                        list.remove(item)
                    }
                }
            }
        }
    }

    // Only the front category's raw items are shared through discoCategoryItemsListContainer.
    internal fun setFrontCategoryInfo(data: List<FeedItem>?) {
        if (isFrontLoading()) {
            discoCategoryItemsListContainer.frontFeeds = data
        }
    }

    // The front category is identified by the category id "1".
    private fun isFrontLoading(): Boolean {
        return articleLoadingController.categoryItem?.categoryId == "1"
    }

    // Reads the remote flag as an integer. A null or empty value, "0" or text that is not a number
    // gives false; "2" gives true.
    private fun getShowBundlesInAllSections(): Boolean {
        firebaseConfigValuesProvider.getParameterByKey("ShowBundlesInAllSections")
            .let { shouldShowBundles ->
                try {
                    return if (shouldShowBundles.isNullOrEmpty()) {
                        false
                    } else {
                        shouldShowBundles.toInt() != 0
                    }
                } catch (e: NumberFormatException) {
                    return false
                }
            }
    }

    // Status 1 re-runs category tracking on the current job, status 2 navigates back, and any
    // other value is ignored.
    internal fun handleLoginFragmentClose(closeStatus: Int) {
        when (closeStatus) {
            1 -> CoroutineScope(job + Dispatchers.Main.immediate).launch {
                trackingCall()
            }
            2 -> topNavigatorController.onBackNavigation(true)
        }
    }

    // Resets the banner's last event, then collects the paywall tracking flow in GlobalScope, so a
    // category change does not cancel it. flowOn runs the flow and the map that hands each result
    // to paywallNavigatorController on the main dispatcher.
    internal suspend fun trackingCall() {
        pianoStickyBannerProcessor?.resetLastEvent()
        GlobalScope.launch {
            paywallManager.tackCategory(
                articleLoadingController.categoryItem,
                articleLoadingController.articleFeed?.contentData
            ).map { trackingResult ->
                paywallNavigatorController.handleTrackingResult(trackingResult, loginFragmentListener)
            }.flowOn(dispatchers.main).collect { }
        }
    }

    // Null until the first paywall callback, so that callback always counts as a change.
    private var lastLoginStatus: Boolean? = null
    // Declared as MutableLiveData but built as a MediatorLiveData that merges category parameters
    // and connectivity.
    var categoryItemDataMediator: MutableLiveData<ArticlesLoadingParameters>
    // The feed list observed by the screen; click and visibility tracking read its current value.
    var source: LiveData<Resource<List<DiscoFeedItem>>>
    // Shared by every updateThenEmit call to serialize changes to lastEmitedResource.
    private val mutex = Mutex()
    // A content refresh request reloads the feed if needed and updates isCategoryLoaded the same
    // way setCategoryItem does.
    private val contentUpdateObserver: (Unit) -> Unit = { _ ->
        isCategoryLoaded = !articleLoadingController.reloadFeedIfNeed(true)
    }

    // Property initializers run in textual order before this block, so paywallListener, mutex and
    // contentUpdateObserver are already set when they are used here.
    init {
        categoryItemDataMediator = MediatorLiveData<ArticlesLoadingParameters>().apply {
            // Forwards every parameter set from the loading controller until the view model is
            // destroyed.
            addSource(articleLoadingController.categoryItemData) { parameters ->
                if (!isDestroyed) {
                    this.value = parameters
                }
            }
            // re-post the current parameters when the connection comes back
            addSource(connectivityListenerDelegate.connectivityLiveData) {
                // Only a change from false to true re-posts the parameters, which restarts the
                // switchMap load; null to true, or true to true, does nothing. For example, false
                // then true posts the current value again.
                if (onlineMode == false && it == true) {
                    this.value?.let { parameters ->
                        this.postValue(parameters)
                    }
                }
                onlineMode = it
            }
        }
        // Every new parameter set cancels the previous job, so the old load and its pending
        // updates stop before the new liveData starts on Main.immediate.
        source = Transformations.switchMap(categoryItemDataMediator) { params: ArticlesLoadingParameters ->
            job.cancel()
            job = SupervisorJob()
            val coroutinesContext =
                CoroutineScope(job + Dispatchers.Main.immediate).coroutineContext
            // Tells the download controller that a category load has started when the parameters
            // ask for saving to the database.
            if (params.shouldSaveToDB) {
                downloadFeedsController.onStartLoadCategory()
            }

            // For each resource from the loader, the front feed and the author name are updated
            // first, and then the processed list is emitted.
            liveData<Resource<List<DiscoFeedItem>>>(coroutinesContext) {
                articleLoadingController.loadArticles(params.onlineMode, params.shouldFetch, params).collect { resource ->
                    setFrontCategoryInfo(resource.data)
                    updateNameAvailable()
                    emitData(this, resource.map { processLoadedFeeds(it) }, coroutinesContext)
                }
            }
        }
        // Both listeners are removed again in onDestroy.
        paywallManager.addListener(paywallListener)
        contentRefreshRequiredNotifier.addListener(contentUpdateObserver)
    }

    /**
     * Load next page of article feed
     */
    fun onLoadNextPageEvent() {
        // The loading controller decides whether another page is needed.
        articleLoadingController.loadNextPageIfNeeded()
    }

    /**
     * Refresh command
     */
    fun onRefresh(isBaseOnUserLoginStatusChanged: Boolean = false) {
        // The processors are refreshed before the controller reloads the articles, so new feed
        // data meets processors that have been reset.
        isCategoryLoaded = false
        newestArticlesLightProcessor.refresh()
        recommenderFeedsItemNetworkProcessor.refresh()
        articleLoadingController.refresh()

        // the newsletter is not reloaded when the refresh comes from a login status change
        if (!isBaseOnUserLoginStatusChanged) {
            newsletterArticlesProcessor.refresh()
        }
    }

    /**
     * Move to second level screen
     */
    fun onStoryClicked(article: DiscoFeedItem, categoryItem: DomainCategoryItem?) {
        // Most-popular headers change their own state and the read-more item opens bookmarks; any
        // other item is tracked and opened as a story.
        when (article) {
            is DiscoMostPopularHeader -> {
                mostReadFeedsItemsNetworkProcessor.handleClickOnState(article)
            }
            is DiscoReadMoreItem -> {
                topNavigatorController.openBottomSheetBookmarksScreen()
            }
            else -> {
                val categoryTitle = categoryItem?.name
                // The tracking data is computed from the list as currently shown in source.
                val tda = tdaTrackingUtils.getTDATrackingData(
                    (article as? UIArticleTeaserModel)?.id,
                    source.value?.data,
                    categoryTitle,
                    clickedFeedItem = article
                )
                // The e-commerce click is tracked in a coroutine on the current job, while
                // navigation below goes ahead without waiting for it.
                CoroutineScope(job + Dispatchers.Main).launch {
                    teaserEcommerceTracker.onTeaserClick(
                        article,
                        ClickSourceLevel.FEEDS_LEVEL,
                        source.value?.data ?: listOf(),
                        categoryItem
                    )
                }

                articleTransitionNavigator.onStoryClicked(
                    article,
                    categoryTitle,
                    tda
                )
            }
        }
    }

    fun onCommentsIconClicked(
        article: DiscoFeedItem,
        categoryItem: DomainCategoryItem?,
        visiblePosRange: IntRange
    ) {
        (article as? UIArticleTeaserModel)?.id?.let { articleId ->
            val commentUrl = urlUtils.buildArticleCommentsUrl(articleId)
            // Only article teasers with an id open comments; the URL is built from that id.
            articleTransitionNavigator.openStoryComments(commentUrl)
        }
    }

    fun onCollapseStoryItem(item: DiscoFeedItem) {
        // Only section items can be collapsed; other items are ignored.
        if (item is UISectionItem) {
            collapsedSectionsProcessor.onSectionClick(item)
        }
    }

    /**
     * Update category data
     * User selected new category
     * We need update category and update list of feeds
     */
    fun setCategoryItem(item: DomainCategoryItem) {
        // Without a feed or a client page path, the method returns before any tracking or loading.
        // An existing network item is used when the item has no feed or the network item has its
        // own feed. For example, a feed "x" with a network item whose feed is empty gets a new
        // network item built from the item's own fields.
        var updatedCategoryItem = when {
            item.feed == null && item.clientPagePath == null -> {
                // nothing to load without a feed or a client page path
                return
            }
            item.networkItem != null && (item.feed.isNullOrEmpty() || !item.networkItem?.feed.isNullOrEmpty()) -> {
                item
            }
            else -> {
                // build the network item from the category arguments
                item.copy(
                    networkItem = CategoryItem(
                        sectionTitle = item.sectionTitle,
                        feed = item.feed,
                        fullUrlPath = item.fullUrlPath,
                        clientPagePath = item.clientPagePath,
                        categoryId = item.categoryId
                    )
                )
            }
        }

        // Tracking sees the new category before the load is triggered.
        teaserEcommerceTracker.onCategoryChanged()
        firebaseScreenViewTracker.setCategory(updatedCategoryItem)
        discoTDATracker.trackCategory(updatedCategoryItem, null)

        // The loading controller and isFrontLoading read this network item from now on.
        articleLoadingController.categoryItem = updatedCategoryItem.networkItem

        // reloadFeedIfNeed returns true when it starts a reload, so isCategoryLoaded is true only
        // when no reload was needed.
        isCategoryLoaded = !articleLoadingController.reloadFeedIfNeed(true)
    }

    fun onBookmarkIconClicked(article: DiscoFeedItem) {
        // The bookmark is toggled only through the access manager's callback.
        bookmarkAccessManager.tryToBookmarkArticle {
            remoteBookmarksManager.toggleBookmark(article, bookmarkConfirmationProvider)
        }
    }

    fun onViewAttachedListener(position: Int, categoryItem: DomainCategoryItem?) {
        // Nothing is tracked while source has no data; otherwise the visible position is reported
        // with the current list.
        source.value?.data?.also {
            CoroutineScope(job + Dispatchers.Main).launch {
                teaserEcommerceTracker.onFeedsListArticleBecomeVisible(
                    position,
                    it,
                    categoryItem
                )
            }
        }
    }

    fun sendNewsLetter(email: String, newsletterId: String, title: String) {
        // Sends the newsletter id and title to the processor; results passed to the listener set
        // in emitData update the list through updateThenEmit.
        newsletterArticlesProcessor.sendUserStatus(newsletterId, title)
    }

    fun trackNewestScrollDepthEvent(progress: Float, feed: DiscoFeedItem) {
        // Reports the horizontal scroll progress of the newest-articles row under the NEWEST
        // section.
        firebaseEventsTracker.trackHorizontalScrollDepth(ScrollEventSection.NEWEST, progress)
    }

    fun trackWebEvent(params : MutableMap<String, String>){
        // Passes the web event parameters to the Firebase tracker with no extra argument.
        firebaseEventsTracker.trackWebEvent(params, null)

    }

    // For category ids starting with "AppAUTHOR", the first author's first and last name are
    // published as the category name. For example, first name "A" and last name "B" give "A B".
    // Other categories, or feeds without authors, publish nothing.
    internal fun updateNameAvailable() {
        articleLoadingController.categoryItem?.let {
            val categoryId = it.categoryId
            if (categoryId != null && categoryId.startsWith("AppAUTHOR")) {
                articleLoadingController.articleFeed
                    ?.contentData
                    ?.author
                    ?.also { author ->
                        val authors = author.authors
                        if (authors?.isNotEmpty() == true) {
                            categoryNameProvider.onCategoryNameAvailable(
                                it.categoryId!!,
                                "${authors[0].firstName} ${authors[0].lastName}"
                            )
                        }

                    }
            }
        }
    }

}
