/*
 * Builds the app status snapshot reported with Firebase events, combining login and purchase
 * state, push subscription and notification settings, test-user and dark mode flags, and stored
 * logout and push-update values. Subscription timestamps come from a new MonthlyPassChecker in
 * each getter and are scaled down by 1000.
 */
package ch.valneza.disco.domain.firebaseEvents

import android.app.Activity
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.firebase.events.model.AppStatusParameters
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import javax.inject.Inject

class DiscoAppStatusProvider @Inject constructor(
    private val activity: Activity,
    private val userStatusProvider: UserStatusProvider,
    private val unityPushApi: UnityPushApi,
    private val preferenceUtils: UnityPreferenceUtils,
    private val discoPreferences: DiscoPreferences
) : AppStatusProvider {

    /**
     * Each call creates its own MonthlyPassChecker; a null date yields null, otherwise the time
     * value is divided by 1000 with truncation, so 1,700,000,999 becomes 1,700,000.
     */
    private fun getExpirationTime(): Long? = MonthlyPassChecker().expirationDate?.let { it.time / 1000 }
    private fun getLastRenewalDate(): Long? = MonthlyPassChecker().lastRenewalDate?.let { it.time / 1000 }
    /**
     * monthPassTime uses -1 to mean no value, which maps to null; any other value is divided by
     * 1000 like the dates above.
     */
    private fun getSubscriptionTime(): Long? = MonthlyPassChecker().monthPassTime.let { if (it == -1L) null else it / 1000}

    fun getInAppType(): String? {
        // Checks run in order, so a user who is both ad-free and subscribed reports adfree, and a
        // subscriber who also has a daily pass reports subscription.
        return when {
            userStatusProvider.isAdFree -> "adfree"
            userStatusProvider.isUserHaveAnySubscription -> "subscription"
            userStatusProvider.isDailyPassActive -> "dailypass"
            else -> null
        }
    }

    /**
     * Snapshot of user, push and subscription state; the location permission flags are always
     * reported as false.
     */
    override fun provideAppStatus(): AppStatusParameters {
        return AppStatusParameters(
            isGPSPermissionAsked = false,
            isGPSPermissionEnabled = false,
            isPushSubscribed = unityPushApi.getSubscribedPushGroupsList().isNotEmpty(),
            isPushNotificationsEnabled = unityPushApi.areNotificationsEnabled(),
            isTestUser = preferenceUtils.isUseTestUser,
            isUserLoggedIn = userStatusProvider.isUserLoggedIn,
            isDarkModelEnabled = activity.isDarkModeEnabled(),
            inAppId = userStatusProvider.productAppId,
            userSubscriptionTime = getSubscriptionTime(),
            userExpirationDate = getExpirationTime(),
            userLastRenewalDate = getLastRenewalDate(),
            inAppType = getInAppType(),
            isUserLogoutByServer = discoPreferences.isUserLogoutByServer,
            lastPushUpdateTime = discoPreferences.lastPushUpdateTime
        )
    }
}
