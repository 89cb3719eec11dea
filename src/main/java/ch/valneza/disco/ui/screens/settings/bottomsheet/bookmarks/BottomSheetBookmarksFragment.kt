/*
 * Shows the user's bookmarks as a paged list inside a bottom sheet, and shows an empty-state
 * container when there are none. The injected view model publishes paged lists. The first
 * non-empty list builds the adapter and sets up the RecyclerView, and later lists go to that same
 * adapter. Clicks, deletes and attach events from rows are passed back to the view model. The
 * tap-to-update component, the status provider and the adapter live as long as the view: they are
 * set up in onViewCreated and released in onDestroyView. migrateData runs only after the observer
 * is registered.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.paging.PagedList
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentSettingsBookmarksBinding
import ch.valneza.disco.domain.bookmark.legacy.BookmarkMigrationManager
import ch.valneza.disco.misc.utils.TimeFormatUtil
import ch.valneza.disco.ui.screens.custom.TapToUpdateComponent
import ch.valneza.disco.ui.screens.settings.bottomsheet.BaseBottomSheetFragment
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.adapter.BookmarkPagedAdapter
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.adapter.BookmarksItemDecorator
import ch.valneza.disco.ui.screens.settings.bottomsheet.bookmarks.domain.BookmarksAdditionalStatusProvider
import javax.inject.Inject

class BottomSheetBookmarksFragment :
    BaseBottomSheetFragment<FragmentSettingsBookmarksBinding>() {

    /**
     * Returns null once the view binding has been released.
     */
    override fun getBottomSheetView(): View? = binding?.fsbBottomSheet

    @Inject
    lateinit var bookmarksViewModel: BookmarksViewModel

    @Inject
    lateinit var timeUtil: TimeFormatUtil

    @Inject
    lateinit var tapToUpdateComponent: TapToUpdateComponent

    @Inject
    lateinit var bookmarksAdditionalStatusProvider: BookmarksAdditionalStatusProvider

    @Inject
    lateinit var migrationManager: BookmarkMigrationManager

    /**
     * Created on the first non-empty list and cleared when the view is destroyed, so a recreated
     * view gets a fresh adapter for its own RecyclerView.
     */
    private var bookmarkPagedAdapter: BookmarkPagedAdapter? = null

    override val bindingInflater: (
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean,
    ) -> FragmentSettingsBookmarksBinding
        get() = FragmentSettingsBookmarksBinding::inflate

    override fun onDestroyView() {
        super.onDestroyView()
        tapToUpdateComponent.onDestroy()
        // With the adapter cleared, the next view's first non-empty list goes through
        // displayBookmarksContent again instead of submitList.
        bookmarkPagedAdapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        tapToUpdateComponent.init(view)
        // The provider gets the view's lifecycle scope, so its work stops when this view is
        // destroyed.
        bookmarksAdditionalStatusProvider.initWithScope(viewLifecycleOwner.lifecycleScope)

        binding?.apply {
            fsbCloseImageView.setOnClickListener { topNavigatorController.onBackNavigation(false) }
        }

        bookmarksViewModel.bookmarks.observe(viewLifecycleOwner) {
            binding?.let { binding ->
                if (it.isNullOrEmpty()) {
                    binding.fsbRecyclerView.visibility = View.GONE
                    binding.fsbNoBookmarksContainer.visibility = View.VISIBLE
                } else {
                    binding.fsbRecyclerView.visibility = View.VISIBLE
                    binding.fsbNoBookmarksContainer.visibility = View.GONE
                    // A null adapter means this view's RecyclerView is not wired yet, so the list
                    // builds it. Otherwise the new list is just submitted to the existing adapter.
                    when (bookmarkPagedAdapter) {
                        null -> displayBookmarksContent(pagedList = it)
                        else -> bookmarkPagedAdapter?.submitList(it)
                    }
                }
            }
        }
        migrationManager.migrateData()
    }

    private fun displayBookmarksContent(pagedList: PagedList<DiscoBookmarkItem>){
        context?.let { ctx ->
            binding?.fsbRecyclerView?.apply {
                layoutManager = LinearLayoutManager(ctx)
                // The adapter receives the fragment's lifecycleScope, while the status provider
                // above received the view's scope.
                bookmarkPagedAdapter = BookmarkPagedAdapter(
                    context = ctx,
                    onClickListener = this@BottomSheetBookmarksFragment::onBookmarkClicked,
                    onDeleteListener = this@BottomSheetBookmarksFragment::onBookmarkDelete,
                    timeUtil = timeUtil,
                    onViewAttachedListener = this@BottomSheetBookmarksFragment::onBookmarkViewAttachedToWindow,
                    bookmarksAdditionalStatusProvider = bookmarksAdditionalStatusProvider,
                    coroutineScope = lifecycleScope
                ).apply {
                    submitList(pagedList)
                }

                itemAnimator = null
                // The adapter was assigned just above, so it is non-null here.
                adapter = bookmarkPagedAdapter!!

                addItemDecoration(
                    BookmarksItemDecorator(
                        context = ctx,
                    ),
                )
            }
        }
    }

    private fun onBookmarkClicked(item: DiscoBookmarkItem?) {
        // The adapter's current paged list is read at click time. It is null if the adapter is
        // missing or is not a BookmarkPagedAdapter.
        bookmarksViewModel.onBookmarkClicked(
            item = item,
            currentList = binding?.fsbRecyclerView?.adapter.let {
                (it as? BookmarkPagedAdapter)?.currentList
            },
            screenName = getString(R.string.UserBookmarks),
        )
    }

    private fun onBookmarkDelete(item: DiscoBookmarkItem?) {
        bookmarksViewModel.onBookmarkDelete(item)
    }

    private fun onBookmarkViewAttachedToWindow(position: Int) {
        bookmarksViewModel.onBookmarkViewAttachedToWindow(position)
    }
}
