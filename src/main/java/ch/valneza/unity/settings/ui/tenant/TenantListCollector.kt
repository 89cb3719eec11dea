/*
 * Turns each repository result for the tenant list into checkbox items pushed into a LiveData
 * scope, flagging the entry whose id matches the stored tenant.
 */
package ch.valneza.unity.settings.ui.tenant

import androidx.lifecycle.LiveDataScope

import ch.valneza.unitysdk.data.model.CheckboxItem
import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.repository.util.Resource

import kotlinx.coroutines.flow.FlowCollector

class TenantListCollector(
    private val scope: LiveDataScope<List<CheckboxItem>>,
    private val model: TenantViewModel
) : FlowCollector<Resource<TenantListResponse>> {

    override suspend fun emit(response: Resource<TenantListResponse>) {
        when (response.status) {
            Resource.Status.SUCCESS -> {
                // Null data or content emits nothing, so the previous LiveData value stays.
                response.data?.content?.run {
                    // Every item is rewritten, so an older flag is cleared; if no id matches
                    // currentId, no item is flagged.
                    forEach { it.current = it.id == model.currentId }
                    scope.emit(this)
                }
            }
            else -> {}
        }
    }
}
