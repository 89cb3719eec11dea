/*
 * Declares an observable Boolean connectivity state for UI consumers.
 */
package ch.valneza.unity.ui.connectivity

import androidx.lifecycle.LiveData

interface ConnectivityListenerDelegate {
    val connectivityLiveData: LiveData<Boolean>
}
