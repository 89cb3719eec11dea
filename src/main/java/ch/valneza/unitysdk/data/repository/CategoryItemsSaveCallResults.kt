/*
 * Writes a category list response to the cache under the bound resource's _KEY followed by the
 * tenant id, giving each tenant a separate entry.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.model.CategoryListResponse

internal class CategoryItemsSaveCallResults(
    private val repo: UnityRepository,
    private val boundResource: CategoryItemsBoundResource,
    private val tenantId: String,
    private val categoryListResponse: CategoryListResponse
) {
    suspend fun run() {
        repo.cacheDaoWrapper.save("${boundResource._KEY}$tenantId", categoryListResponse)
    }
}
