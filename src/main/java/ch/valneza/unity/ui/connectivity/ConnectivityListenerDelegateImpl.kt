/*
 * Adapts the receiver's connectivity StateFlow into LiveData, re-emitting each value the flow
 * delivers.
 */
package ch.valneza.unity.ui.connectivity

import androidx.lifecycle.LiveData
import ch.valneza.unitysdk.misc.extensions.nonCancellingLiveData

class ConnectivityListenerDelegateImpl(
    private val networkChangeReceiver: NetworkChangeReceiver,
) : ConnectivityListenerDelegate {
    override val connectivityLiveData: LiveData<Boolean> = nonCancellingLiveData {
        // A StateFlow never completes, so this collect suspends for as long as the builder block
        // runs.
        networkChangeReceiver.connectivityFlow.collect {
            emit(it)
        }
    }
}
