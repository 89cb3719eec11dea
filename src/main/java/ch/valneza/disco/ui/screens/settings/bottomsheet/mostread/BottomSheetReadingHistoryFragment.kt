/*
 * Shows a paged list of feed items inside a bottom sheet, backed by an injected view model.
 * onViewCreated registers an observer on the view model's LiveData, builds the RecyclerView and
 * adapter in initContent, then asks the view model to load. Each emitted Resource toggles the
 * progress bar and the empty-state container, fills the adapter on success or error, and updates
 * the pagination helper, which in turn calls the view model for the next page when the list
 * scrolls. Taps on items, comments, bookmarks and collapse actions are all forwarded to the view
 * model.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.mostread

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentSettingsRecentlyReadBinding
import ch.valneza.disco.misc.ads.DiscoFeedsListScrollController
import ch.valneza.disco.misc.feeds.DiscoPreLoadingControllersProvider
import ch.valneza.disco.misc.ui.widgets.CustomDividerItemDecorator
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.ui.screens.custom.TapToUpdateComponent
import ch.valneza.disco.ui.screens.feeds.adapter.ArticleAdapter
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain.BookmarksAdditionalStatusProvider
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.feature.ads.AdStateManager
import ch.valneza.unity.ui.feature.ads.UnityAdListener
import ch.valneza.unity.ui.feature.articles.domain.PaginationHelper
import ch.valneza.unitysdk.data.repository.util.Resource
import timber.log.Timber
import javax.inject.Inject

class BottomSheetReadingHistoryFragment :
    BaseBottomSheetFragment<FragmentSettingsRecentlyReadBinding>() {
    override fun getBottomSheetView(): View? {
        return binding?.fsmrBottomSheet
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentSettingsRecentlyReadBinding
        get() {
        return FragmentSettingsRecentlyReadBinding::inflate
    }

    lateinit var articleAdapter: ArticleAdapter

    @Inject
    lateinit var bookmarksAdditionalStatusProvider: BookmarksAdditionalStatusProvider

    @Inject
    lateinit var mostReadViewModel: ReadingHistoryViewModel


    @Inject
    internal lateinit var paginationHelper: PaginationHelper

    @Inject
    lateinit var tapToUpdateComponent: TapToUpdateComponent

    @Inject
    lateinit var discoFeedsListScrollController: DiscoFeedsListScrollController


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        tapToUpdateComponent.init(view)
        // Tying the provider to the view lifecycle scope means its coroutines are cancelled when
        // the view is destroyed, not when the fragment is.
        bookmarksAdditionalStatusProvider.initWithScope(viewLifecycleOwner.lifecycleScope)

        binding?.apply {
            fsmrCloseImageView.setOnClickListener {
                topNavigatorController.onBackNavigation(false)
            }
        }

        // LiveData delivers only once the view lifecycle reaches STARTED, after onViewCreated
        // returns, so initContent below has already assigned articleAdapter when processLoadedData
        // first runs.
        mostReadViewModel.getBookmarks().observe(viewLifecycleOwner, Observer { resource ->
            Timber.d("loaded post ${resource.data?.size}")
            when (resource.status) {

                Resource.Status.LOADING -> {
                    binding?.fsmrProgressBar?.beVisible()
                    binding?.fsmrNoRecentlyReadContainer?.beGone()
                }
                Resource.Status.SUCCESS -> {
                    processLoadedData(resource)
                }
                Resource.Status.ERROR -> {
                    processLoadedData(resource)
                }
                else -> {}
            }
            // Runs for every status, LOADING included, so the helper's page-loading flag follows
            // each emission.
            paginationHelper.updatePageLoadingFlag(resource)
        })

        initContent()
        // Called last so the observer and adapter exist before the first page is requested.
        mostReadViewModel.onPageLoaded(viewLifecycleOwner.lifecycleScope)


    }


    private fun initContent() {
        // When context or the RecyclerView is missing, nothing here runs and articleAdapter stays
        // unassigned.
        context?.let { context ->

            binding?.fsmrRecyclerView?.let { recyclerView ->

                recyclerView.layoutManager = LinearLayoutManager(context)

                articleAdapter = ArticleAdapter(
                    requireActivity(),
                    UnityAdListener(),
                    AdStateManager(),
                    discoFeedsListScrollController = discoFeedsListScrollController,
                    discoPreLoadingControllersProvider = DiscoPreLoadingControllersProvider(),
                    clickListener = { feed ->
                        mostReadViewModel.onItemClick(feed,getString(R.string.ReadingHistory))
                    },
                    webViewEventsListener = null,
                    newsletterListener = null,
                    commentClickListener = { feed ->
                        mostReadViewModel.onCommentsIconClicked(feed)
                    },
                    bookmarkClickCallback = { feed ->
                        mostReadViewModel.onBookmarkIconClicked(feed)
                    },
                    onViewAttachedListener = { pos ->
                        mostReadViewModel.onViewAttachedListener(pos)

                    },
                    collapseSectionClick = { feed ->
                        mostReadViewModel.onCollapseStoryItem(feed)

                    },
                )


                recyclerView.adapter = articleAdapter

                // The divider spacing is the default_margin dimension converted to pixels.
                val itemDecoration = CustomDividerItemDecorator(
                    context,
                    context.resources.getDimensionPixelSize(R.dimen.default_margin)
                )
                recyclerView.addItemDecoration(itemDecoration)

                // The helper watches scrolling on this RecyclerView and invokes the lambda to
                // request the next page from the view model.
                paginationHelper.init(recyclerView) {
                    mostReadViewModel.onLoadNextPageEvent()

                }
            }

        }

    }


    private fun processLoadedData(res: Resource<List<DiscoFeedItem>>) {
        // Any result ends the loading. When data is null, as it can be on error, the adapter is
        // left untouched.
        binding?.fsmrProgressBar?.beGone()
        res.data?.let { items ->
            articleAdapter.updateData(items)

        }
        // The empty-state view needs both the new result and the current adapter contents to be
        // empty. For example, an ERROR with null data while the adapter holds 10 items keeps the
        // view hidden; a SUCCESS with an empty list on a fresh adapter shows it.
        if (res.data.isNullOrEmpty() && articleAdapter.items.isNullOrEmpty()) {
            binding?.fsmrNoRecentlyReadContainer?.beVisible()
        } else {
            binding?.fsmrNoRecentlyReadContainer?.beGone()
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with tapToUpdateComponent.init(view) in onViewCreated.
        tapToUpdateComponent.onDestroy()
    }
}
