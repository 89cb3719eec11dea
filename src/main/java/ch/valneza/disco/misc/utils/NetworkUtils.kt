/*
 * Tracks network connectivity for the app scope. isNetworkAvailable queries ConnectivityManager on
 * every read. A coroutine started at construction stores that result in isNetworkAvailableLast and
 * repeats every 5000 ms. isNetworkAvailableLastOrDefault reads the stored value and reports true
 * until the first poll has written it.
 */
package ch.valneza.disco.misc.utils

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import ch.valneza.unity.di.AppScope
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AppScope
class NetworkUtils @Inject constructor(
    val context: Application
) {
    var isNetworkAvailableLast: Boolean? = null
    init {
        checkNetworkStatus()
    }

    // Polls the network state every 5 seconds
    private fun checkNetworkStatus() {
        GlobalScope.launch {
            isNetworkAvailableLast = isNetworkAvailable
            delay(5000)
            // Each pass launches a new coroutine in GlobalScope instead of looping, so polling is
            // not tied to any lifecycle.
            checkNetworkStatus()
        }
    }

    val isNetworkAvailable: Boolean
        get() {
            val connectivityManager =
                context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetworkInfo = connectivityManager.activeNetworkInfo
            return activeNetworkInfo != null && activeNetworkInfo.isConnected
        }

    // Last known state, treated as available while still unknown
    val isNetworkAvailableLastOrDefault: Boolean
        get() = if (isNetworkAvailableLast == null) true else isNetworkAvailableLast as Boolean
}
