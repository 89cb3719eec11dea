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
     * Expiry date in epoch seconds; null when no expiration date is known.
     */
    private fun getExpirationTime(): Long? = MonthlyPassChecker().expirationDate?.let { it.time / 1000 }
    private fun getLastRenewalDate(): Long? = MonthlyPassChecker().lastRenewalDate?.let { it.time / 1000 }
    /**
     * A month-pass time of -1 is mapped to null; any other value is converted from milliseconds to
     * seconds, e.g. 1700000000000 becomes 1700000000.
     */
    private fun getSubscriptionTime(): Long? = MonthlyPassChecker().getMonthPassTime().let { if (it == -1L) null else it / 1000}

    /**
     * Order matters: an ad-free user is reported as "adfree" even with a subscription or day pass;
     * null when none applies.
     */
    fun getInAppType(): String? {
        return when {
            userStatusProvider.isAdFree -> "adfree"
            userStatusProvider.isUserHaveAnySubscription -> "subscription"
            userStatusProvider.isDailyPassActive -> "dailypass"
            else -> null
        }
    }

    /**
     * Snapshot of user, push and subscription state; auto and wear connection are always reported
     * as false.
     */
    override fun provideAppStatus(): AppStatusParameters {
        return AppStatusParameters(
            isAndroidAutoConnected = false,
            isAndroidWearConnected = false,
            isPushEnabled = unityPushApi.getSubscribedPushGroupsList().isNotEmpty(),
            isNotificationAuthorized = unityPushApi.areNotificationsEnabled(),
            isAppInTestingMode = preferenceUtils.isUseTestUser,
            logged = userStatusProvider.isUserLoggedIn,
            isDarkMode = activity.isDarkModeEnabled(),
            product = userStatusProvider.productAppId,
            subscriptionBeginDate = getSubscriptionTime(),
            subscriptionEndDate = getExpirationTime(),
            lastRenewalDate = getLastRenewalDate(),
            inAppTransactionType = getInAppType(),
            isLogoutByServer = discoPreferences.isUserLogoutByServer,
            lastPushUpdateTime = discoPreferences.lastPushUpdateTime
        )
    }
}
