/*
 * Exposes the keys held in the remote-config preferences as LiveData. On delete it removes the
 * key, records the event and publishes the updated list.
 */
package ch.valneza.disco.ui.screens.settings.debug

import androidx.lifecycle.MutableLiveData
import ch.valneza.unity.firebase.events.data.FirebaseRemoteConfigPreferences
import ch.valneza.unity.firebase.events.domain.LocalAppEventsTracker
import javax.inject.Inject

class DisplayedAlertsViewModel
@Inject
constructor(
        private val firebaseConfig: FirebaseRemoteConfigPreferences,
        private val eventTracker: LocalAppEventsTracker
) {

    private val _alertItems = MutableLiveData<List<String>>()
    val alertItems: MutableLiveData<List<String>>
        get() = _alertItems

    // Loading in init means an observer receives the current keys as soon as it subscribes.
    init {
        refreshData()
    }

    private fun refreshData() {
        _alertItems.value = firebaseConfig.getAllKeys()
    }

    fun onDeleteClick(name: String?) {
        firebaseConfig.removeValue(name)
        eventTracker.onDeleteAlert()
        refreshData()
    }
}
