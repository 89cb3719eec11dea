/*
 * Builds, for each menu type, a list of category items by joining a sitemap category tree with a
 * menus feed, and publishes the result through one replaying shared flow. execute starts loading
 * in the caller's coroutine context and returns that flow at once. initiateDataLoading reads both
 * feed URLs from config; if the categories URL is missing, it waits for the Firebase config to
 * load and then tries once more. loadItems combines the two repository flows into one Resource
 * status, and buildCategoriesUrls matches menu items to sitemap categories by id, url path or
 * name.
 */
package ch.valneza.disco.domain.usecase

import ch.valneza.disco.data.DiscoApiRepository
import ch.valneza.disco.misc.utils.DomainCategoryItemUtils
import ch.valneza.disco.model.MenuTypes
import ch.valneza.disco.model.data.MenusResponse
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.model.domain.DomainCategoryItemsContent
import ch.valneza.disco.model.domain.toDomainCategoryItem
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import timber.log.Timber
import javax.inject.Inject
import kotlin.coroutines.coroutineContext

class CategoryUseCase @Inject constructor(
    private val discoAPIRepository: DiscoApiRepository,
    private val unityRepository: UnityRepository,
    private val config: FirebaseConfigValuesProvider,
    private val firebaseConfigManager: FirebaseConfigManager,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    internal val menuResponseOverrider: MenuResponseOverrider
) {
    /**
     * Replay of 1 lets a collector that subscribes after an emission still receive the latest
     * result. Each execute call starts another load that emits into this same flow.
     */
    private val sharedFlow = MutableSharedFlow<Resource<DomainCategoryItemsContent>>(1)

    private fun buildCategoriesUrls(
        categoryListResponse: CategoryListResponse?,
        menusResponse: MenusResponse
    ): DomainCategoryItemsContent {
        // The tree is flattened so that menu items can match nested child categories as well as
        // top-level ones.
        val sitemapCategoryItems = categoryListResponseToFlatList(categoryListResponse?.sitemap)
        // associateBy keeps the last item for a repeated key, so when two categories share a name,
        // the one later in pre-order wins the name lookup.
        val idSitemapCategoryMap = sitemapCategoryItems.associateBy { it.categoryId }
        val urlSitemapCategoryMap = sitemapCategoryItems.associateBy { it.fullUrlPath }
        val nameSitemapCategoryMap = sitemapCategoryItems.associateBy { it.name }

        val categoryItems = mutableMapOf<MenuTypes, List<DomainCategoryItem>>()
        val categoryMenuMap = mutableMapOf<Long, MenusResponse.Content.Menu.MenuItem>()
        menusResponse.content.menus.forEach { menu ->
            val menuCategory = MenuTypes.values().find { it.categoryName == menu.type }

            if (menuCategory != null) {
                val items = DomainCategoryItemUtils.buildDomainCategoryItems(menuCategory, menu.menuItems) { menuItem ->
                    val item = searchMenuItemInCategoryItem(
                        idSitemapCategoryMap,
                        urlSitemapCategoryMap,
                        nameSitemapCategoryMap,
                        menuItem
                    )
                    // This records which menu item matched each category id, so getAvailableInfo
                    // can later read that menu item's availableFor for top-navigation entries.
                    if (item != null) {
                        categoryMenuMap[item.id] = menuItem
                    }
                    item
                }
                if (items != null) {
                    categoryItems[menuCategory] = items
                }
            }
        }
        // The SITEMAP entry uses only the top-level sitemap items, not the flattened list. Its
        // "app" flag is true only when availableFor holds exactly true; a missing map or key gives
        // false.
        categoryListResponse?.let { categoryListRes ->
            categoryListRes.sitemap?.let { sitemap ->
                categoryItems[MenuTypes.SITEMAP] = sitemap.map {
                    it.toDomainCategoryItem {
                        linkedMapOf("app" to (it.availableFor?.get("app") == true))
                    }
                }
            }
        }

        // Top-navigation items are rebuilt from their networkItem so that their availability comes
        // from the matched menu item. Items without a networkItem are dropped by filterNotNull.
        categoryItems[MenuTypes.TOP_NAVIGATION]?.let { topNavigationItems ->
            categoryItems[MenuTypes.TOP_NAVIGATION] = topNavigationItems.map { item ->
                item.networkItem?.let { ntwrkItem ->
                    ntwrkItem.toDomainCategoryItem { res ->
                        getAvailableInfo(categoryMenuMap, res)
                    }
                }
            }.filterNotNull()
        }

        return DomainCategoryItemsContent(categoryItems)
    }

    /**
     * Flattens in pre-order: each parent comes before its descendants. A null or empty input
     * yields an empty list.
     */
    private fun categoryListResponseToFlatList(categoryListResponse: List<CategoryItem>?): List<CategoryItem> {
        val categoryItems = mutableListOf<CategoryItem>()
        categoryListResponse?.forEach {
            categoryItems.add(it)
            it.children?.also { children ->
                categoryItems.addAll(categoryListResponseToFlatList(children))
            }
        }
        return categoryItems
    }

    /**
     * Returns null when no menu item matched this category id. A matched menu item with no
     * availableFor defaults to "app" set to true.
     */
    private fun getAvailableInfo(
        categoryMenuMap: Map<Long, MenusResponse.Content.Menu.MenuItem>,
        res: CategoryItem
    ) = categoryMenuMap[res.id]?.let { it.availableFor ?: linkedMapOf("app" to true) }

    /**
     * The flag limits waiting for Firebase to one time: the retry passes false, so if the URL is
     * still null on the retry, loading stops with nothing emitted.
     */
    private suspend fun initiateDataLoading(isWithFirebaseCheck: Boolean = true) {
        val tenantId = unityPreferenceUtils.tenantId.toString()
        val categoryUrl = config.getArticlesCategoriesUrl(tenantId)
        Timber.d("[DATA] init data loading")
        categoryUrl?.let {
            val menuUrl = config.getMenuFeedUrl(unityPreferenceUtils.tenantId.toString())
            // collect suspends for as long as the combined flow keeps emitting, and forwards every
            // status into sharedFlow.
            this.loadItems(categoryUrl, menuUrl).collect { sharedFlow.emit(it) }
        } ?: run {
            if (!isWithFirebaseCheck) {
                return@run
            }
            // Removing the Job gives the scope created in the listener its own Job. The retry is
            // therefore not tied to the calling coroutine, which may have finished by the time the
            // callback fires.
            val coroutineContext = coroutineContext.minusKey(Job)
            firebaseConfigManager.addListenerAndNotifyIfLoaded(
                object : FirebaseConfigManager.FirebaseConfigLoadingListener {
                    override fun onLoadingFinished() {
                        CoroutineScope(coroutineContext).launch { initiateDataLoading(false) }
                    }
                }
            )
        }
    }

    private suspend fun loadItems(
        categoriesUrl: String,
        menusUrl: String?
    ): Flow<Resource<DomainCategoryItemsContent>> {
        val tenantId = unityPreferenceUtils.tenantId.toString()
        Timber.d("[DATA] start loading $categoriesUrl $menusUrl")
        return unityRepository.getCategoryItems(categoriesUrl, tenantId).combine(
            discoAPIRepository.getMenusItems(menusUrl, tenantId)
        ) { categoryItems, menuItems ->
            val categoryItemsData: DomainCategoryItemsContent? = if (categoryItems.data == null || menuItems.data == null) {
                null
            } else {
                Timber.d("[DATA] loaded")
                val overriddenMenuItem = menuResponseOverrider.overrideMenuItems(menuItems.data!!)
                buildCategoriesUrls(categoryItems.data!!, overriddenMenuItem)
            }

            // An ERROR on either side wins over other statuses. The error taken is the categories
            // error first, then the menus error, then a fallback when both are null.
            if (categoryItems.status == Resource.Status.ERROR
                || menuItems.status == Resource.Status.ERROR
            ) {
                val err = categoryItems.error
                    ?: menuItems.error
                    ?: IllegalAccessError("MenuResponse and CategoriesResponses are null")
                Resource.error(err, categoryItemsData)
            } else {
                // SUCCESS requires both sides to succeed. For example, categories SUCCESS with
                // menus LOADING yields loading, with data only if the menus side already holds
                // data.
                if (categoryItems.status == Resource.Status.SUCCESS
                    && menuItems.status == Resource.Status.SUCCESS
                ) {
                    Resource.success(categoryItemsData)
                } else {
                    Resource.loading(categoryItemsData)
                }
            }
        }.flowOn(Dispatchers.IO)
    }

    // Looks the menu item up by category id first, then by full url path, then by name.
    private fun searchMenuItemInCategoryItem(
        idSitemapCategoryMap: Map<String?, CategoryItem>,
        urlSitemapCategoryMap: Map<String?, CategoryItem>,
        nameSitemapCategoryMap: Map<String?, CategoryItem>,
        menuItem: MenusResponse.Content.Menu.MenuItem
    ): CategoryItem? {
        // Each lookup uses containsKey before get, so a miss falls through to the next key. For
        // example, a category id absent from the sitemap but a matching fullUrlPath gives the url
        // match.
        return if ( menuItem.categoryId != null && idSitemapCategoryMap.containsKey(menuItem.categoryId) ) {
            idSitemapCategoryMap[menuItem.categoryId]
        } else if ( menuItem.fullUrlPath != null && urlSitemapCategoryMap.containsKey(menuItem.fullUrlPath) ) {
            urlSitemapCategoryMap[menuItem.fullUrlPath]
        } else if ( menuItem.name != null && nameSitemapCategoryMap.containsKey(menuItem.name) ) {
            nameSitemapCategoryMap[menuItem.name]
        } else {
            null
        }
    }

    /**
     * The returned flow is live before any data arrives. Loading runs in the caller's context, so
     * cancelling the caller cancels the first load.
     */
    suspend fun execute(): Flow<Resource<DomainCategoryItemsContent>> {
        CoroutineScope(coroutineContext).launch {
            initiateDataLoading()
        }
        return sharedFlow
    }
}
