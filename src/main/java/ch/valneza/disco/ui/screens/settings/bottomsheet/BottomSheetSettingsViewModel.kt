/*
 * Keeps the settings bottom sheet's list of rows in step with the user's login state, and turns a
 * tapped row into navigation. Three listeners, for paywall status, in-app purchase status and
 * entitlement loading, are registered at construction. Each one rebuilds the list from the items
 * provider, choosing the logged-in or not-logged-in rows by the status controller's login flag. A
 * selection is first logged as a navigation event, then sent by its settings type to the
 * navigator, the web navigator or the push permission flow. onDestroy must be called to unregister
 * the listeners that init added.
 */
package ch.valneza.disco.ui.screens.settings.bottomsheet

import android.os.Build
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import ch.valneza.disco.domain.analytics.firebase.FirebaseEventsTracker
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.RefinedSettings
import ch.valneza.disco.ui.screens.settings.bottomsheet.model.SettingsType
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.connectivity.ConnectivityListenerDelegate
import javax.inject.Inject

class BottomSheetSettingsViewModel @Inject constructor(
    private val topNavigatorController: TopNavigatorController,
    private val settingsItemsProvider: SettingsItemsProvider,
    private val paywallUserStatusController: PaywallUserStatusController,
    private val paywallManager: PaywallManager,
    private val entitlementController: PianoEntitlementController,
    private val discAppWebNavigator: DiscoAppWebNavigator,
    private val userAccountConfigProvider: UserAccountConfigProvider,
    private val eventsTracker: FirebaseEventsTracker,
    private var connectivityListenerDelegate: ConnectivityListenerDelegate,
    private var pushApi: UnityPushApi,
    private val oidcLoginController: OIDCLoginController
) {
    /**
     * Exposed as read-only LiveData. updateSettingsElements casts it back to MutableLiveData and
     * uses postValue, so a rebuild can come from any thread and observers receive it later on the
     * main thread.
     */
    val refinedSettings: LiveData<List<RefinedSettings>> = MutableLiveData()

    /**
     * Rebuilds only once loading has finished, whether it succeeded or failed. A call with both
     * flags false leaves the current list as it is.
     */
    private val entitlementLoadingListener = { successfully: Boolean, error: Boolean ->
        if (successfully || error) {
            updateSettingsElements()
        }
    }

    /**
     * The event's content is ignored; any purchase status update leads to a full rebuild.
     */
    private val purchaseEventListener = {
        _: PaywallUserStatusController.InAppStatusUpdated -> updateSettingsElements()
    }

    private val paywallListener = object : PaywallManager.OnPaywallStatusChanged {
        override fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?) {
            updateSettingsElements()
        }
    }

    /**
     * Listeners are added before the first build, so a status change that arrives after
     * registration still triggers a rebuild.
     */
    init {
        paywallManager.addListener(paywallListener)
        paywallUserStatusController.addListener(purchaseEventListener)
        entitlementController.addEntitlementLoadingListener(entitlementLoadingListener)
        updateSettingsElements()
    }

    /**
     * The checks run in order: offline, then already enabled, then platform level. Android 13 (API
     * 33) made notification permission a runtime request, so on 33 and above the request is left
     * to the caller's callback.
     */
    private fun handlePushOption(pushAPI33Callback: () -> Unit) {
        // Only an explicit "offline" state blocks; an unknown state is treated as online
        val isNetworkAvailable = connectivityListenerDelegate.connectivityLiveData.value != false
        if (!isNetworkAvailable) {
            topNavigatorController.displayOfflineModePrompt()
            return
        }

        if (pushApi.areNotificationsEnabled()) {
            topNavigatorController.openBottomSheetPushGroupsScreen()
        } else {
            // For example, SDK 32 opens the in-app permission dialog, while SDK 33 or 34 invokes
            // pushAPI33Callback.
            val isAPI33Accessible = Build.VERSION.SDK_INT >= 33
            if (isAPI33Accessible) {
                pushAPI33Callback.invoke()
            } else {
                topNavigatorController.openAskPushPermissionDialog()
            }
        }
    }

    /**
     * Replaces the whole list rather than patching it, so every listener path produces the same
     * result for the same login state.
     */
    private fun updateSettingsElements() {
        if (paywallUserStatusController.isUserLoggedIn.not()) {
            (refinedSettings as MutableLiveData<List<RefinedSettings>>).postValue(settingsItemsProvider.getNotLoggedInAccountStatus())
        } else {
            (refinedSettings as MutableLiveData<List<RefinedSettings>>).postValue(settingsItemsProvider.getLoggedInUserStatus())
        }
    }

    /**
     * The listeners are kept in fields so that the same instances given to add can be given to
     * remove. A new lambda would not match the registered one.
     */
    fun onDestroy() {
        paywallManager.removeListener(paywallListener)
        paywallUserStatusController.removeListener(purchaseEventListener)
        entitlementController.removeEntitlementLoadingListener(entitlementLoadingListener)
    }

    fun onSettingsSelected(
        settingsType: SettingsType, settingsTitle: String?,
        settings: RefinedSettings?,
        pushAPI33Callback: () -> Unit
    ) {
        // Runs for every selection, before dispatch, including types that fall through to the else
        // branch.
        eventsTracker.trackNavigationEvent(
            navigationType = NavigationType.MY_ACCOUNT,
            linkName = settingsTitle
        )
        when (settingsType) {
            SettingsType.LOGIN -> topNavigatorController.openLoginFragment()
            SettingsType.SETTINGS -> topNavigatorController.openBottomSheetGeneralSettingsScreen()
            SettingsType.READING_HISTORY -> {
                // Only a SettingsItem marked disabled takes this path. A null settings value or
                // another subtype makes the safe-call result null, which is not true, so it goes
                // on to the emergency check.
                if ((settings as? RefinedSettings.SettingsItem)?.isDisabled == true) {
                    topNavigatorController.openRequireLoginReadHistory(paywallUserStatusController.isUserLoggedIn)
                } else {
                    // ABO_DETAILS, CUSTOMER_CARD and NEWSLETTER make the same emergency-token
                    // check before leaving for web content.
                    if (oidcLoginController.isEmergencyUserToken()) {
                        topNavigatorController.openEmergencyDialog()
                    } else {
                        topNavigatorController.openBottomSheetReadingHistoryScreen()
                    }
                }
            }
            SettingsType.CONTACTS -> topNavigatorController.openBottomSheetContactsFragment()
            SettingsType.OPEN_ABO -> topNavigatorController.openInAppDetailsScreen()
            SettingsType.HIDDEN_SETTINGS -> topNavigatorController.openHiddenSettingsFragment()
            SettingsType.BOOKMARKS -> topNavigatorController.openBottomSheetBookmarksScreen()

            SettingsType.ABO_DETAILS -> {
                if (oidcLoginController.isEmergencyUserToken()) {
                    topNavigatorController.openEmergencyDialog()
                } else {
                    discAppWebNavigator.openCustomTabWithSlideInAnimation(userAccountConfigProvider.getMyAccountLink())
                }
            }
            SettingsType.CUSTOMER_CARD -> {
                if (oidcLoginController.isEmergencyUserToken()) {
                    topNavigatorController.openEmergencyDialog()
                } else {
                    // If there is no account config, the safe call passes null to
                    // openInternalBrowser unchanged.
                    discAppWebNavigator.openInternalBrowser(
                        userAccountConfigProvider.getUserAccountConfig()?.bonusProgramLink
                    )
                }
            }
            SettingsType.NEWSLETTER -> {
                if (oidcLoginController.isEmergencyUserToken()) {
                    topNavigatorController.openEmergencyDialog()
                } else {
                    discAppWebNavigator.openInternalBrowser(
                        userAccountConfigProvider.getUserAccountConfig()?.newsletter
                    )
                }
            }

            SettingsType.LOGOUT -> topNavigatorController.openLogout()
            SettingsType.SUBSCRIPTION_INFO -> topNavigatorController.openSubscriptionPage()
            SettingsType.OFFLINE_CATEGORIES -> topNavigatorController.openBottomSheetOfflineScreen()
            // Push is the only type that uses pushAPI33Callback.
            SettingsType.PUSH -> handlePushOption(pushAPI33Callback)
            else -> Unit
        }
    }

    /**
     * Opens the same screen as HIDDEN_SETTINGS but skips the navigation event tracked in
     * onSettingsSelected.
     */
    fun toggleHiddenSettings() {
        topNavigatorController.openHiddenSettingsFragment()
    }
}
