/*
 * Exposes the tenant list as LiveData of Resource values, which the tenants screen can observe.
 */
package ch.valneza.disco.ui.screens.tenants

import androidx.lifecycle.LiveData
import ch.valneza.unitysdk.data.model.TenantListResponse
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.data.repository.util.Resource
import ch.valneza.unitysdk.misc.extensions.nonCancellingLiveData
import javax.inject.Inject

class TenantsViewModel @Inject constructor(private val repository: UnityRepository) {

    var tenantsSource: LiveData<Resource<TenantListResponse>> =
        nonCancellingLiveData {
            // Each Resource the getTenants stream yields is re-emitted in order, so observers see
            // every state.
            repository.getTenants().collect { emit(it) }
        }
}
