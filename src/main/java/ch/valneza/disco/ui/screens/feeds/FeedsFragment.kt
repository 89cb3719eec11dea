/*
 * Shows the feed of one category in a pull-to-refresh RecyclerView. The category comes from the
 * fragment arguments and is handed to FeedsViewModel. Each emission of the view model's source
 * LiveData is pushed into the preloading provider, the adapter and the prefetching layout
 * manager's prefetch positions. onViewCreated must find the views, then build the adapter in
 * setAdapter, and only then start observing in handleFeedsLoading, because the observer reads
 * feedAdapter. View references and the loading handler's pending callbacks are released in
 * onDestroyView, while categoryItem and the stub flag live as long as the fragment instance.
 */
package ch.valneza.disco.ui.screens.feeds

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import ch.valneza.disco.R
import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController
import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.misc.feeds.DiscoPreLoadingControllersProvider
import ch.valneza.disco.misc.ui.recyclerviewpool.RecyclerViewPoolInitializer
import ch.valneza.disco.misc.ui.widgets.CustomDividerItemDecorator
import ch.valneza.disco.model.DiscoEmbedTeaser
import ch.valneza.disco.model.DiscoExternalLinkTeaser
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoNativeAdTeaser
import ch.valneza.disco.model.DiscoStubElement
import ch.valneza.disco.model.DiscoUIArticleEmbedTeaser
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.custom.TapToUpdateComponent
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.disco.ui.screens.main.MainViewModel
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.ui.base.BaseFragment
import ch.valneza.unity.piano.domain.piano.PianoStickyBannerProcessor
import ch.valneza.unity.ui.base.elements.widgets.webview.FirebaseEventsTrackerJSInterface
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beGoneIf
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment
import ch.valneza.unity.ui.misc.prefetch.PrefetchingLayoutManager
import ch.valneza.unity.ui.misc.prefetch.PrefetchingLinearLayoutManager
import ch.valneza.unitysdk.data.repository.util.Resource

import com.veltetra.recyclerviewExtension.GlobalRVPool

import javax.inject.Inject

import timber.log.Timber

/**
 * Injected fields are lateinit, so reading one before it has been assigned throws
 * UninitializedPropertyAccessException.
 */
class FeedsFragment : BaseFragment() {

    @Inject
    lateinit var mainViewModel: MainViewModel
    /**
     * Created with the fragment instance; the same object is given to the view model and opened
     * against the sticky web view in onViewCreated.
     */
    private var pianoStickyBannerProcessor: PianoStickyBannerProcessor? = PianoStickyBannerProcessor()

    @Inject
    lateinit var tapToUpdateComponent: TapToUpdateComponent

    @Inject
    lateinit var recyclerViewPollInitializer: RecyclerViewPoolInitializer

    @Inject
    lateinit var configProvider: FirebaseConfigValuesProvider

    @Inject
    lateinit var feedsViewModel: FeedsViewModel
    /**
     * Main-looper handler used only for the delayed display in the LOADING branch; its queue is
     * cleared by displayContentIfAvailable and onDestroyView, so at most the latest pending
     * display survives.
     */
    private val loadingHandler = Handler(Looper.getMainLooper())

    // ui
    private var ffSwipeRefreshView: SwipeRefreshLayout? = null
    /**
     * Assigned in setAdapter; the LOADING branch reads itemCount, so setAdapter has to run before
     * the source observer is registered.
     */
    private lateinit var feedAdapter: ArticleAdapter
    /**
     * Nullable so onDestroyView can drop the view while the fragment instance itself stays alive.
     */
    private var ffRecyclerView: RecyclerView? = null
    private var initialLoadingOverlay: View? = null

    @Inject
    lateinit var adsStateManager: AdStateManager

    @Inject
    lateinit var discoFeedsListScrollController: DiscoFeedsListScrollController

