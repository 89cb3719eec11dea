package ch.valneza.unity.ui.di

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.ui.connectivity.NetworkChangeReceiver
import ch.valneza.unity.ui.connectivity.NetworkUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkInfo

/**
 * The app's connectivity LiveData (from UnityConnectivityModule) tells screens whether a network
 * is up, starting from the current state and following the receiver's broadcasts.
 */
@RunWith(RobolectricTestRunner::class)
class UnityConnectivityModuleTest {

    private val application: Application = RuntimeEnvironment.getApplication()
    private val connectivityManager =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private fun setConnected(connected: Boolean) {
        shadowOf(connectivityManager).setActiveNetworkInfo(
            if (connected) ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0,
                true, NetworkInfo.State.CONNECTED
            ) else null
        )
    }

    @Test
    fun connectivityLiveDataFollowsTheNetwork() {
        setConnected(true)
        val receiver = NetworkChangeReceiver(NetworkUtils(application), application, ApplicationStateManager())
        val delegate = UnityConnectivityModule().provideConnectivityListenerDelegate(receiver)
        val states = mutableListOf<Boolean>()
        delegate.connectivityLiveData.observeForever { states.add(it) }
        shadowOf(Looper.getMainLooper()).idle()
        // The receiver publishes changes against the last state it recorded itself.
        receiver.onReceive(application, null)

        setConnected(false)
        receiver.onReceive(application, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(true, false), states)
    }

    @Test
    fun networkUtilsAnswersFromTheActiveNetwork() {
        val networkUtils = NetworkUtils(application)
        setConnected(true)
        assertTrue(networkUtils.isNetworkAvailable)
        setConnected(false)
        assertFalse(networkUtils.isNetworkAvailable)
        shadowOf(connectivityManager).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTING, ConnectivityManager.TYPE_MOBILE, 0,
                true, NetworkInfo.State.CONNECTING
            )
        )
        assertFalse(networkUtils.isNetworkAvailable)
    }
}
