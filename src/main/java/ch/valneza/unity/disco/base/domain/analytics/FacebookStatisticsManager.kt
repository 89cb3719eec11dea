/*
 * Sends Facebook app events for paywall hits, sales, page views and content views. Construction
 * initialises the Facebook SDK if needed, activates app event logging and creates the single
 * logger that every log method uses. logPaywallHitEvent classifies the article through
 * getPaywallType, using the user's login state, then maps each type string to one named event.
 */
package ch.valneza.unity.disco.base.domain.analytics

import android.app.Application

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.sdk.model.data.UnityArticle

import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsLogger

import javax.inject.Inject

@ActivityScope
class FacebookStatisticsManager @Inject constructor(
    application: Application,
    val paywallUserStatusController: UserStatusProvider
) {

    private val logger: AppEventsLogger

    /**
     * The SDK is initialised only if it is not already, before activateApp and newLogger use it;
     * debug output is switched off.
     */
    init {
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(application)
        }
        AppEventsLogger.activateApp(application)
        FacebookSdk.setIsDebugEnabled(false)
        logger = AppEventsLogger.newLogger(application)
    }

    /**
     * A null article yields an empty string, which matches no branch in logPaywallHitEvent, so
     * nothing is logged; for example, a premium article and a logged-out user give
     * overlay-app-premium-anonymous-article.
     */
    private fun getPaywallType(feed: UnityArticle?): String {
        val isUserLoggedIn = paywallUserStatusController.isUserLoggedIn

        return when {
            feed == null -> {
                ""
            }
            feed.isPremium -> {
                return if (isUserLoggedIn)
                    "overlay-app-premium-loggedin-article"
                else
                    "overlay-app-premium-anonymous-article"
            }
            else -> if (isUserLoggedIn) "overlay-app-loggedin-article" else "overlay-app-anonymous-article"
        }
    }

    private fun logAboPlusPaywallEvent() {
        logger.logEvent("AboPlusPaywall")
    }

    private fun logFinalPaywallEvent() {
        logger.logEvent("FinalPaywall")
    }

    private fun logRegisterPaywallEvent() {
        logger.logEvent("RegisterPaywall")
    }

    private fun logSalesNotTagespassEvent() {
        logger.logEvent("SalesOhneTagespass")
    }

    private fun logSalesTagespassEvent() {
        logger.logEvent("SalesTagespass")
    }

    fun logPageViewLoggedInEvent() {
        logger.logEvent("PageViewLoggedIn")
    }

    /**
     * Both premium types log AboPlusPaywall whatever the login state; the non-premium types split
     * into FinalPaywall and RegisterPaywall.
     */
    fun logPaywallHitEvent(feed: UnityArticle?) {
        val paywallType = getPaywallType(feed)

        when (paywallType) {
            "overlay-app-premium-anonymous-article", "overlay-app-premium-loggedin-article" -> {
                logAboPlusPaywallEvent()
            }

            "overlay-app-loggedin-article" -> {
                logFinalPaywallEvent()
            }

            "overlay-app-anonymous-article" -> {
                logRegisterPaywallEvent()
            }
        }
    }

    /**
     * True logs SalesTagespass and false logs SalesOhneTagespass.
     */
    fun logSalesEvent(isDayPass: Boolean) {
        if (isDayPass) {
            logSalesTagespassEvent()
        } else {
            logSalesNotTagespassEvent()
        }
    }

    fun logViewContentEvent() {
        logger.logEvent("ViewContent")
    }
}
