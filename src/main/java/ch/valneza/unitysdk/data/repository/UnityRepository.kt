package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.model.MenusResponse
import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.domain.ArticlesItemCacheProcessing
import kotlinx.coroutines.flow.Flow
import timber.log.Timber

/**
 * orchestrates all operations for fetching Unity API data.
 *
 * handles network requests, local caching (database operations),
 * and lifecycle management of article details.
 */
class UnityRepository(
    val unityService: UnityService,
    val cacheDaoWrapper: CacheDaoWrapper,
    val unityDataConfig: UnityDataConfig,
    val communityRepository: CommunityRepository,
    val articleDetailDao: ArticleDetailDao,
    val inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage,
    val appDispatchers: AppDispatchers,
    val objectToStringConverter: ObjectToStringConverter,
    val bookmarkDetailsDao: BookmarkDetailsDao,
    var boomarksDao: BookmarkDao,
    private val unityDatabase: UnityDatabase,
) {

    /**
     * persists the article details retrieved from the remote source to local storage.
     */
    suspend fun saveArticleDetails(
        detailsWithFullContent: List<ArticleDetail>?,
        categoryId: String?,
        detailsToCheck: List<ArticleItem>?,
    ) {
        // a new ArticlesItemCacheProcessing is built per call, so it keeps no state between calls
        // beyond what the dao and the in-memory storage hold.
        ArticlesItemCacheProcessing(
            articleDetailDao, inMemoryArticleDetailsStorage,
        ).cacheArticleDetailItems(
            detailsWithFullContent,
            categoryId,
            detailsToCheck
        )
    }

    /**
     * clears all cached article details.
     */
    suspend fun clearArticleDetails() {
        // clears through the same dao and in-memory storage pair used for saving, so both stores
        // are emptied together.
        ArticlesItemCacheProcessing(
            articleDetailDao, inMemoryArticleDetailsStorage,
        ).clearArticleDetails()
    }

    /** removes all data from the local database. */
    suspend fun clearDatabase() = unityDatabase.clearAllTables()

    /**
     * removes a specific article detail record by its id.
     */
    suspend fun deleteArticleDetail(articleId: String) {
        // deletion goes through the same helper so the dao record and the in-memory copy are
        // removed together.
        ArticlesItemCacheProcessing(
            articleDetailDao, inMemoryArticleDetailsStorage,
        ).deleteArticleDetail(articleId)
    }

    /**
     * fetches a list of articles, either from the network or local db, based on configuration.
     * returns a flow of [Resource] wrapping the [ArticleListResponse].
     */
    suspend fun getArticles(
        url: String,
        categoryId: String?,
        shouldFetch: Boolean,
        shouldSaveToDB: Boolean = true,
        isPrometheus: Boolean = false,
    ): Flow<Resource<ArticleListResponse>> {
        Timber.d("getArticles $url $shouldFetch")
        // each call builds a fresh bound resource; shouldFetch decides between network and cache,
        // and shouldSaveToDB controls whether fetched data is persisted.
        return ArticlesBoundResource(
            shouldSaveToDB,
            this,
            categoryId,
            url,
            isPrometheus,
            shouldFetch,
        ).build().asFlow()
    }

    /**
     * fetches available site categories for a specific tenant.
     */
    suspend fun getCategoryItems(
        url: String?,
        tenantId: String,
        shouldFetch: Boolean = true,
    ): Flow<Resource<CategoryListResponse>> {
        // a null or blank url falls back to the configured default site category root, so callers
        // may pass null to use the default.
        var rootUrl =
            if (url.isNullOrBlank()) unityDataConfig.defaultRootURLs.siteCategory else url
        // the "{tenantID}" placeholder is replaced on every call; a url without the placeholder
        // passes through unchanged, and a null default root stays null.
        rootUrl = rootUrl?.replace("{tenantID}", tenantId)
        Timber.d("getCategoryItems $rootUrl $shouldFetch")
        return CategoryItemsBoundResource(
            this,
            tenantId,
            shouldFetch,
            rootUrl,
        ).build().asFlow()
    }

    /**
     * fetches navigation menu items for a specific tenant.
     */
    suspend fun getMenuItems(
        url: String?,
        tenantId: String,
        shouldFetch: Boolean = true,
    ): Flow<Resource<MenusResponse>> {
        // same fallback as category items: a null or blank url uses the configured default menus
        // root.
        var rootUrl =
            if (url.isNullOrBlank()) unityDataConfig.defaultRootURLs.menus else url
        // substitutes the tenant id into the "{tenantID}" placeholder, e.g. ".../{tenantID}/menus"
        // with tenant "42" becomes ".../42/menus".
        rootUrl = rootUrl?.replace("{tenantID}", tenantId)
        Timber.d("getMenuItems $rootUrl $shouldFetch")
        return MenuItemsBoundResource(
            this,
            tenantId,
            shouldFetch,
            rootUrl,
        ).build().asFlow()
    }

    /**
     * retrieves the list of available tenants.
     */
    suspend fun getTenants(): Flow<Resource<TenantListResponse>> {
        // tenants take no url or fetch flag; the bound resource decides on its own whether to load
        // from the network.
        return TenantsBoundResource(this).build().asFlow()
    }

    /**
     * loads a specific story by its ID.
     * supports loading from local cache or fetching fresh data from the network.
     */
    suspend fun loadStory(
        storyId: String,
        storyUrl: String?,
        categoryId: String? = null,
        shouldFetch: Boolean = false,
        isBookmarkArticlesCheck: Boolean = false,
        isLoggedState: Boolean? = null,
        giftToken: String? = null,
    ): Flow<Resource<UnityArticle>> {
        // a story with a gift token or bookmark check goes through the same bound resource;
        // shouldFetch defaults to false, so the cache is tried first unless the caller asks for
        // the network.
        return StoryBoundResource(
            storyId,
            isLoggedState,
            this,
            categoryId,
            shouldFetch,
            isBookmarkArticlesCheck,
            storyUrl,
            giftToken,
        ).build().asFlow()
    }
}
