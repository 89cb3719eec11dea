/*
 * Keeps the navigation state of the main screen's category menu: which category is current, which
 * parent's children form the visible list, and whether home is selected. Category data arrives
 * through initWith, which observes MainViewModel's categories and passes them to
 * proceedDataLoading; that method restores a saved category or selects home. Requests sent through
 * ScreenSharedModelManager are held until categories exist. User clicks, home, back and shared
 * requests all end in onItemClick or onHomePressed, which set currentItem, parentCategoryItem and
 * currentCategoryItemsList and then call updateUI. updateUI notifies page listeners, hands a
 * TopNavigationCategoriesModel to the listener and asks the navigation controller to open the
 * current category.
 */
package ch.valneza.disco.ui.screens.main.domain

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import ch.valneza.disco.domain.ScreenSharedModelManager
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.domain.analytics.firebase.FirebaseScreenViewTracker
import ch.valneza.disco.misc.extensions.isFront
import ch.valneza.disco.misc.extensions.isLegalOption
import ch.valneza.disco.misc.extensions.isWeatherOption
import ch.valneza.disco.model.CategoryTypes
import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.model.WebViewDisplaySettings
import ch.valneza.disco.model.analytics.ScrollEventSection
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.model.domain.MenuScreenSharedModel
import ch.valneza.disco.model.domain.findFrontCategoryItem
import ch.valneza.disco.ui.navigation.level.second.MainNavigationControllerProvider
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.main.MainViewModel
import ch.valneza.disco.ui.screens.main.model.CategoryItemSavedModel
import ch.valneza.disco.ui.screens.main.model.TopNavigationCategoriesModel
import ch.valneza.unity.di.FragmentScope
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject
import timber.log.Timber

/**
 * One instance per fragment scope. The constructor already registers a listener with
 * ScreenSharedModelManager, so shared-model updates can arrive as soon as the manager exists, but
 * they are dropped until isActive is set.
 */
