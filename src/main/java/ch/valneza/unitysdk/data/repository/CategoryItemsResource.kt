/*
 * Supplies the hooks NetworkBoundResource uses to load one tenant's category list: a network call
 * to loadUrl, a cache entry keyed "category_" plus tenantId, and a refetch rule. saveCallResults
 * keeps the response in serverResponse, which loadFromDb prefers over the cache.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.CategoryListResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class CategoryItemsBoundResource(
    private val repository: UnityRepository,
    private val tenantId: String,
    private val shouldFetch: Boolean,
    private val loadUrl: String?
) : NetworkBoundResource<CategoryListResponse, CategoryListResponse>() {

    internal val _KEY = "category_"

    var serverResponse: CategoryListResponse? = null

    override suspend fun saveCallResults(items: CategoryListResponse?) {
        serverResponse = items
        // The cache write is launched in a new io-dispatcher scope and not awaited, so this method
        // returns before the write finishes.
        CoroutineScope(repository.appDispatchers.io).launch {
            repository.cacheDaoWrapper.save(_KEY + tenantId, items)
        }
    }

    override suspend fun loadFromDb(): CategoryListResponse? {
        // A response fetched in this session takes precedence over the cached copy
        if (serverResponse != null) {
            return serverResponse
        }
        return repository.cacheDaoWrapper.getCachedObject<CategoryListResponse>(_KEY + tenantId)
    }

    override fun shouldFetch(data: CategoryListResponse?): Boolean {
        // True when forced by the flag or when the sitemap is null or empty; null data also gives
        // true.
        return shouldFetch || data?.sitemap.isNullOrEmpty()
    }

    override suspend fun createCallAsync(): CategoryListResponse? {
        return if (loadUrl.isNullOrBlank()) {
            // A null or blank URL yields an empty list without any network call.
            CategoryListResponse(emptyList())
        } else {
            repository.unityService.getCategoryItems(loadUrl)
        }
    }

    override fun processResponse(response: CategoryListResponse?): CategoryListResponse? {
        return response
    }
}
