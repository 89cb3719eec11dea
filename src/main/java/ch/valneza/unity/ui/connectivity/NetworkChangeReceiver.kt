/*
 * Tracks network availability by listening for connectivity broadcasts only between app resume and
 * pause. On resume it registers itself and checks availability at once. On pause it unregisters.
 * Each check asks NetworkUtils and publishes only when the result differs from the last recorded
 * one. It then pushes the value both to a one-shot LiveData and to a StateFlow.
 */
package ch.valneza.unity.ui.connectivity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import androidx.lifecycle.LiveData
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.ui.misc.livedata.OneShotMutableLiveData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

@AppScope
class NetworkChangeReceiver @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val context: Context,
    applicationStateManager: ApplicationStateManager
) : BroadcastReceiver() {

    /**
     * Starts false, so the first check that finds a network publishes true. The flow, by contrast,
     * is seeded with the real availability at construction.
     */
    private var isNetworkAvailableBefore = false
    private val _networkStateChanged = OneShotMutableLiveData<Boolean>()
    private val _connectivityFlow = MutableStateFlow(networkUtils.isNetworkAvailable())
    val networkStateChanged: LiveData<Boolean> get() = _networkStateChanged
    val connectivityFlow: StateFlow<Boolean> = _connectivityFlow

    init {
        applicationStateManager.addAppStateListener(object : ApplicationStateManager.SimpleAppStateListener() {
            override fun onApplicationPause() {
                try {
                    context.unregisterReceiver(this@NetworkChangeReceiver)
                } catch (ex: IllegalArgumentException) {
                    // receiver was not registered
                }
            }

            override fun onApplicationResume() {
                val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
                context.registerReceiver(this@NetworkChangeReceiver, intentFilter)
                // Catches changes missed while paused. Passing a null intent works because
                // onReceive never reads it.
                onReceive(context, null)
            }
        })
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        val isNetworkAvailable = networkUtils.isNetworkAvailable()
        if (isNetworkAvailable != isNetworkAvailableBefore) {
            isNetworkAvailableBefore = isNetworkAvailable
            _networkStateChanged.postValue(isNetworkAvailable)
            _connectivityFlow.value = isNetworkAvailable
        }
    }
}
