/*
 * Builds the menu screen's state and handles its actions. Category data from the main view model
 * becomes a menu item list, which is pushed to one LiveData together with the saved scroll
 * position; a separate LiveData carries a paywall item built from the user's status. Back, logo,
 * search and category actions close the menu through the top navigator and hand the chosen
 * category to other screens through the shared model manager. subscribeOnUpdates must be called
 * with a lifecycle owner before any list reaches the observer, and onMenuDestroyed stores the
 * scroll state that later models carry.
 */
package ch.valneza.disco.ui.screens.menu

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import ch.valneza.disco.R
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.domain.bookmark.BookmarkAccessManager
import ch.valneza.disco.domain.resources.ResourceProvider
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.MainViewModel
import ch.valneza.disco.ui.screens.menu.domain.MenuItemsProvider
import ch.valneza.disco.ui.screens.menu.model.MenuItem
import ch.valneza.disco.ui.screens.menu.model.MenuPaywallItem
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@ActivityScope
class MenuViewModel @Inject constructor(
    private val menuItemsProvider: MenuItemsProvider,
    private val mainViewModel: MainViewModel,
    private val paywallManager: PaywallManager,
    private val userStatusProvider: UserStatusProvider,
    private val topNavigatorController: TopNavigatorController,
    private val screenSharedModelManager: ScreenSharedModelManager,
    private val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val bookmarkAccessManager: BookmarkAccessManager,
    private val resourceProvider: ResourceProvider,
    private val dispatchers: AppDispatchers
) {

    /**
     * Filled once in onCreate and again by updateUIModel.
     */
    var menuPaywallItem: MutableLiveData<MenuPaywallItem> = MutableLiveData()

    private var menuItemsLiveData: MutableLiveData<MenuObserverModel>? = MutableLiveData()
    /**
     * Set to true on each subscribe and cleared after the first categories model, so only that
     * model tells the view to restore its scroll position.
     */
    private var shouldUpdateMenuPosition: Boolean = true
    /**
     * Both scroll values start at 0 and change only through onMenuDestroyed.
     */
    private var lastMenuVisiblePosition: Int = 0
    private var lastMenuVisibleItemOffset: Int = 0

    var owner: LifecycleOwner? = null

    fun onCreate() {
        setPaywallMenuItem()
    }

    fun onDestroy() {
    }

    fun onBackPressed() {
        topNavigatorController.onBackNavigation(false)
    }

    fun onAppLogoClicked() {
        topNavigatorController.onBackNavigation(false)
        // The delay runs on the main dispatcher, so backToRoot and the event are sent only after
        // the slide animation time has passed.
        CoroutineScope(dispatchers.main).launch {
            // wait for the slide animation before returning to the root screen
            delay(resourceProvider.getInt(R.integer.slide_animation_time).toLong())
            topNavigatorController.backToRoot()
            // The category carries only categoryId "1".
            sendEvent(DomainCategoryItem(categoryId = "1"))
        }
    }

    fun onSearchPressed(
        searchTitle: String,
        searchText: String,
        currentSelectedCategoryItem: DomainCategoryItem?
    ) {
        firebaseEventsTracker.trackNavigationEvent(
            navigationType = NavigationType.SEARCH,
            currentSelectedCategoryItem = currentSelectedCategoryItem,
            searchKeyword = searchText
        )
        // The skip is set before onBackNavigation(true), so it is already in place when the menu
        // closes.
        firebaseScreenViewTracker.skipNextBackNavigationEvent()
        topNavigatorController.onBackNavigation(true)
        firebaseScreenViewTracker.setupAndTrackSearchScreen()
        sendEvent(DomainCategoryItem(name = searchTitle, searchQuery = searchText))
    }

    fun onMenuDestroyed(lastMenuVisiblePosition: Int, lastMenuVisibleItemOffset: Int) {
        this.lastMenuVisiblePosition = lastMenuVisiblePosition
        this.lastMenuVisibleItemOffset = lastMenuVisibleItemOffset
    }

    /**
     * Each call adds new observers for the given owner to both LiveData sources.
     */
    fun subscribeOnUpdates(owner: LifecycleOwner, observer: Observer<MenuObserverModel>) {
        shouldUpdateMenuPosition = true
        this.owner = owner
        menuItemsLiveData?.observe(owner, observer)
        mainViewModel.categories.observe(owner, Observer { onCategoriesChanged(it) })
    }

    private fun onCategoriesChanged(resource: Resource<DomainCategoryItemsContent?>) {
        // A resource with no data, whatever its status, leaves the menu unchanged.
        resource.data?.let {
            // Example: after onMenuDestroyed(12, -40) and a subscribe, the first model is (items,
            // 12, -40, true), and models emitted later carry false.
            menuItemsLiveData?.value = getMenuObserverModel(menuItemsProvider.provideMenuItemsList(it))
            shouldUpdateMenuPosition = false
        }
    }

    private fun getMenuObserverModel(items: List<MenuItem>) =
        MenuObserverModel(
            items,
            lastMenuVisiblePosition,
            lastMenuVisibleItemOffset,
            shouldUpdateMenuPosition
        )

    fun toggleCategory(
        category: DomainCategoryItem,
        isOpenSubcategory: Boolean,
        isBottom: Boolean,
        currentSelectedCategoryItem: DomainCategoryItem?
    ) {
        if (isOpenSubcategory) {
            // A category with no id is passed on as an empty string.
            menuItemsProvider.updateOpenedCategories(category.categoryId ?: "")
            // Called with no arguments, the provider rebuilds the list from its own state after
            // the open set has changed.
            menuItemsLiveData?.value =
                getMenuObserverModel(menuItemsProvider.provideMenuItemsList())
        } else {
            firebaseScreenViewTracker.skipNextBackNavigationEvent()
            firebaseEventsTracker.trackNavigationEvent(
                navigationType = if (isBottom) NavigationType.BOTTOM else NavigationType.FLY_OUT,
                linkName = category.fullUrlPath ?: category.name,
                currentSelectedCategoryItem = currentSelectedCategoryItem
            )
            topNavigatorController.onBackNavigation(true)
            sendEvent(category)
        }
    }

    private fun sendEvent(category: DomainCategoryItem) {
        // Every event from the menu sets skipNavigationTrack to true.
        screenSharedModelManager.sendEvent(MenuScreenSharedModel(category, skipNavigationTrack = true))
    }

    private fun setPaywallMenuItem() {
        // postValue lets this run off the main thread. A daily pass counts as an in-app
        // subscription.
        menuPaywallItem.postValue(
            MenuPaywallItem(
                isUserLoggedIn = userStatusProvider.isUserLoggedIn,
                isUserInAppSubscriber = userStatusProvider.isInAppSubscription || userStatusProvider.isDailyPassActive,
                isUserWebAppSubscriber = userStatusProvider.isUserWebSubscriber,
                paywallUser = paywallManager.currentPaywallUser
            )
        )
    }

    /**
     * Both updates use postValue, so the observers receive them on the main thread.
     */
    private fun updateUIModel() {
        setPaywallMenuItem()
        menuItemsLiveData?.postValue(getMenuObserverModel(menuItemsProvider.provideMenuItemsList()))
    }

    /**
     * shouldUpdateMenuPosition is mutable so the receiver can clear it after it has been applied.
     */
    class MenuObserverModel(
        val items: List<MenuItem>,
        val scrollPosition: Int,
        val itemOffset: Int,
        var shouldUpdateMenuPosition: Boolean
    )

    companion object {
        /** A categories resource, as the observer hands it on. */
        @JvmStatic
        fun onCategoriesChanged(viewModel: MenuViewModel, resource: Resource<DomainCategoryItemsContent?>) {
            // Gives static callers access to the private handler. It behaves the same as the
            // observer path in subscribeOnUpdates.
            viewModel.onCategoriesChanged(resource)
        }
    }
}
