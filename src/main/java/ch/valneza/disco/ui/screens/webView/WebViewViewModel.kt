/*
 * Backs a web view screen: it pushes paywall logins into a LiveData, reports load errors according
 * to network availability, and turns certain URLs into back navigation. The paywall listener is
 * added in init, and onDestroy is the only place it is removed, so the owner must call onDestroy.
 */
package ch.valneza.disco.ui.screens.webView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.disco.misc.exceptions.NoInternetConnectionException
import ch.valneza.disco.misc.utils.NetworkUtils
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.ui.base.BaseViewModel
import javax.inject.Inject

class WebViewViewModel @Inject constructor(
    private val networkUtils: NetworkUtils,
    private val topNavigatorController: TopNavigatorController,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val firebaseRemoteConfig: FirebaseConfigValuesProvider
) : BaseViewModel() {

    /**
     * Exposed as read-only LiveData but created mutable; onLogin casts it back in order to post
     * the profile.
     */
    var userLoginLiveData: LiveData<UserProfile?> = MutableLiveData()
    var websiteUrl: String? = firebaseRemoteConfig.webSiteUrl

    var listener: PaywallStateListener = object : PaywallStateListener {
        override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
            (userLoginLiveData as MutableLiveData<UserProfile?>).value = userProfile
        }

        override fun onLogout(userState: UserState) {}
    }

    init {
        paywallStateListenersUpdater.addListener(listener)
    }

    fun deepLinkHandled(url: String?) {
        // Only URLs with the intent scheme trigger back navigation; null and any other URL are
        // ignored.
        if (url?.startsWith("intent://") == true) {
            topNavigatorController.onBackNavigation(true)
        }
    }

    fun onDestroy() {
        paywallStateListenersUpdater.removeListener(listener)
    }

    /**
     * With no network it posts NoInternetConnectionException and shows the offline prompt only
     * when resumed; otherwise it clears the error by posting null.
     */
    fun onReceivedError(isInResumeState: Boolean) {
        if (!networkUtils.isNetworkAvailable) {
            errorLiveData.value = NoInternetConnectionException()
            if (isInResumeState) {
                topNavigatorController.displayOfflineModePrompt()
            }
        } else {
            errorLiveData.value = null
        }
    }

    fun shouldOverrideUrl(url: String?): Boolean {
        if(url == "https://www.$websiteUrl/") {
            topNavigatorController.onBackNavigation(true)
            return true
        }
        return false
    }
}
