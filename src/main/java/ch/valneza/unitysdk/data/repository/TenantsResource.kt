/*
 * Loads the tenant list through NetworkBoundResource and caches it under the fixed key "tenants",
 * with no per-tenant suffix. saveCallResults writes the cache directly in the calling coroutine,
 * and loadFromDb reads only that cache.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource

class TenantsBoundResource(private val repository: UnityRepository) :
    NetworkBoundResource<TenantListResponse, TenantListResponse>() {

    private val TENANTS_KEY = "tenants"

    override fun processResponse(response: TenantListResponse): TenantListResponse? {
        return response
    }

    override suspend fun saveCallResults(items: TenantListResponse?) {
        repository.cacheDaoWrapper.save(TENANTS_KEY, items)
    }

    override fun shouldFetch(data: TenantListResponse?): Boolean {
        // Cached data never stops a fetch: every load asks for the network.
        return true
    }

    override suspend fun createCallAsync(): TenantListResponse? {
        return repository.unityService.getTenants()
    }

    override suspend fun loadFromDb(): TenantListResponse? {
        return repository.cacheDaoWrapper.getCachedObject<TenantListResponse>(TENANTS_KEY)
    }
}
