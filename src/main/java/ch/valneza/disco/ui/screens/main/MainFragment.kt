/*
 * Hosts a category screen that has its own child navigator, a top bar with tabs and a search
 * panel. onCreate must run first: it decides whether saved state is discarded, builds the child
 * navigator and registers the category manager. onViewCreated then builds the top bar, restores
 * the selected category and search flag, and starts the category manager. The manager's callback
 * hides the loading overlay, records the selected category for the next save and redraws the tabs.
 * Back presses go to the child navigator first and reach the category manager only when the
 * navigator does not handle them.
 */
package ch.valneza.disco.ui.screens.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ch.valneza.disco.R
import ch.valneza.disco.databinding.FragmentMainBinding
import ch.valneza.disco.domain.app.ConfigurationManager
import ch.valneza.disco.domain.feeds.category.CategoryNameProvider
import ch.valneza.disco.misc.extensions.toCategorySavedItem
import ch.valneza.disco.ui.navigation.NavigatorEvent
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.navigation.level.second.MainNavigatorController
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.components.search.SearchComponent
import ch.valneza.disco.ui.screens.main.components.topbar.TopBarComponent
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManager
import ch.valneza.disco.ui.screens.main.domain.ActiveCategoriesManagerProvider
import ch.valneza.disco.ui.screens.main.model.CategoryItemSavedModel
import ch.valneza.disco.ui.screens.main.model.TopNavigationCategoriesModel
import ch.valneza.unity.disco.base.ui.base.BackButtonListener
import ch.valneza.unity.disco.base.ui.base.ViewBindingBaseFragment
import ch.valneza.unity.ui.base.misc.extensions.beGone
import javax.inject.Inject
import timber.log.Timber

class MainFragment : ViewBindingBaseFragment<FragmentMainBinding>(), BackButtonListener {

    @Inject
    lateinit var mainViewModel: MainViewModel

    @Inject
    lateinit var categoryNameProvider: CategoryNameProvider

    @Inject
    lateinit var activeCategoriesManager: ActiveCategoriesManager

    @Inject
    lateinit var activeCategoriesManagerProvider: ActiveCategoriesManagerProvider

    @Inject
    lateinit var configurationManager: ConfigurationManager

    @Inject
    lateinit var mainNavigationControllerProvider: MainNavigationControllerProvider

    @Inject
    lateinit var searchComponent: SearchComponent

    @Inject
    lateinit var topNavigatorController: TopNavigatorController

    /**
     * Set in onCreate from the saved bundle; when true, onViewCreated drops both restored category
     * models after reading them, so the screen starts with no saved selection.
     */
    private var shouldResetStateRestoration = false
    lateinit var mainNavigatorController: MainNavigatorController

    lateinit var topBarComponent: TopBarComponent

    /**
     * Written to and read from the saved bundle; when true, onViewCreated reopens search and the
     * tab update is told search is open. Closing search through its back button clears it.
     */
    var isSearchWasOpened = false

    /**
     * Replaced on every model that has no loading error, and written out in onSaveInstanceState,
     * so the last shown selection survives recreation.
     */
    var categoryItemSavedModel: CategoryItemSavedModel? = null

    var frontCategoryItemSavedModel: CategoryItemSavedModel? = null

    /**
     * Read from arguments in onCreate, defaulting to false, and passed to the top bar.
     */
    var isRoot = false

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentMainBinding
        get() = FragmentMainBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        shouldResetStateRestoration = configurationManager.shouldResetRestoration(savedInstanceState)

        // The child manager uses the parent's factory, so fragments the child navigator creates
        // are built the same way; it is set before the navigator is created.
        childFragmentManager.fragmentFactory = parentFragmentManager.fragmentFactory
        mainNavigationControllerProvider.createNavigationController(childFragmentManager)

        // The !! relies on createNavigationController, called just above, having stored a
        // controller in the provider.
        mainNavigatorController = mainNavigationControllerProvider.mainNavigationController!!.also {
            it.initNavigator(R.id.fmFragmentsContainer, savedInstanceState)
            it.topLvlNavController = topNavigatorController
        }

