/*
 * Shows the menu as a RecyclerView list of categories and renders updates from MenuViewModel into
 * it. Category toggles, search, close and logo clicks are forwarded to the view model. The
 * fragment's create and destroy calls are mirrored to it, and when the view is torn down the first
 * visible row and its pixel offset are handed over, so a later update can ask to scroll back
 * there. The category item given at creation is passed along with toggle and search calls.
 */
package ch.valneza.disco.ui.screens.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentMenuBinding
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.menu.adapter.MenuAdapter
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import javax.inject.Inject

class MenuFragment : ViewBindingBaseFragment<FragmentMenuBinding>() {

    companion object {
        /**
         * The item is held only in a property, so it is set only on instances built through this
         * factory.
         */
        fun getInstance(currentSelectedCategoryItem: DomainCategoryItem?): MenuFragment {
            return MenuFragment().apply {
                this.currentSelectedCategoryItem = currentSelectedCategoryItem
            }
        }

        /** The close button click: the menu navigates back. */
        @JvmStatic
        fun onBackClicked(fragment: MenuFragment, view: View) {
            fragment.viewModel.onBackPressed()
        }
    }

    private lateinit var menuAdapter: MenuAdapter

    @Inject
    lateinit var viewModel: MenuViewModel

    var currentSelectedCategoryItem: DomainCategoryItem? = null


    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMenuBinding
        get() = FragmentMenuBinding::inflate


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.onCreate()
    }

    override fun onDestroy() {

        super.onDestroy()
        viewModel.onDestroy()
    }

    override fun onDestroyView() {
        (binding?.fmRecyclerView?.layoutManager as? LinearLayoutManager)?.run {
            // findFirstVisibleItemPosition returns -1 when no row is visible, so nothing is saved
            // for an empty list. The offset is that row's top, which is negative when the row is
            // partly scrolled off, e.g. position 3 with top -40.
            val position = findFirstVisibleItemPosition()
            if (position >= 0 ) {
                viewModel.onMenuDestroyed(position, findViewByPosition(position)?.top ?: 0)
            }
        }
        // The list is read before super.onDestroyView, so its state is captured while the view
        // still exists.
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setAdapter()

        binding?.run {
            fmCloseButton.setOnClickListener { onBackClicked(this@MenuFragment, it) }
            fmTopBarImage.setOnClickListener {
                viewModel.onAppLogoClicked()
            }
        }
    }

    private fun setAdapter() {

        // Without a context, the adapter is never created, the list gets no adapter, and the
        // update subscription below is not made.
        val context = context ?: return
        // The first callback forwards category toggles. The trailing one handles search, which
        // needs the activity for the localized label and is dropped while the fragment is
        // detached.
        menuAdapter = MenuAdapter(
            context,
            {category, subcategoryId, shouldAnimate -> viewModel.toggleCategory(category, subcategoryId, shouldAnimate, currentSelectedCategoryItem) },
            ) { searchText ->
            activity?.let { context ->
                viewModel.onSearchPressed(context.getString(R.string.Search), searchText, currentSelectedCategoryItem)
            }
        }
        binding?.run {
            fmRecyclerView.adapter = menuAdapter
            fmRecyclerView.layoutManager = LinearLayoutManager(context)
            fmRecyclerView.setHasFixedSize(true)
        }

        // Each update replaces the adapter's items. Scrolling happens only when the model asks for
        // it, and it is posted so it runs after the RecyclerView has had a chance to lay out the
        // new items.
        viewModel.subscribeOnUpdates(viewLifecycleOwner, {
            (menuAdapter).updateItems(it.items)
            if (it.shouldUpdateMenuPosition) {
                binding?.fmRecyclerView?.post {
                    scrollToPosition(it)
                }
            }
        })
    }

    private fun scrollToPosition(menuObserverModel: MenuViewModel.MenuObserverModel) {
        // If there is no binding or LinearLayoutManager, the scroll is skipped without error.
        with((binding?.fmRecyclerView?.layoutManager as? LinearLayoutManager)) {
            this?.scrollToPositionWithOffset(menuObserverModel.scrollPosition, menuObserverModel.itemOffset)
        }
    }

}
