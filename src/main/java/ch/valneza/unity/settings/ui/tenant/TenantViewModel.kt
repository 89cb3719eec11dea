/*
 * Exposes the tenant list as LiveData fed by collecting the repository's tenant flow through
 * TenantListCollector, which reads currentId from this model to flag the selected tenant.
 */
package ch.valneza.unity.settings.ui.tenant

import androidx.lifecycle.LiveData

import ch.valneza.unity.testing.OpenForTesting
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.CheckboxItem
import ch.valneza.unitysdk.data.repository.UnityRepository
import ch.valneza.unitysdk.misc.extensions.nonCancellingLiveData

import javax.inject.Inject

@OpenForTesting
class TenantViewModel @Inject constructor(
    var unityRepository: UnityRepository,
    var preferenceUtils: UnityPreferenceUtils
) {
    /**
     * The collector receives this LiveData scope, so each successful response becomes a new list
     * value.
     */
    var tenantsSource: LiveData<List<CheckboxItem>> = nonCancellingLiveData {
        val tenantFlow = unityRepository.getTenants()
        tenantFlow.collect(TenantListCollector(this, this@TenantViewModel))
    }
    /**
     * This is a getter, so each response reads the tenant id as stored at that moment.
     */
    internal val currentId get() = preferenceUtils.tenantId
}