        // Paired with removeLastManager in onDestroy, so each fragment instance adds one manager
        // and removes one.
        activeCategoriesManagerProvider.addActiveCategory(activeCategoriesManager)
        isRoot = arguments?.getBoolean(IS_ROOT) ?: false
    }

    override fun onDestroy() {
        super.onDestroy()
        mainNavigationControllerProvider.onDestroy()
        activeCategoriesManagerProvider.removeLastManager()
        mainViewModel.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        topNavigatorController.removeListener(navigationChangeListener)
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.onResume()
        // When the configuration manager asks for a navigation reset, the category manager returns
        // to home on every resume.
        if (configurationManager.shouldResetNavigation()) {
            activeCategoriesManager.onHomePressed(true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        // The value may be null; reading it back then yields null, and onViewCreated falls back to
        // the arguments.
        outState.putSerializable(CATEGORY_ITEM_SAVED, categoryItemSavedModel)
        outState.putBoolean(IS_SEARCH_WAS_OPENED, isSearchWasOpened)

        configurationManager.onSaveInstanceState(outState)
        searchComponent.saveData(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBarComponent =
            TopBarComponent(
                this,
                binding?.fmToolbarView,
                activeCategoriesManager,
                searchComponent,
                mainViewModel,
                topNavigatorController,
                categoryNameProvider,
                isRoot
            )

        topBarComponent.setup(object : TopBarComponent.OnLogoClickListener {
            override fun onLogoClick() {
                mainNavigatorController.scrollToTopEvent()
            }
        })

        initSearchBar(view)

        // The saved bundle wins over the arguments. On first creation savedInstanceState is null,
        // so the newInstance argument is used; after recreation with a saved category, that
        // category is used instead.
        categoryItemSavedModel = savedInstanceState?.getSerializable(CATEGORY_ITEM_SAVED)
            .let { it as? CategoryItemSavedModel }
            ?: arguments?.getSerializable(CATEGORY_ITEM_SAVED) as? CategoryItemSavedModel
        frontCategoryItemSavedModel = savedInstanceState?.getSerializable(FRONT_ITEM_SAVED)
            .let { it as? CategoryItemSavedModel }
            ?: arguments?.getSerializable(FRONT_ITEM_SAVED) as? CategoryItemSavedModel
        // Runs after both reads so a reset discards values from both sources.
        if (shouldResetStateRestoration) {
            categoryItemSavedModel = null
            frontCategoryItemSavedModel = null
        }

        isSearchWasOpened = savedInstanceState?.getBoolean(IS_SEARCH_WAS_OPENED) ?: false

        // The listener is tied to the view lifecycle owner, so tab updates stop with the view.
        activeCategoriesManager.initWith(
            viewLifecycleOwner,
            categoryItemSavedModel,
            object : ActiveCategoriesManager.ActiveCategoriesManagerListener {
                override fun updateCurrentCategoriesModel(model: TopNavigationCategoriesModel) {
                    displayTopNavigationCategoryModel(model)
                }
            })

        setOnNavigationChangeListener()

        // The 100 ms delay means this runs after restoreData below has already restored the search
        // component.
        if (isSearchWasOpened) {
            binding?.fmToolbarView?.tvMyAccountImageView?.postDelayed({
                showSearchComponent(view)
            }, 100)
        }

        searchComponent.restoreData(savedInstanceState)
    }

    /**
     * Returns only the child navigator's result; when it is false, the category manager still gets
     * the back press, but false is returned.
     */
    override fun onBackPressed(isFromBusinessLogic: Boolean): Boolean {
        val wasHandled = mainNavigatorController.onBackNavigation(isFromBusinessLogic)
        if (!wasHandled) {
            activeCategoriesManager.onBackPressed()
        }
        Timber.d("Back navigation handled %s", !wasHandled)
        return wasHandled
    }

    private fun displayTopNavigationCategoryModel(
        topNavigationCategoriesModel: TopNavigationCategoriesModel
    ) {
        // On a loading error the overlay stays visible and neither the saved category nor the tabs
        // change.
        if (!topNavigationCategoriesModel.isLoadingError) {
            binding?.initialLoadingOverlay?.root?.beGone()
            // A model with no selected item sets the saved category to null.
            categoryItemSavedModel =
                topNavigationCategoriesModel.selectedCategoryItem?.toCategorySavedItem()
            topBarComponent.updateTabsUI(topNavigationCategoriesModel, isSearchWasOpened)
        }
    }

    /**
     * Added with each view and removed with it, so the activity's navigator keeps no listener of a
     * view that is gone.
     */
    private val navigationChangeListener: (NavigatorEvent) -> Unit = { navi ->
        mainViewModel.handleNavigationEvent(navi)
    }

    private fun setOnNavigationChangeListener() {
        topNavigatorController.addListener(navigationChangeListener)
    }

    /**
     * The search back listener is attached 300 ms later, not at once.
     */
    private fun initSearchBar(view: View): FragmentMainBinding? {
        return binding?.apply {
            fmToolbarView.tvMyAccountImageView.setOnClickListener(::toggleLoginOnClick)
            fmToolbarView.tvSearchBackImageView.postDelayed(
                { attachSearchBackListener(this) },
                300
            )
        }
    }

    /**
     * Nothing happens when the toolbar has no search container; the fragment's current visibility
     * is passed along.
     */
    private fun showSearchComponent(view: View) {
        binding?.fmToolbarView?.tvSearchContainer?.let {
            searchComponent.show(
                topNavigatorController,
                view,
                it,
                viewLifecycleOwner,
                isVisible
            )
        }
    }

    private fun attachSearchBackListener(fragmentMainBinding: FragmentMainBinding) {
        // The 300 ms callback can run after the fragment is detached; the isAdded check skips the
        // listener then.
        if (isAdded) {
            fragmentMainBinding.fmToolbarView.tvSearchBackImageView.setOnClickListener(::closeSearchOnClick)
        }
    }

    companion object {
        private const val CATEGORY_ITEM_SAVED = "categoryItemSaved"
        private const val FRONT_ITEM_SAVED = "frontItemSaved"
        private const val IS_ROOT = "isRoot"
        private const val IS_SEARCH_WAS_OPENED = "isSearchWasOpened"


        /**
         * The category is stored only when non-null, so the argument fallback in onViewCreated
         * then yields null; isRoot is stored in every case.
         */
        @JvmStatic
        fun newInstance(categoryItem: CategoryItemSavedModel?, isRoot: Boolean) =
            MainFragment().apply {
                arguments = Bundle().apply {
                    if (categoryItem != null) {
                        putSerializable(CATEGORY_ITEM_SAVED, categoryItem)
                    }
                    putBoolean(IS_ROOT, isRoot)
                }
            }

    }

    /**
     * Clearing the flag keeps search from being reopened after the next recreation.
     */
    private fun closeSearchOnClick(view: View) {
        searchComponent.close()
        isSearchWasOpened = false
    }


    /**
     * Login state is switched by the view model, not here.
     */
    private fun toggleLoginOnClick(view: View) {
        mainViewModel.toggleLogin()
    }

}
