/*
 * Shows search results for a query taken from the category item in the fragment arguments. On view
 * creation it builds a header adapter and a result adapter, joins them in one list, and observes
 * the view model's feeds, hit counts, changed positions and network state. It then asks the view
 * model for results of the query. Each of these observers drops any emission tagged with a query
 * other than the fragment's own, so only this query's data reaches the screen. Story clicks from
 * either adapter open story details with tracking data built from the current result list.
 */
package ch.valneza.disco.ui.screens.search

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentSearchUpdatedBinding
import ch.valneza.disco.domain.analytics.TeaserEcommerceTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.bookmark.BookmarkConfirmationProvider
import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.misc.extensions.getToolbarSettings
import ch.valneza.disco.misc.utils.TDATrackingUtils
import ch.valneza.disco.misc.utils.UrlUtils
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.UIArticleTeaserModel
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.second.ArticleTransitionNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.components.search.SearchViewModel
import ch.valneza.disco.ui.screens.main.components.search.adapter.SearchAdapter
import ch.valneza.disco.ui.screens.main.components.search.adapter.SearchHeaderAdapter
import ch.valneza.disco.ui.screens.search.uimodel.SearchHeaderInfo
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import ch.valneza.unity.domain.usecases.bookmark.RemoteBookmarksManager
import ch.valneza.unity.sdk.model.data.Status
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber

class SearchFragment : ViewBindingBaseFragment<FragmentSearchUpdatedBinding>() {