    /**
     * Initialised with the RecyclerView in setAdapter, and receives each loaded list just before
     * the adapter does.
     */
    private val discoPreLoadingControllersProvider = DiscoPreLoadingControllersProvider()

    @Inject
    internal lateinit var paginationHelper: PaginationHelper

    /**
     * Readable from outside but set only here: from arguments in onCreate, and again when a
     * sitemap update delivers a different feed.
     */
    var categoryItem: DomainCategoryItem? = null
        private set

    /**
     * Whether the first element of the last loaded list was a [DiscoStubElement];
     * used to scroll the list to the top once real content replaces the stub.
     */
    private var isDiscoStubElementWasFirst = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Casting to a non-null type means the arguments must hold a DomainCategoryItem under
            // ARG_FEED_URL, as newInstance stores it; a missing value makes this cast throw.
            categoryItem = it.getSerializable(ARG_FEED_URL) as DomainCategoryItem
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_feeds, container, false)
    }

    override fun onDestroyView() {
        // Tear-down runs before super and while ffRecyclerView is still set, so the scroll
        // controller can be detached from the actual list before the references are nulled.
        tapToUpdateComponent.onDestroy()
        ffSwipeRefreshView?.setOnRefreshListener(null)
        feedsViewModel.onDestroy()
        // Drops a pending delayed display so it cannot touch views after they are gone.
        loadingHandler.removeCallbacksAndMessages(null)
        ffRecyclerView?.let { discoFeedsListScrollController.destroy(it) }
        ffRecyclerView = null
        ffSwipeRefreshView = null
        initialLoadingOverlay = null
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    fun onFrontPause() {
        Timber.d("[TA-5325] on front pause")
        tapToUpdateComponent.setFrontVisibilityStatusChanged(false)
    }

    /**
     * The refresh flag is read through the class, not this instance; it is reset before refreshing
     * so that a later resume does not refresh again.
     */
    fun onFrontResume() {
        tapToUpdateComponent.setFrontVisibilityStatusChanged(true)
        if (TapToUpdateComponent.isRefreshRequired) {
            TapToUpdateComponent.isRefreshRequired = false
            feedsViewModel.onRefresh()
            ffRecyclerView?.scrollToPosition(0)
        }
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        activity?.isFinishing
    }

    fun onScrollToTopEvent() {
        // The isAdded guard matters because this is also run from a delayed post that may fire
        // after the fragment has been removed.
        if (isAdded) {
            ffRecyclerView?.scrollToPosition(0)
        }
    }

    /**
     * Ad display listener passed to the adapter; invalidates the item decorations
     * whenever an ad is shown or hidden.
     */
    val unityAdListener = object : UnityAdListener() {
        override fun onDisplayAd() {
            invalidateItemDecorations()
        }

        override fun onHideAd() {
            invalidateItemDecorations()
        }
    }

    /**
     * Steps run in a fixed order: views are found, the lifecycle observers are registered, the
     * adapter is built, the category is set, and only then does loading start.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(tapToUpdateComponent) {
            init(parentView = view, isFront = categoryItem.isFront())
        }
        pianoStickyBannerProcessor?.onPageOpened(
            pianoStickyWebView = view.findViewById(R.id.ffPianoStickyWebView),
            pianoStickyContainer = view.findViewById(R.id.ffBottomPianoContainer)
        )

        initialLoadingOverlay = view.findViewById<View>(R.id.initialLoadingOverlay)
        // get views from the view
        ffSwipeRefreshView = view.findViewById(R.id.ffSwipeRefreshView)
        ffRecyclerView = view.findViewById(R.id.ffRecyclerView)
        // Fails fast with an Error that carries the expected id and the ids of the first two
        // swipe-refresh children, so a broken layout is caught here rather than at the first list
        // access.
        if (ffRecyclerView == null) {
            Timber.d("ffRecyclerView has a no id but should")
            throw Error("ffRecyclerView has a no id but should ${R.id.ffRecyclerView} ${ffSwipeRefreshView?.getChildAt(0)?.id}  ${ffSwipeRefreshView?.getChildAt(1)?.id} -1")
        }

        // adsStateManager follows the view lifecycle, not the fragment lifecycle, so it sees each
        // view's destruction.
        viewLifecycleOwner.lifecycle.addObserver(adsStateManager)
        feedsViewModel.onCreateView(viewLifecycleOwner, pianoStickyBannerProcessor)

        setAdapter()
        categoryItem?.let {
            feedsViewModel.setCategoryItem(
                item = it
            )
        }
        handleFeedsLoading()

        // update feed url in case if feed sitemap update has happened
        mainViewModel.feedSitemapUpdateLiveData.observe(viewLifecycleOwner) {
            // After a sitemap update the newest item for the same categoryId is looked up; only
            // when its feed differs is it adopted, so an unchanged feed triggers no reload.
            categoryItem?.categoryId?.let {
                val loadedCategoryItem = mainViewModel
                    .getLatestLoadedDomainCategoryItem(it)
                loadedCategoryItem?.let {
                    if (loadedCategoryItem.feed != categoryItem?.feed) {
                        categoryItem = loadedCategoryItem
                        feedsViewModel.setCategoryItem(
                            item = loadedCategoryItem
                        )
                        // Rewriting the arguments makes a recreated fragment read the updated item
                        // in onCreate.
                        arguments = Bundle().apply {
                            putSerializable(ARG_FEED_URL, loadedCategoryItem)
                        }
                    }
                }
            }
        }

        // The spinner started by the swipe is stopped in hideLoadingViews once a SUCCESS or ERROR
        // arrives.
        ffSwipeRefreshView?.setOnRefreshListener {
            feedsViewModel.onRefresh()
        }
        ffSwipeRefreshView?.setColorSchemeResources(R.color.colorPrimary)
    }

    private fun handleFeedsLoading() {
        // SUCCESS and ERROR are displayed at once; every status, LOADING included, then updates
        // the pagination flag.
        feedsViewModel.source.observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.Status.SUCCESS -> {
                    displayContentIfAvailable(it)
                }
                Resource.Status.LOADING -> {

                    // The overlay is hidden when the list already has items or a pull-to-refresh
                    // is running; for example, on a first load with itemCount 0 and no swipe it
                    // stays visible.
                    initialLoadingOverlay?.beGoneIf(
                        feedAdapter.itemCount > 0 || ffSwipeRefreshView?.isRefreshing == true
                    )

                    // LOADING that already carries data shows it after 15000 ms unless a SUCCESS
                    // or ERROR arrives first, since their display clears this pending callback.
                    if (!it.data.isNullOrEmpty()) {
                        loadingHandler.postDelayed(
                            { displayContentIfAvailable(it) },
                            15000L
                        )
                    }
                }
                Resource.Status.ERROR -> {
                    displayContentIfAvailable(it)
                }
            }
            paginationHelper.updatePageLoadingFlag(it)
        }
    }

    private fun displayContentIfAvailable(data: Resource<List<DiscoFeedItem>>) {
        // Clearing the handler here cancels any delayed LOADING display, so an older snapshot
        // cannot overwrite the list shown now.
        loadingHandler.removeCallbacksAndMessages(null)
        data.data?.let {
            discoPreLoadingControllersProvider.updateData(it)
            feedAdapter.updateData(it)
            // The stub check also updates the stored stub flag, so it has to run on every
            // non-empty list.
            if (isFirstStubElementWasLoaded(it)) {
                // we post with delay to avoid DiffUtils race conditions
                getRecyclerView()?.postDelayed(
                    { onScrollToTopEvent() },
                    MAX_TIME_FOR_DIFFUTILS_UPDATE
                )
            }
            // Prefetch positions are recomputed from the same list the adapter just received, so
            // indices match adapter positions.
            updatePrefetch(it)
        }

        // Runs even when the resource carries no data, so an ERROR without data still clears the
        // overlay and the spinner.
        hideLoadingViews()
    }

    /**
     * Looks the list up through the current view, so it yields null once the view is destroyed,
     * unlike a stale field.
     */
    private fun getRecyclerView() = view?.findViewById<RecyclerView>(R.id.ffRecyclerView)

    private fun hideLoadingViews() {
        initialLoadingOverlay?.beGone()
        ffSwipeRefreshView?.isRefreshing = false
    }

    private fun invalidateItemDecorations() {
        // Posting defers invalidation past the current layout pass; the list is looked up again
        // inside the post because the view may have gone meanwhile.
        getRecyclerView()?.post {
            getRecyclerView()?.invalidateItemDecorations()
        }
    }

    /**
     * Returns true when the previously loaded list started with a stub element, the new one
     * does not, and the list is currently at the top. Empty lists leave the stored state untouched.
     */
    private fun isFirstStubElementWasLoaded(feedItem: List<DiscoFeedItem>): Boolean {
        // Example: the previous list was [stub, …], so the flag is true; the new list starts with
        // an article and the first visible position is 0, so the result is true and the flag
        // becomes false. If the user had scrolled to position 3, the result is false but the flag
        // is still updated.
        return if (feedItem.isNotEmpty()) {
            val result = isDiscoStubElementWasFirst && feedItem[0] !is DiscoStubElement && (ffRecyclerView?.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() == 0
            isDiscoStubElementWasFirst = feedItem[0] is DiscoStubElement
            result
        } else {
            false
        }
    }

    /**
     * Builds the callbacks that forward item events to the view model, then the adapter, and
     * configures the RecyclerView; it relies on ffRecyclerView already being set.
     */
    private fun setAdapter() {
        val storyClickListener = { item: DiscoFeedItem ->
            feedsViewModel.onStoryClicked(
                article = item,
                categoryItem = categoryItem
            )
        }

        val trackWebEventListener = object : FirebaseEventsTrackerJSInterface.WebViewTrackListener {
            override fun trackWebEvent(params: Map<String, String>) {
                feedsViewModel.trackWebEvent(params.toMutableMap())
            }
        }

        // The provider is initialised only when the list view exists, with the same ad listener,
        // ad state manager and story click callback the adapter gets.
        discoPreLoadingControllersProvider.apply {
            ffRecyclerView?.let {
                val activity = requireActivity()
                init(
                    activity, it, configProvider, unityAdListener, adsStateManager,
                    storyClickListener
                )
            }
        }

        val newsLetterLIstener = { email: String, id: String, title: String ->
            feedsViewModel.sendNewsLetter(email, id, title)
        }

        // Both ends of the visible range fall back to -1 when the layout manager is not a
        // LinearLayoutManager.
        val commentsClickListener = { item: DiscoFeedItem ->
            feedsViewModel.onCommentsIconClicked(
                article = item,
                categoryItem = categoryItem,
                visiblePosRange = IntRange(
                    (ffRecyclerView?.layoutManager as? LinearLayoutManager)
                        ?.findFirstVisibleItemPosition() ?: -1,
                    (ffRecyclerView?.layoutManager as? LinearLayoutManager)
                        ?.findLastVisibleItemPosition() ?: -1,
                )
            )
        }

        val bookmarkClickListener = { item: DiscoFeedItem ->
            feedsViewModel.onBookmarkIconClicked(article = item)
        }

        val scrollDepthListener = { scrollDepth: Float, feed: DiscoFeedItem ->
            feedsViewModel.trackNewestScrollDepthEvent(
                progress = scrollDepth,
                feed = feed
            )
        }

        val viewAttachedListener = { position: Int ->
            feedsViewModel.onViewAttachedListener(
                position, categoryItem = categoryItem
            )
        }

        val collapseStoryItem = { item: DiscoFeedItem ->
            feedsViewModel.onCollapseStoryItem(
                item = item
            )
        }

        feedAdapter = ArticleAdapter(
            requireActivity(), unityAdListener, adsStateManager, discoFeedsListScrollController,
            discoPreLoadingControllersProvider, storyClickListener, trackWebEventListener,
            newsLetterLIstener, commentsClickListener, bookmarkClickListener, scrollDepthListener,
            viewAttachedListener, collapseStoryItem
        )

        ffRecyclerView?.apply {
            adapter = feedAdapter
            // Fixed size lets item changes skip a full layout of the RecyclerView itself.
            setHasFixedSize(true)
            /**
             * prefetching layout manager preloads views ahead of the visible area
             * for faster display while the user scrolls
             */
            layoutManager =
                object :
                    PrefetchingLinearLayoutManager(requireActivity()) {
                    // Predictive item animations are turned off, and the item animator is cleared
                    // below, so updates from updateData apply without animation.
                    override fun supportsPredictiveItemAnimations() = false
                }
            (layoutManager as PrefetchingLinearLayoutManager).setRecycleChildrenOnDetach(true)
            itemAnimator = null
            val margin = context.resources.getDimensionPixelSize(R.dimen.default_margin)
            addItemDecoration(CustomDividerItemDecorator(context, margin))
            // The most-used elements are registered before the shared GlobalRVPool is set as this
            // list's recycled view pool.
            recyclerViewPollInitializer.addMostUsedElements()
            setRecycledViewPool(GlobalRVPool())

            // The helper asks the view model for the next page; its loading flag is kept current
            // by the source observer.
            paginationHelper.init(this) {
                feedsViewModel.onLoadNextPageEvent()
            }

            discoFeedsListScrollController.init(this)
        }
    }

    /**
     * Collects ad positions and external-link or embed positions and hands each group to the
     * prefetching layout manager with its preload range; nothing happens if the manager is not a
     * PrefetchingLayoutManager.
     */
    private fun updatePrefetch(discoFeedsList: List<DiscoFeedItem>) {
        val adslist = arrayListOf<Int>()
        val externalLinkList = arrayListOf<Int>()

        val currentViews = getRecyclerView()
        val pool = currentViews?.layoutManager as? PrefetchingLayoutManager

        pool?.let {
            // Example: [article, native ad, embed, article] gives ads [1] and external links [2].
            discoFeedsList.forEachIndexed { index, discoFeedItem ->
                if (discoFeedItem is DiscoNativeAdTeaser ||
                    (discoFeedItem is UIArticleTeaserModel && discoFeedItem.linkedElement.isAdvertisment())
                ) {
                    adslist.add(index)
                } else if (discoFeedItem is DiscoExternalLinkTeaser ||
                    discoFeedItem is DiscoEmbedTeaser ||
                    discoFeedItem is DiscoUIArticleEmbedTeaser
                ) {
                    externalLinkList.add(index)
                }
            }
            // The lists are map keys, so if both are equal, for example both empty, only the
            // second entry is kept; the ad range is 0 when no ad config is available.
            pool.updatePrefetchPositions(
                mapOf(
                    adslist to (configProvider.getAdConfig()?.hybridAd?.preloadRange ?: 0),
                    externalLinkList to (configProvider.dynamicSectionPreloadRange),
                )
            )
        }
    }

    companion object {
        const val ARG_FEED_URL = "feed_url"

        /**
         * Delay in ms before the scroll to top, so that it runs after the adapter's diff update.
         */
        private const val MAX_TIME_FOR_DIFFUTILS_UPDATE = 200L
        /**
         * @param categoryItem Category whose feed is shown.
         * @return A new instance of [FeedsFragment].
         */
        @JvmStatic
        fun newInstance(categoryItem: DomainCategoryItem): FeedsFragment {
            val fragment = FeedsFragment()
            val bundle = Bundle()
            // Stored under the same key that onCreate and the sitemap update read and write.
            bundle.putSerializable(ARG_FEED_URL, categoryItem)
            fragment.arguments = bundle
            return fragment
        }
    }
}