@FragmentScope
class ActiveCategoriesManager @Inject constructor(
    private val mainViewModel: MainViewModel,
    sharedModelManager: ScreenSharedModelManager,
    private val stringProvider: StringProvider,
    private val topNavigatorController: TopNavigatorController,
    private val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    private val firebaseEventsTracker: FirebaseEventsTracker,
    private val mainNavigatorControllerProvider: MainNavigationControllerProvider,
    private val preferenceUtils: UnityPreferenceUtils
) : EventsProvider<DomainCategoryItem> {

    /**
     * Read by onBackPressed: back switches to home only when this is true and the parent is not
     * isFront(); otherwise the press is left to the caller.
     */
    internal var isRoot = false
    /**
     * Category tree taken from getListOfElements on the loaded content; every tree search starts
     * here. Empty means no data has arrived yet, which postpones shared requests and makes
     * onBackPressed return true.
     */
    private var categoryItems = listOf<DomainCategoryItem>()
    /**
     * Loaded content, possibly with the test category added. It is only read for the top
     * navigation list, so the test item shows in that list but cannot be found by the tree
     * searches over categoryItems.
     */
    private var content: DomainCategoryItemsContent? = null
    /**
     * Items shown in the menu; built by setCurrentCategoryList and passed to the listener inside
     * the model.
     */
    private var currentCategoryItemsList = listOf<DomainCategoryItem>()
    /**
     * Item whose children form the visible list; null when the current leaf sits at the top level
     * or under a group.
     */
    private var parentCategoryItem: DomainCategoryItem? = null
    /**
     * Holds only the latest request received before categories loaded; a newer request replaces
     * it.
     */
    private var postponedObject: MenuScreenSharedModel? = null
    private var isHomeSelected = true
    /**
     * True only while the listener applies a new model, so selection callbacks raised during that
     * call are ignored.
     */
    private var disablePageUpdateEvents = false
    /**
     * Restored state; the first data load consumes it and then clears it.
     */
    private var categoryItemSavedModel: CategoryItemSavedModel? = null
    private var activeCategoriesManagerListener: ActiveCategoriesManagerListener? = null
    /**
     * Gate for shared-model requests; it is set from outside this class.
     */
    var isActive = false

    /**
     * Item last opened; updateUI compares it with prevCategoryItem to decide whether page
     * listeners are notified.
     */
    private var currentItem: DomainCategoryItem? = null
    /**
     * Previous current item, updated only inside updateUI after notification. It is also passed as
     * the previous item when tracking clicks that open no category.
     */
    private var prevCategoryItem: DomainCategoryItem? = null

    private var sendListener: ScreenSharedModelManager.SendListener<MenuScreenSharedModel>

    init {
        sendListener = object: ScreenSharedModelManager.SendListener<MenuScreenSharedModel>(MenuScreenSharedModel::class.java) {
            override fun receiveUpdate(obj: MenuScreenSharedModel) {
                // Requests arriving while inactive are dropped, not postponed.
                if (!isActive) return

                // Categories not loaded yet: keep the request until proceedDataLoading
                if (categoryItems.isEmpty()) {
                    postponedObject = obj
                } else {
                    // External and paywalled internal items are opened directly by
                    // preProcessCategoryItemClickEvent; all other items go through
                    // handleCategoryItemOpen with the request's flags.
                    preProcessCategoryItemClickEvent(obj.categoryItem, {
                        handleCategoryItemOpen(obj.categoryItem, obj.isCategoryShouldBeLoaded, obj.skipNavigationTrack, obj.isTag)
                    })
                }
            }

        }

        sharedModelManager.addListener(sendListener)
    }

    /**
     * Listener list required by EventsProvider; starts empty.
     */
    override var pageChangeListeners: MutableList<(DomainCategoryItem) -> Unit>? = mutableListOf()


    /**
     * Receives every model built by updateUI, including error models.
     */
    interface ActiveCategoriesManagerListener {
        fun updateCurrentCategoriesModel(topNavigationCategoriesModel: TopNavigationCategoriesModel)
    }

    /**
     * Finds the item with the same categoryId, checking all items of one level before descending
     * into any children. A match at a shallow level therefore wins over a deeper one under an
     * earlier sibling.
     */
    private fun findCurrentItemInSitemap(
        items: List<DomainCategoryItem>,
        categoryItem: DomainCategoryItem
    ): DomainCategoryItem? {
        // A null or empty id matches nothing, so onItemClick then keeps the item it was given.
        if (categoryItem.categoryId.isNullOrEmpty()) return null

        for (item in items) {
            if (item.categoryId == categoryItem.categoryId) {
                return item
            }
        }

        for (item in items) {
            if (item.children != null) {
                val categoryItem = findCurrentItemInSitemap(item.children!!, categoryItem)
                if (categoryItem != null) {
                    return categoryItem
                }
            }

        }
        return null
    }

    /**
     * Resolves a requested item to its tree item in three steps: first by equality anywhere in the
     * tree, then per level by the first non-null of categoryId, fullUrlPath and name, then
     * recursively in children.
     */
    private fun findItemByUrlPath(
        items: List<DomainCategoryItem>,
        feedDefaultItem: DomainCategoryItem,
        isFirstRound: Boolean = true
    ): DomainCategoryItem? {
        // With none of the three keys set, nothing can match.
        if (feedDefaultItem.fullUrlPath == null && feedDefaultItem.categoryId == null && feedDefaultItem.name == null) return null

        // an equal item anywhere in the tree wins over matching by fields
        if (isFirstRound) {
            val resultByInstance: DomainCategoryItem? = searchByInstance(items, feedDefaultItem)
            if (resultByInstance != null) {
                return resultByInstance
            }
        }

        if (feedDefaultItem.categoryId != null) {
            for (item in items) {
                if (item.categoryId == feedDefaultItem.categoryId) {
                    return item
                }
            }
        } else if (feedDefaultItem.fullUrlPath != null) {
            for (item in items) {
                if (item.fullUrlPath == feedDefaultItem.fullUrlPath && (feedDefaultItem.categoryId == null || feedDefaultItem.categoryId == item.categoryId)) {
                    return item
                }
            }
        } else {
            // The name match ignores case; e.g. a request named "sport" matches an item named
            // "Sport".
            for (item in items) {
                if (item.name.equals(
                        feedDefaultItem.name,
                        ignoreCase = true
                    ) && (feedDefaultItem.categoryId == null || feedDefaultItem.categoryId == item.categoryId)
                ) {
                    return item
                }
            }
        }

        // Nested rounds skip the equality search, which already covered the whole tree, and only a
        // match with a non-null name ends the search.
        for (item in items) {
            if (item.children != null) {
                val categoryItem = findItemByUrlPath(item.children!!, feedDefaultItem, false)
                if (categoryItem?.name != null) {
                    return categoryItem
                }
            }
        }
        return null
    }

    // Returns the parent of categoryItem, or null when that parent is a group
    private fun findParentOfTheItem(
        items: List<DomainCategoryItem>,
        categoryItem: DomainCategoryItem,
        defaultParent: DomainCategoryItem?
    ): DomainCategoryItem? {
        // Matches by equality at this level. The top-level call passes null as defaultParent, so a
        // top-level item yields null.
        for (item in items) {
            if (item == categoryItem) {
                return if (defaultParent?.type == CategoryTypes.GROUP.categoryName) {
                    null
                } else {
                    defaultParent
                }
            }
        }

        for (item in items) {
            if (item.children != null) {
                // A null result from a subtree is also what a group parent gives, so the search
                // goes on in the remaining siblings. E.g. an item under a group ends as null
                // overall unless an equal item exists elsewhere.
                val parentCategoryItem = findParentOfTheItem(item.children!!, categoryItem, item)
                if (parentCategoryItem != null) {
                    return parentCategoryItem
                }
            }
        }
        return null
    }

    /**
     * Empty when content is not loaded or has no TOP_NAVIGATION entry.
     */
    private fun findTopMenuElements(): List<DomainCategoryItem> {
        return content?.map?.get(MenuTypes.TOP_NAVIGATION) ?: emptyList()
    }

    /**
     * Adds one fixed test item to the top navigation list, with a different label and feed for
     * production than for staging or demo. If the map has no TOP_NAVIGATION entry, the content
     * comes back unchanged.
     */
    private fun insertTestCategories(content: DomainCategoryItemsContent): DomainCategoryItemsContent {
        val isProd = !preferenceUtils.isUseStagingApi && !preferenceUtils.isUseDemoApi

        val newContent = content.map.toMutableMap()

        newContent[MenuTypes.TOP_NAVIGATION]?.toMutableList()?.also { list ->
            list.add(
                DomainCategoryItem(
                    name = if (isProd) "Test PROD" else "Test category",
                    categoryId = "-999",
                    feed = if (isProd) "https://content-live.example/2/category/384" else "http://test-server.example/iphone/rss/redesigned-app-test-feed.json",
                ).apply {
                    // Without this entry, setCurrentCategoryList would filter the test item out.
                    menuAvailableFor = LinkedHashMap<String, Boolean>().apply { put("app", true) }
                }
            )
            newContent[MenuTypes.TOP_NAVIGATION] = list
        }


        // The passed content is not changed; proceedDataLoading has already taken categoryItems
        // from it.
        return content.copy(map = newContent)
    }

    /**
     * Applies a selection. A leaf becomes current and its parent's children form the list. An item
     * with children becomes the parent, and also the current item when any child is available for
     * the app. Home is selected only when a leaf's parent is isFront().
     */
    private fun onItemClick(
        item: DomainCategoryItem,
        isCategoryShouldBeLoaded: Boolean = true,
        isPresentInMenu: Boolean = true,
        skipNavigationTrack: Boolean = false,
        navigationType: NavigationType = NavigationType.SECTION,
    ) {
        var itemOrSmth = item
        val prevItem = currentItem

        // E.g. leaf B under parent A gives currentItem = B, parentCategoryItem = A, and a list of
        // A's app-visible children without A itself.
        if (itemOrSmth.children.isNullOrEmpty()) {
            currentItem = itemOrSmth
            val parentItem = findParentOfTheItem(categoryItems, item, null)
            parentCategoryItem = parentItem
            setCurrentCategoryList(
                parentCategoryItem?.children,
                false
            )
            isHomeSelected = parentCategoryItem.isFront()
        } else {
            // The item may be a request copy, so its tree counterpart is looked up by categoryId
            // to get its real children.
            val parent = findCurrentItemInSitemap(categoryItems, item)
            if (parent != null) {
                itemOrSmth = parent
            }

            parentCategoryItem = itemOrSmth
            setCurrentCategoryList(itemOrSmth.children, false)

            // With no visible children, currentItem keeps its previous value, which updateUI then
            // reports and may open again.
            if (currentCategoryItemsList.isNotEmpty()) currentItem = parentCategoryItem
            isHomeSelected = false
        }

        updateUI(isCategoryShouldBeLoaded = isCategoryShouldBeLoaded, isPresentInMenu = isPresentInMenu)
        // prevItem was captured before any state changed, so the event records where navigation
        // came from.
        if (!skipNavigationTrack) firebaseEventsTracker.trackNavigationEvent(navigationType, currentItem?.fullUrlPath, currentSelectedCategoryItem = prevItem)
    }

    /**
     * Used for items opened outside the menu; the model reports isCategoryPresentInFeed as false.
     */
    private fun openNotPresentElement(categoryItem: DomainCategoryItem, isCategoryShouldBeLoaded: Boolean, skipNavigationTrack: Boolean) {
        onItemClick(categoryItem, isCategoryShouldBeLoaded = isCategoryShouldBeLoaded, isPresentInMenu = false, skipNavigationTrack = skipNavigationTrack)
    }

    /**
     * Routes a click. External items open their contentLink in a web view, and internal items with
     * paywall docType article or premium open story details; both then call noActionCallback
     * instead of callback. Every other item goes to callback.
     */
    private fun preProcessCategoryItemClickEvent(
        category: DomainCategoryItem,
        callback: (category: DomainCategoryItem) -> Unit,
        noActionCallback: (() -> Unit)? = null
    ) {

        // Legal and weather screen views are tracked before routing, whatever branch follows.
        if (category.isLegalOption(stringProvider)) firebaseScreenViewTracker.trackLegalScreen()
        if (category.isWeatherOption(stringProvider)) firebaseScreenViewTracker.trackWeatherScreen()

        if (category.type == CategoryTypes.EXTERNAL.categoryName) {
            if (category.contentLink != null) {
                topNavigatorController.openWebViewFragment(
                    WebViewDisplaySettings(
                        category.contentLink!!, true, toolbarTitle = category.name
                    )
                )
            }
            noActionCallback?.invoke()
        } else if (category.type == CategoryTypes.INTERNAL.categoryName && (category.paywall?.docType == "article" || category.paywall?.docType == "premium")) {
            topNavigatorController.openStoryDetails(
                category.metadataID,
                category.feed
            )
            noActionCallback?.invoke()
        } else {
            callback(category)
        }
    }

    /**
     * Runs on every categories emission that carries data.
     */
    private fun proceedDataLoading(content: DomainCategoryItemsContent) {
        // Checked before categoryItems is replaced, so home is auto-selected only on the first
        // load without saved state.
        val isDataFirstTime = categoryItems.isEmpty()
        categoryItems = content.getListOfElements()

        this.content = if (preferenceUtils.isDisplayTestCategories) insertTestCategories(content) else content

        if (categoryItemSavedModel != null) {
            val itemFromCategory = DomainCategoryItem(
                name = categoryItemSavedModel!!.name,
                sectionTitle = categoryItemSavedModel!!.sectionTitle,
                feed = categoryItemSavedModel!!.feed,
                categoryId = categoryItemSavedModel!!.categoryId,
                tagId = categoryItemSavedModel!!.tagId,
                tagName = categoryItemSavedModel!!.tagName,
                authorId = categoryItemSavedModel!!.authorId,
                searchQuery = categoryItemSavedModel!!.searchQuery
            )

            // A null categoryId compares as null, not false, so this call is skipped for it.
            if (!itemFromCategory.isFront() && itemFromCategory.categoryId?.startsWith("AppAUTHOR") == false) {
                onHomePressed(true)
            }

            if (itemFromCategory.isFront()) {
                onHomePressed(true)
            } else if (categoryItemSavedModel?.fullUrlPath.isNullOrEmpty().not()) {
                handleCategoryItemOpen(
                    DomainCategoryItem(
                        fullUrlPath = categoryItemSavedModel!!.fullUrlPath
                    ),
                )
            } else if (categoryItemSavedModel!!.categoryId.isNullOrEmpty()) {
                if (itemFromCategory.searchQuery.isNullOrEmpty())
                    if (itemFromCategory.authorId.isNullOrEmpty()) {
                        if (itemFromCategory.tagId.isNullOrEmpty().not()) {
                            handleCategoryItemOpen(
                                itemFromCategory, skipNavigationTrack = itemFromCategory.tagId.isNullOrEmpty().not()
                            )
                        }
                    } else {
                        handleCategoryItemOpen(itemFromCategory, skipNavigationTrack = itemFromCategory.tagId.isNullOrEmpty().not())

                    }
                else {
                    handleCategoryItemOpen(itemFromCategory, skipNavigationTrack = itemFromCategory.tagId.isNullOrEmpty().not())
                }
            } else {
                handleCategoryItemOpen(itemFromCategory, skipNavigationTrack = itemFromCategory.tagId.isNullOrEmpty().not())
            }

            // Cleared so that later emissions do not restore again.
            categoryItemSavedModel = null
        } else if (isDataFirstTime) {
            onHomePressed(true)
        }

        // Replayed with the default skipNavigationTrack and isTag, after any restore or home
        // selection above.
        if (postponedObject != null) {
            handleCategoryItemOpen(postponedObject!!.categoryItem, postponedObject!!.isCategoryShouldBeLoaded)
            postponedObject = null
        }
    }

    /**
     * Searches the whole tree for an item equal to feedDefaultItem
     */
    private fun searchByInstance(
        items: List<DomainCategoryItem>,
        feedDefaultItem: DomainCategoryItem
    ): DomainCategoryItem? {
        // Depth-first: an item's own subtree is searched before its next sibling, unlike the
        // level-first order of the other searches.
        for (item in items) {
            if (item == feedDefaultItem) {
                return item
            }

            if (item.children != null) {
                val categorySubItem = searchByInstance(item.children!!, feedDefaultItem)
                if (categorySubItem != null) {
                    return categorySubItem
                }
            }
        }
        return null
    }

    /**
     * Items are kept only when menuAvailableFor has "app" set to true; a null list gives an empty
     * result. Callers here pass false, so the parent is never included in the visible list.
     */
    private fun setCurrentCategoryList(childes: List<DomainCategoryItem>?, isWithParent: Boolean = true) {
        val currentCategoryItemList = mutableListOf<DomainCategoryItem>()
        parentCategoryItem?.let {
            if (isWithParent) currentCategoryItemList.add(it)
        }
        childes?.forEach {
            if (it.menuAvailableFor?.get("app") == true) currentCategoryItemList.add(it)
        }
        currentCategoryItemsList = currentCategoryItemList
    }

    /**
     * Builds the model from the current state; it is called with isLoadingError true from the
     * error path in initWith.
     */
    private fun updateUI(isLoadingError: Boolean = false, isCategoryShouldBeLoaded: Boolean = true, isPresentInMenu: Boolean = true) {
        Timber.d("isLoading $isLoadingError $isCategoryShouldBeLoaded $isPresentInMenu")

        // Listeners are told only when currentItem changed to a non-null item. E.g. reselecting
        // the current category sends no notification but still rebuilds the model.
        if (prevCategoryItem != currentItem && currentItem != null) {
            notifyListeners(currentItem!!)
        }

        if (prevCategoryItem != currentItem) {
            prevCategoryItem = currentItem
        }

        // Requires at least two visible items for isCategoryPresentInFeed; e.g. a parent with a
        // single app-visible child reports false.
        updateUI(
            TopNavigationCategoriesModel(
                currentCategoryItemsList,
                currentItem,
                parentCategoryItem,
                isHomeSelected,
                isLoadingError = isLoadingError,
                isCategoryPresentInFeed = isPresentInMenu && currentCategoryItemsList.size > 1,
                isCategoryShouldBeLoaded = isCategoryShouldBeLoaded
            )
        )
    }

    /**
     * Picks how a request is opened. isFront() items select home. Tags with a feed, ids starting
     * with AppAUTHOR or newsticker, and search queries open outside the menu. Everything else is
     * looked up in the tree.
     */
    fun handleCategoryItemOpen(categoryItem: DomainCategoryItem?, isCategoryShouldBeLoaded: Boolean = true, skipNavigationTrack: Boolean = false, isTag: Boolean = false) {
        if (categoryItem == null) return
        if (categoryItem.isFront()) {
            onHomePressed(skipNavigationTrack)
        } else if (isTag && categoryItem.feed != null) {
            openNotPresentElement(categoryItem, isCategoryShouldBeLoaded, skipNavigationTrack)
        } else if (categoryItem.categoryId?.startsWith("AppAUTHOR") == true) {
            openNotPresentElement(categoryItem, isCategoryShouldBeLoaded, skipNavigationTrack)
        } else if (categoryItem.categoryId?.startsWith("newsticker") == true) {
            openNotPresentElement(categoryItem, isCategoryShouldBeLoaded, skipNavigationTrack)
        } else if (categoryItem.searchQuery != null) {
            openNotPresentElement(categoryItem, isCategoryShouldBeLoaded, skipNavigationTrack)
        } else {
            val item = findItemByUrlPath(categoryItems, categoryItem)
            // An item missing from the tree is still opened when it has a feed; without a feed the
            // request is ignored.
            if (item == null && categoryItem.feed != null) {
                openNotPresentElement(categoryItem, isCategoryShouldBeLoaded, skipNavigationTrack)
            } else if (item != null) {
                onItemClick(item, isCategoryShouldBeLoaded, skipNavigationTrack = skipNavigationTrack)
            }
        }
    }

    /**
     * Must be called before data can be handled. It stores the saved state before observing, so
     * the first emission can restore it.
     */
    fun initWith(
        lifecycleOwner: LifecycleOwner,
        categoryItemSavedModel: CategoryItemSavedModel?,
        activeCategoriesManagerListener: ActiveCategoriesManagerListener
    ) {
        this.categoryItemSavedModel = categoryItemSavedModel

        mainViewModel.onCreate(lifecycleOwner.lifecycleScope)
        this.activeCategoriesManagerListener = activeCategoriesManagerListener
        // Data takes precedence over status. An ERROR emission without data rebuilds the model
        // with isLoadingError set and leaves the selection as it was.
        mainViewModel.categories.observe(lifecycleOwner) {
            when {
                it.data != null -> {
                    proceedDataLoading(it.data!!)
                }

                it.status == Resource.Status.ERROR -> {
                    Timber.d(it.error)
                    updateUI(true)
                }
            }
        }
    }

    /**
     * Returns false only after switching to home itself. With no categories, at a front parent, or
     * when not root, it returns true and changes nothing.
     */
    fun onBackPressed(): Boolean {
        if (categoryItems.isEmpty()) return true
        return if (parentCategoryItem.isFront().not() && isRoot) {
            onHomePressed(true)
            false
        } else {
            true
        }
    }

    /**
     * Resets to home: the front item from categoryItems becomes parent and current, and the top
     * navigation elements form the list.
     */
    fun onHomePressed(skipNavigationTrack: Boolean = false) {
        val prevItem = currentItem
        isHomeSelected = true
        parentCategoryItem = categoryItems.findFrontCategoryItem()
        setCurrentCategoryList(findTopMenuElements(), false)

        currentItem = parentCategoryItem
        updateUI()

        if (!skipNavigationTrack) firebaseEventsTracker.trackNavigationEvent(NavigationType.TOP_NAVIGATION, currentItem?.fullUrlPath, prevItem)
    }

    /**
     * Calls raised while the listener applies a model are ignored, so refreshing the menu does not
     * count as a user selection.
     */
    fun onItemSelected(item: DomainCategoryItem?, maxScrollDepth: Float) {
        if (!disablePageUpdateEvents && item !== null) {
            Timber.d("Horizontal scroll tracked $maxScrollDepth")

            firebaseEventsTracker.trackHorizontalScrollDepth(ScrollEventSection.NAVIGATION, maxScrollDepth)
            preProcessCategoryItemClickEvent(item, {
                onItemClick(item, navigationType = NavigationType.TOP_NAVIGATION)
            }, {
                // Items opened without a category change are still tracked, against
                // prevCategoryItem.
                firebaseEventsTracker.trackNavigationEvent(NavigationType.TOP_NAVIGATION, item.fullUrlPath, prevCategoryItem)
            })
        }
    }

    fun setIsRoot(isRoot: Boolean) {
        this.isRoot = isRoot
    }

    /**
     * Applies a model: the listener gets it first, then the current category is opened when both
     * isCategoryShouldBeLoaded and isWithLoading hold.
     */
    private fun updateUI(
        model: TopNavigationCategoriesModel,
        isWithLoading: Boolean = true
    ) {
        // Listener callbacks may report page changes; ignore them while the model is applied
        disablePageUpdateEvents = true
        activeCategoriesManagerListener?.updateCurrentCategoriesModel(model)
        disablePageUpdateEvents = false

        // With no current item, nothing is opened; e.g. before a front item is found.
        currentItem?.let {
            if (model.isCategoryShouldBeLoaded && isWithLoading) {
                Timber.d("ActiveCategoriesManager openFeedFragment")
                mainNavigatorControllerProvider.openCategory(it)
            }
        }
    }
}
