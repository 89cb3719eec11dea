/*
 * Runs the main screen's toolbar: a strip of category tabs backed by a ViewPager, a logo or back
 * button, a home icon and the selected category's name. setup must run first, because it builds
 * the pager adapter and pager, links them to the tab layout and wires the click and page
 * listeners. After that, updateTabsUI applies each TopNavigationCategoriesModel: it refreshes the
 * tabs, reports a newly selected category to search and the view model, then sets the top-bar
 * views. Tabs the user picks flow back through the page-change and reselect listeners to
 * ActiveCategoriesManager, together with how far the strip had been scrolled.
 */
package ch.valneza.disco.ui.screens.main.components.topbar

import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import ch.valneza.disco.R
import ch.valneza.disco.databinding.ToolbarViewBinding
import ch.valneza.disco.domain.feeds.LabelBrandsUtils
import ch.valneza.disco.domain.feeds.category.CategoryNameAvailableListener
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider
import ch.valneza.disco.misc.extensions.isDasMagazin
import ch.valneza.disco.misc.extensions.isZueritipp
import ch.valneza.disco.misc.ui.TabLayout
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.MainViewModel
import ch.valneza.disco.ui.screens.main.adapters.SectionsPagerAdapter
import ch.valneza.disco.ui.screens.main.components.search.SearchComponent
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManager
import ch.valneza.disco.ui.screens.main.model.TopNavigationCategoriesModel
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import java.util.Locale
import timber.log.Timber

