/*
 * Supplies NetworkBoundResource with one tenant's menus: a fetch from loadUrl, a cache entry keyed
 * "menu_" plus tenantId, and a refetch rule. The last saved response sits in serverResponse, and
 * loadFromDb returns it before it reads the cache.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.MenusResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class MenuItemsBoundResource(
    private val repository: UnityRepository,
    private val tenantId: String,
    private val shouldFetch: Boolean,
    private val loadUrl: String?
) : NetworkBoundResource<MenusResponse, MenusResponse>() {

    val KEY = "menu_"

    var serverResponse: MenusResponse? = null

    override suspend fun saveCallResults(items: MenusResponse?) {
        serverResponse = items

        // The cache write runs in a detached io-dispatcher coroutine, so it may finish after this
        // method returns.
        CoroutineScope(repository.appDispatchers.io).launch {
            repository.cacheDaoWrapper.save(KEY + tenantId, items)
        }
    }

    override suspend fun loadFromDb(): MenusResponse? {
        // A response fetched in this session takes precedence over the cached copy
        if (serverResponse != null) {
            return serverResponse
        }
        return repository.cacheDaoWrapper.getCachedObject<MenusResponse>(KEY + tenantId)
    }

    override fun shouldFetch(data: MenusResponse?): Boolean {
        // True if forced, or if data, its content or its menus is null, or if the menus are empty.
        return shouldFetch || data?.content?.menus.isNullOrEmpty()
    }

    override suspend fun createCallAsync(): MenusResponse? {
        return if (loadUrl.isNullOrBlank()) {
            // With a null or blank URL there is no network call, and the result is null.
            null
        } else repository.unityService.getMenus(loadUrl)
    }

    override fun processResponse(response: MenusResponse?): MenusResponse? {
        return response
    }
}