    companion object {
        const val ARG_FEED_URL = "feed_url"
        /**
         * Key under which onSaveInstanceState stores the current query text.
         */
        const val QUERY_STRING = "query_string"

        @JvmStatic
        fun newInstance(categoryItem: DomainCategoryItem): SearchFragment {
            val fragment = SearchFragment()
            val args = Bundle()
            args.putSerializable(ARG_FEED_URL, categoryItem)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var searchViewModel: SearchViewModel

    @Inject
    lateinit var firebaseEventsTracker: FirebaseEventsTracker

    @Inject
    lateinit var provider: DiscoItemUIParametersProvider

    @Inject
    lateinit var tdaTrackingUtils: TDATrackingUtils

    @Inject
    lateinit var userStatusProvider: UserStatusProvider

    @Inject
    lateinit var remoteBookmarkManager: RemoteBookmarksManager

    @Inject
    lateinit var bookmarkAccessManager: BookmarkAccessManager

    @Inject
    lateinit var bookmarkConfirmationProvider: BookmarkConfirmationProvider

    @Inject
    lateinit var articleTransitionNavigator: ArticleTransitionNavigator

    @Inject
    lateinit var topNavigatorController: TopNavigatorController

    @Inject
    lateinit var urlUtils: UrlUtils

    @Inject
    lateinit var teaserEcommerceTracker: TeaserEcommerceTracker

    private var categoryItem: DomainCategoryItem? = null
    /**
     * The query this fragment shows, set in onCreate; it stays empty when there are no arguments
     * or no searchQuery, and every observer compares emissions against it.
     */
    private var queryText: String = ""
    private lateinit var searchAdapter: SearchAdapter
    /**
     * Lets the loading views be shown only for the first LOADING status; once false, later LOADING
     * emissions change nothing.
     */
    private var isStateActive: Boolean = true
    /**
     * Created together with searchAdapter in setAdapter, which must run before observe because the
     * observers use both.
     */
    private lateinit var headersHeaderAdapter: SearchHeaderAdapter

    private fun getSearchAdapter(): SearchAdapter {
        // The callbacks are, in order: teaser click, comments click, bookmark click, and
        // teaser-became-visible with its position; clicked items that are not UIArticleTeaserModel
        // are ignored.
        return SearchAdapter(
            requireActivity(),
            provider,
            { viewId ->
                (viewId as? UIArticleTeaserModel)?.let { teaser ->
                    openStory(teaser)
                    // Tracking runs in lifecycleScope, so it is cancelled with the fragment;
                    // currentList may be null, and then null is passed here, while the visibility
                    // callback below passes an empty list instead.
                    lifecycleScope.launch {
                        teaserEcommerceTracker.onSearchResultTeaserClick(
                            teaser,
                            searchAdapter.currentList?.snapshot()
                        )
                    }
                }
            },
            { article ->
                article.id?.let {
                    // Articles without an id open no comments.
                    val url = urlUtils.buildArticleCommentsUrl(it)
                    articleTransitionNavigator.openStoryComments(url)
                }
            },
            { teaser ->
                handleBookmarkClick(teaser)
            },
            { teaser, pos ->
                lifecycleScope.launch {
                    // Null teasers are not tracked.
                    teaser ?: return@launch
                    teaserEcommerceTracker.onSearchListArticleBecomeVisible(
                        teaser,
                        pos,
                        searchAdapter.currentList?.snapshot() ?: emptyList()
                    )
                }
            })
    }


    private fun getSearchHeaderAdapter(): SearchHeaderAdapter {
        // The first callback opens a clicked header story like openStory does; the second forwards
        // a new query to the view model with the localized screen name, or an empty name when the
        // fragment is not attached.
        return SearchHeaderAdapter(requireActivity(), { storyItem ->
            (storyItem as? UIArticleTeaserModel)?.let { model ->
                model.id?.let {
                    // Tracking data uses the story id, the whole current result list and the
                    // "search" label.
                    val tdaTrackingData = tdaTrackingUtils.getTDATrackingDataWithFeedItems(
                        it,
                        searchAdapter.currentList, "search"
                    )
                    firebaseEventsTracker.trackSearchSelect(queryText)

                    topNavigatorController.openStoryDetails(
                        it,
                        model.linkedElement.feed,
                        tdaTrackingData, settings = model.getToolbarSettings()
                    )
                }
            }
        }, { queryText ->
            val screenName = activity?.getString(R.string.Search) ?: ""
            searchViewModel.onNewSearchEvent(screenName, queryText)
        })
    }

    private fun handleBookmarkClick(
        teaser: UIArticleTeaserModel
    ) {

        // The bookmark work runs only inside the callback handed to bookmarkAccessManager.
        bookmarkAccessManager.tryToBookmarkArticle {
            // Teasers without a linked element are left unchanged.
            val linkedElement = teaser.linkedElement ?: return@tryToBookmarkArticle

            bookmarkConfirmationProvider.showConfirmation(
                !teaser.isBookmarked,
            ) {
                remoteBookmarkManager.setBookmark(
                    linkedElement,
                    true
                )
            }
            remoteBookmarkManager.setBookmark(
                linkedElement,
                !teaser.isBookmarked
            )
        }
    }

    private fun handleNetworkStateChanges() {
        // Each emission pairs a status with the query it belongs to.
        searchViewModel.networkState.observe(viewLifecycleOwner) { (networkStateWrapper, text) ->
            Timber.d("Events " + networkStateWrapper.status)
            if (queryText != text){
                return@observe
            }
            when (networkStateWrapper.status) {
                // Loading views appear at most once per fragment instance; isStateActive is never
                // set back to true.
                Status.LOADING -> {
                    if (!isStateActive)
                        return@observe
                    isStateActive = false
                    binding?.let {
                        it.fsLoadingGroup.beVisible()
                        it.fsNoResults.beGone()
                    }

                }

                // Hides the loading views and fills the NoSearchResultsTitle format with the
                // query, e.g. a query "Bern" yields that title with "Bern" in place of the
                // placeholder.
                Status.ERROR -> {
                    binding?.let {
                        it.fsLoadingGroup.beGone()
                        it.fsNoResults.beVisible()
                        it.vsNoSearchResultTitleTextView.text = String.format(
                            requireActivity().getString(R.string.NoSearchResultsTitle),
                            queryText
                        )
                    }
                }
                else -> {
                    // Every other status, success included, hides the loading and no-results views
                    // and shows the list.
                    binding?.let {
                        it.fsLoadingGroup.beGone()
                        it.fsRecyclerView.beVisible()
                        it.fsNoResults.beGone()
                    }
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    private fun observe() {

        // The header and adapter info are updated before submitList so new rows bind with this
        // query.
        searchViewModel.feeds.observe(viewLifecycleOwner) { (feed, string) ->
            Timber.d("submit string $string")
            if (queryText == string) {
                Timber.d("submit adapter $string")
                headersHeaderAdapter.setSearchInfo(queryText)
                searchAdapter.searchHeaderInfo = SearchHeaderInfo(queryText)
                searchAdapter.submitList(feed)
            }
        }

        searchViewModel.totalHitsLiveData.observe(viewLifecycleOwner) { (mutableQueryString, totalHits) ->
            if (queryText.lowercase() == mutableQueryString) {
                searchAdapter.searchHeaderInfo = SearchHeaderInfo(queryText)
                headersHeaderAdapter.setSearchInfo(queryText, totalHits)
            }
        }

        // The position is local to searchAdapter; ConcatAdapter maps it past the header rows.
        searchViewModel.updateAdapterPosition.observe(viewLifecycleOwner) { adapterPosition ->
            searchAdapter.notifyItemChanged(adapterPosition)
        }

        handleNetworkStateChanges()
    }

    /**
     * Teasers without an id open nothing.
     */
    private fun openStory(item: UIArticleTeaserModel) {
        val id = item.id
        if (id != null) {
            val tdaTrackingData = tdaTrackingUtils.getTDATrackingDataWithFeedItems(
                id,
                searchAdapter.currentList, "search"
            )
            firebaseEventsTracker.trackSearchSelect(queryText)

            topNavigatorController.openStoryDetails(
                id,
                item.linkedElement.feed,
                tdaTrackingData, settings = item.getToolbarSettings()
            )
        }
    }

    private fun setAdapter() {
        searchAdapter = getSearchAdapter()
        headersHeaderAdapter = getSearchHeaderAdapter()

        binding?.fsRecyclerView?.apply {
            // The header adapter comes first, so header rows sit above the results.
            adapter = ConcatAdapter(headersHeaderAdapter, searchAdapter)
            setHasFixedSize(true)
            // Without an item animator, notifyItemChanged redraws rows in place with no change
            // animation.
            itemAnimator = null
            layoutManager = LinearLayoutManager(activity)
            addItemDecoration(setDividerDecorations(this))
        }

        // Sets the query info before any results arrive, so the header shows the query at once.
        val query = queryText
        searchAdapter.searchHeaderInfo = SearchHeaderInfo(query)
        headersHeaderAdapter.setSearchInfo(queryText)
    }

    private fun setDividerDecorations(view: RecyclerView) =
        object : RecyclerView.ItemDecoration() {
            // The !! throws if the divider drawable cannot be loaded.
            private var mDivider: Drawable =
                ContextCompat.getDrawable(view.context, R.drawable.divider)!!

            private val mBounds = Rect()

            private val defaultMargin = view.context.resources
                .getDimensionPixelSize(R.dimen.default_margin)

            override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
                c.save()
                // The divider is inset by the list padding plus default_margin on both sides.
                val left = parent.paddingLeft + defaultMargin
                val right = parent.width - parent.paddingRight - defaultMargin
                val childCount = parent.childCount
                // The range stops one short of childCount, so the last attached child gets no
                // divider; children without a DiscoFeedItem tag under R.id.viewType get none
                // either.
                for (i in 0 until childCount - 1) {
                    val child = parent.getChildAt(i)
                    val item = child.getTag(R.id.viewType) as DiscoFeedItem?

                    if (item != null) {
                        parent.getDecoratedBoundsWithMargins(child, mBounds)
                        // Adding translationY keeps the divider on a moving child; with a bottom
                        // of 400 and an intrinsic height of 2, it fills rows 398 to 400.
                        val bottom = mBounds.bottom + Math.round(child.translationY)
                        val top = bottom - mDivider.intrinsicHeight
                        mDivider.setBounds(left, top, right, bottom)
                        mDivider.draw(c)
                    }
                }
                c.restore()
            }
        }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSearchUpdatedBinding
        get() {
        return FragmentSearchUpdatedBinding::inflate
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val args = arguments
        if (args != null) {
            // queryText stays empty when the category item has no searchQuery.
            categoryItem = args.getSerializable(ARG_FEED_URL) as DomainCategoryItem
            queryText = categoryItem?.searchQuery?: ""
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The view model is told only when the fragment is destroyed, not when its view is.
        searchViewModel.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onResume() {
        super.onResume()
        val activity = activity
        activity?.isFinishing
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(QUERY_STRING, queryText)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Loading views show until the first network state arrives.
        binding?.fsLoadingGroup?.beVisible()

        // Adapters must exist before observe, whose observers use them, and observers are
        // registered before the search request is made.
        setAdapter()
        observe()
        searchViewModel.showSearchResults(queryText)
        searchViewModel.collectBookmarkChanges()
    }
}