class TopBarComponent(
    val fragment: Fragment,
    val binding: ToolbarViewBinding?,
    private val activeCategoriesManager: ActiveCategoriesManager,
    private val searchComponent: SearchComponent,
    private val mainViewModel: MainViewModel,
    private val topNavigatorController: TopNavigatorController,
    private val categoryNameProvider: CategoryNameProvider,
    private val isRoot: Boolean,
) {

    /**
     * Null until setup; its items are compared with each model's list to tell whether the tabs
     * must be refilled.
     */
    private var sectionsPagerAdapter: SectionsPagerAdapter? = null
    /**
     * Last category passed on to search and the view model; it stays null until the first loadable
     * model, which lets updateContent tell a first selection from a real change.
     */
    private var currentSelectedCategory: DomainCategoryItem? = null

    private val categoryNameAvailableListener: CategoryNameAvailableListener =
        object : CategoryNameAvailableListener {
            // Redraws the label only when the id matches the item currently named in the top bar,
            // so names arriving for other categories are ignored.
            override fun onNameForCategoryAvailable(categoryId: String, categoryName: String) {
                if (categoryId == topBarCategoryItem?.categoryId) {
                    binding?.let {
                        setCategoryName(it)
                    }
                }
            }
        }

    init {
        categoryNameProvider.addListener(categoryNameAvailableListener)
    }

    private var onLogoClickListener: OnLogoClickListener? = null
    /**
     * Parent of the selected category when there is one, else the selected category; set only
     * while home is not selected, and read by setCategoryName.
     */
    private var topBarCategoryItem: DomainCategoryItem? = null
    /**
     * Created in setup and not added to a layout here; it lets the TabLayout turn tab taps into
     * page-change events through setupWithViewPager.
     */
    var fakeViewPager: ViewPager? = null

    private fun setTabsBar(listChanged: Boolean, model: TopNavigationCategoriesModel): ToolbarViewBinding? =
        binding?.apply {
            if (listChanged) {
                // The adapter is refilled only on a real list change, so rebuilding the tabs is
                // avoided when just the selection moves.
                sectionsPagerAdapter?.setTabItems(model.currentCategoriesList)
            }
            val tab = tvTabs.getTabAt(0)
            tab?.view?.layoutParams?.width = 0
            tvTabs.setSelectedTabIndicatorHeight(fragment.requireContext().convertDpToPixels(2))
            // indexOf uses equality, so a selected item missing from the list gives -1.
            val position = model.currentCategoriesList.indexOf(model.selectedCategoryItem)

            if (tvTabs.selectedTabPosition != position) {
                // detach the listener so moving the pager here is not reported as a user selection
                fakeViewPager?.removeOnPageChangeListener(pageChangedListener)
                fakeViewPager?.currentItem = position
                fakeViewPager?.addOnPageChangeListener(pageChangedListener)
            }
            if (listChanged) {
                // Posted with zero delay so the scroll runs after the tabs built from the new list
                // have been laid out.
                tvTabs.postDelayed({ scrollTabToPosition(this, position) }, 0)
            }
            tvTabs.beVisibleIf(model.isCategoryPresentInFeed)

            // Keeps the deepest horizontal scroll reached; orderListChanged resets it after each
            // selection.
            tvTabs.viewTreeObserver.addOnScrollChangedListener {
                if (tvTabs.scrollX > maxScrollX) {
                    maxScrollX = tvTabs.scrollX
                }
            }
        }




    /**
     * Fraction of the scrollable tab width the user reached, capped at 1. Example: 1000 px of tabs
     * in a 400 px area leaves 600 px to scroll, so a maxScrollX of 300 gives 0.5. If the tabs fit,
     * the result stays 0.
     */
    private val horizontalScrollDepth: Float
        get() {
            var horizontalScrollPercent = 0f
            binding?.apply {
                val scrollAreaWidth = tvTabs.measuredWidth - tvTabs.paddingLeft - tvTabs.paddingRight
                // Child 0 is treated as the content holding all tabs; its width minus the visible
                // area is the scroll range.
                val recyclerViewWidth = tvTabs.getChildAt(0).measuredWidth
                val scrollMaxWidth = (recyclerViewWidth - scrollAreaWidth).toFloat()
                if (scrollMaxWidth > 0) {
                    horizontalScrollPercent = maxScrollX / scrollMaxWidth
                }
                if (horizontalScrollPercent > 1) {
                    horizontalScrollPercent = 1f
                }
            }
            return horizontalScrollPercent

        }
    private var maxScrollX = 0

    private fun setTopBarViews(model: TopNavigationCategoriesModel): ToolbarViewBinding? =
        binding?.apply {
            // The home icon and separator show only off home and only when the category is in the
            // feed, while the name label depends on home alone.
            tvHomeSeparatorView.beVisibleIf(!model.isHomeSelected && model.isCategoryPresentInFeed)
            tvHomeImageView.beVisibleIf(!model.isHomeSelected && model.isCategoryPresentInFeed)
            tvCategoryNameTextView.beVisibleIf(!model.isHomeSelected)
            tvCategoryNameTextView.setOnClickListener {
                // Tapping the name reopens the parent category when there is one, so a
                // subcategory's label leads back to its parent.
                val topBarItem = model.parentCategoryItem ?: model.selectedCategoryItem
                activeCategoriesManager.handleCategoryItemOpen(topBarItem)
            }

            // On home the full logo reports clicks to the listener given to setup; elsewhere the
            // short logo returns home through the manager.
            if (model.isHomeSelected) {
                tvLogoImageView.setImageResource(R.drawable.ic_logo)

                tvLogoImageView.setOnClickListener {
                    onLogoClickListener?.onLogoClick()
                }
            } else {
                tvLogoImageView.setImageResource(R.drawable.ic_logo_short)
                topBarCategoryItem = model.parentCategoryItem ?: model.selectedCategoryItem
                setCategoryName(this)
                tvLogoImageView.setOnClickListener {
                    activeCategoriesManager.onHomePressed()
                }
            }
            // isRoot decides between the logo and the back button, so exactly one of them is
            // visible.
            tvLogoImageView.beVisibleIf(isRoot)
            tvBackButton.beVisibleIf(!isRoot)
            tvBackButton.setOnClickListener {
                topNavigatorController.onBackNavigation(false)
            }
        }

    private fun updateContent(model: TopNavigationCategoriesModel, isSearchWasOpened: Boolean) {
        // Skips models that arrive while the fragment is detached, since setTabsBar calls
        // requireContext.
        if (!fragment.isAdded) return
        val listChanged = sectionsPagerAdapter?.items != model.currentCategoriesList
        setTabsBar(listChanged, model)

        // Example: the first model selects A with isSearchWasOpened true, so categoryChanged is
        // false and search is not told, but the view model still gets A. A later switch to B
        // notifies search either way.
        if (currentSelectedCategory != model.selectedCategoryItem && model.isCategoryShouldBeLoaded) {
            val categoryChanged = currentSelectedCategory != null
            currentSelectedCategory = model.selectedCategoryItem
            if (categoryChanged || !isSearchWasOpened) {
                searchComponent.onCategorySelected()
            }
            model.selectedCategoryItem?.let {
                mainViewModel.onCategoryChanged(it)
            }

        }
        setTopBarViews(model)
    }

    /**
     * Branded items get empty text and rely on the drawable set by LabelBrandsUtils; others show
     * the upper-cased name, asking the provider when the item has none. The listener above calls
     * this again once a name for the matching id becomes available.
     */
    private fun setCategoryName(it: ToolbarViewBinding) {
        LabelBrandsUtils.setLeftDrawable(
            it.tvCategoryNameTextView,
            it.tvCategoryNameTextView.context,
            topBarCategoryItem
        )
        if (topBarCategoryItem?.isDasMagazin() == true || topBarCategoryItem?.isZueritipp() == true) {
            it.tvCategoryNameTextView.text = ""
        } else {
            var categoryName = topBarCategoryItem?.name
            if (categoryName.isNullOrEmpty()) {
                topBarCategoryItem!!.categoryId?.let {
                    categoryName = categoryNameProvider.getNameForCategoryId(it)
                }
            }
            it.tvCategoryNameTextView.text = categoryName?.uppercase(Locale.getDefault())
        }
    }


    /**
     * Returns the binding, or null without doing anything when there is none.
     */
    fun setup(onLogoClickListener: OnLogoClickListener): ToolbarViewBinding? =
        binding?.let { toolbarBinding ->
            this.onLogoClickListener = onLogoClickListener
            //setupping tabs
            sectionsPagerAdapter = SectionsPagerAdapter(fragment.childFragmentManager)
            fakeViewPager = ViewPager(fragment.requireContext())
            fakeViewPager?.adapter = sectionsPagerAdapter
            //setup connections between tabs and viewpager
            toolbarBinding.tvTabs?.setupWithViewPager(fakeViewPager)
            //addlisteners
            fakeViewPager?.addOnPageChangeListener(pageChangedListener)
            //setup home button
            toolbarBinding.tvHomeImageView.setOnClickListener { onHomeButtonClicked(this, it) }

            // Reselecting the current tab fires no page change, so it is routed to
            // orderListChanged here as well.
            toolbarBinding.tvTabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}

                override fun onTabReselected(tab: TabLayout.Tab?) {
                    tab?.let {
                        val id = it.position
                        Timber.d("onTabReselected $id")
                        orderListChanged(id)
                    }
                }
            })
            // Opens the menu for the category last sent to the view model, which is null before
            // the first loadable model.
            toolbarBinding.tvMenuImageView.setOnClickListener {
                topNavigatorController.openMenuFragment(currentSelectedCategory)
            }
            toolbarBinding
        }

    /**
     * Reports the item at the tab index with the current scroll depth, then zeroes maxScrollX so
     * the next report measures only scrolling done after it.
     */
    private fun orderListChanged(id: Int) {
        activeCategoriesManager.onItemSelected(
            sectionsPagerAdapter?.items?.get(id),
            horizontalScrollDepth
        )
        maxScrollX = 0
    }

    private val pageChangedListener: ViewPager.OnPageChangeListener =
        object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Only selection matters; scrolling and state callbacks are left empty.
            override fun onPageSelected(id: Int) {
                Timber.d("onPageSelected $id")
                orderListChanged(id)
            }

            override fun onPageScrollStateChanged(state: Int) {

            }
        }

    /**
     * Public entry point for each new model; setup must already have run for the tabs to react.
     */
    fun updateTabsUI(model: TopNavigationCategoriesModel, isSearchWasOpened: Boolean) {
        updateContent(model, isSearchWasOpened)
    }

    interface OnLogoClickListener {
        fun onLogoClick()
    }

    companion object {
        /**
         * A null position scrolls to the first tab.
         */
        fun scrollTabToPosition(binding: ToolbarViewBinding, position: Int?) {
            binding.tvTabs.setScrollPosition(position ?: 0, 0f, false, false)
        }

        /** The home button click: home, with the front as its parent, is selected. */
        @JvmStatic
        fun onHomeButtonClicked(component: TopBarComponent, view: View) {
            component.activeCategoriesManager.onHomePressed()
        }
    }

}
