/*
 * Hooks analytics into paywall events as soon as it is constructed. It registers one listener for
 * login and one for subscription status, and both forward to the statistics manager, so creating
 * the instance is all that is needed.
 */
package ch.valneza.disco.domain.analytics

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.analytics.FacebookStatisticsManager
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import javax.inject.Inject

@ActivityScope
class AnalyticsUserStatusChangeTracker @Inject constructor(
    paywallStateListenersUpdater: PaywallStateListenersUpdater,
    paywallUserStatusController: PaywallUserStatusController,
    facebookStatisticsManager: FacebookStatisticsManager
) {

    init {
        // Logs a logged-in page view on every login, whether or not it was a registration; logout
        // is ignored.
        paywallStateListenersUpdater.addListener(
            object : PaywallStateListener {
                override fun onLogin(
                    sessionId: String,
                    userProfile: UserProfile,
                    isRegistration: Boolean
                ) {
                    facebookStatisticsManager.logPageViewLoggedInEvent()
                }

                override fun onLogout(userState: UserState) {}
            }
        )

        // Each status update logs a sales event with the inverse of isSubscriptionActivated, e.g.
        // false once a subscription is active.
        paywallUserStatusController.addListener {
            facebookStatisticsManager.logSalesEvent(!it.isSubscriptionActivated)
        }
    }
}
