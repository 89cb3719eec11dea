/*
 * Reports the user's active Google Play day pass and monthly subscription to Piano, then refreshes
 * Piano entitlements. The constructor registers three triggers: login, a reported purchase result
 * and activity start. A purchase result goes straight to trackPurchasedProduct. Login and start go
 * through trackSubscriptionStatus, which polls on a Handler until the in-app manager knows whether
 * the monthly subscription is available. Each purchase is sent to the compose controller. Its
 * callback stores or removes the synchronized purchase in preferences, and then entitlements are
 * synced.
 */
package ch.valneza.unity.inapp.domain

import android.os.Handler

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.inapp.data.InAppPreferenceUtils
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.inapp.domain.inapp.InAppPurchaseResultManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel

import com.android.billingclient.api.Purchase

import javax.inject.Inject

/**
 * Tracks the user's active day pass and monthly subscription purchases with Piano.
 *
 * Tracking is triggered:
 * - after the user logged in.
 * - when the activity is started (on [Lifecycle.Event.ON_START]).
 * - after an in-app purchase result is reported.
 */
@ActivityScope
class InAppProductsTrackManager @Inject constructor(
    private val dailyPassChecker: DailyPassChecker,
    private val monthlyPassChecker: MonthlyPassChecker,
    private val aboProductsManager: AboProductsManager,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val inAppPurchaseResultManager: InAppPurchaseResultManager,
    private val activity: FragmentActivity,
    private val inAppManager: InAppManager,
    private val paywallSystemManager: PaywallSystemManager,
    private val discoPianoComposeController: DiscoPianoComposeController,
    private val pianoEntitlementController: PianoEntitlementController,
    private val pianoPaywallUtils: PianoPaywallUtils,
    private val inAppPreferenceUtils: InAppPreferenceUtils,
) {

    /**
     * Holds the pending retry of trackSubscriptionStatus. Every call clears it first, so at most
     * one delayed retry is queued even when several triggers fire close together.
     */
    private val checkHandler: Handler

    /**
     * Registers the listeners that trigger tracking:
     * - OnLogin on [PaywallStateListenersUpdater] that will trigger [trackOnLogin].
     * - A callback on [InAppPurchaseResultManager] that tracks the purchased product.
     * - A lifecycle observer that tracks the subscription status on start.
     */
    init {
        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
                trackOnLogin()
            }

            // Logout triggers no tracking.
            override fun onLogout(userState: UserState) {}
        })

        // The result's originalModel is cast with as?. When it is not a Google Purchase,
        // purchaseModel is null and trackPurchasedProduct sends nothing.
        inAppPurchaseResultManager.addListener { ecommerceModel ->
            val googlePurchaseObject = ecommerceModel.originalModel as? Purchase
            trackPurchasedProduct(
                aboProductId = ecommerceModel.productId,
                subscriptionPurchaseTime = ecommerceModel.purchaseTime,
                isDayPass = ecommerceModel.isDayPass,
                purchaseModel = googlePurchaseObject
            )
        }

        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                // Runs on every ON_START, so returning to the activity reports active purchases
                // again, not only on the first start.
                trackSubscriptionStatus()
            }
        })

        // Handler() without a Looper binds to the Looper of the thread running this constructor,
        // and the delayed retries run on that thread.
        checkHandler = Handler()
    }

    fun trackOnLogin() {
        trackSubscriptionStatus()
    }

    /**
     * Tracks the active day pass and monthly subscription.
     * Retries after 3 seconds while the monthly subscription availability is not yet known.
     */
    private fun trackSubscriptionStatus() {
        // Clearing all pending callbacks first stops overlapping triggers, such as login and start
        // together, from building parallel 3-second retry chains.
        checkHandler.removeCallbacksAndMessages(null)

        // Null means availability is not known yet. The check repeats every 3000 ms, with no retry
        // limit, until the value becomes true or false.
        if (inAppManager.isMonthlySubscriptionAvailable == null) {
            checkHandler.postDelayed({ trackSubscriptionStatus() }, 3000)
        } else {
            // The day pass and monthly checks are independent, so one call can report both
            // products.
            if (dailyPassChecker.isDailyPassActive()) {
                aboProductsManager.getDayAboProduct(object : AboProductsManager.OnAboProductFoundListener {
                    override fun onAboProductFound(aboProduct: AboProduct?) {
                        // If no day product is found, the callback receives null and nothing is
                        // tracked for it.
                        aboProduct?.let {
                            trackPurchasedProduct(
                                aboProductId = aboProduct.id,
                                subscriptionPurchaseTime = dailyPassChecker.dailyPassTime,
                                isDayPass = true,
                                purchaseModel = dailyPassChecker.googlePurchaseObject
                            )
                        }
                    }
                })
            }

            // The monthly product is reported with the purchase time and Purchase held by
            // monthlyPassChecker, not by dailyPassChecker.
            if (inAppManager.isSubscriptionActive()) {
                aboProductsManager.getPurchasedMonthAboProduct(object : AboProductsManager.OnAboProductFoundListener {
                    override fun onAboProductFound(aboProduct: AboProduct?) {
                        aboProduct?.let {
                            trackPurchasedProduct(
                                aboProductId = aboProduct.id,
                                subscriptionPurchaseTime = monthlyPassChecker.monthPassTime,
                                isDayPass = false,
                                purchaseModel = monthlyPassChecker.googlePurchaseObject
                            )
                        }
                    }
                })
            }

        }
    }

    /**
     * Stores or removes the synchronized purchase in [inAppPreferenceUtils] depending on the tracking result
     * and then syncs the Piano entitlements.
     */
    private fun syncPurchaseEntitlements(
        aboProductId: String,
        subscriptionPurchaseTime: Long?,
        isSuccess: Boolean
    ) {
        // On success the product id and purchase time are stored as synchronized; on failure that
        // entry is removed.
        if (isSuccess) {
            inAppPreferenceUtils.synchronizedPurchase(aboProductId, subscriptionPurchaseTime)
        } else {
            inAppPreferenceUtils.removeSynchronizedPurchase(aboProductId, subscriptionPurchaseTime)
        }

        // Entitlements are synced after both outcomes, not only after successful tracking.
        val params = pianoPaywallUtils.providerEntitlementLoadingParameters()
        pianoEntitlementController.syncEntitlementsAfterPurchase(params)
    }

    private fun trackPurchasedProduct(
        aboProductId: String,
        subscriptionPurchaseTime: Long?,
        isDayPass: Boolean,
        purchaseModel: Purchase?
    ) {
        // Both conditions must hold: the paywall system must allow sending purchase info, and a
        // Google Purchase must be present. Otherwise nothing is tracked and no entitlement sync
        // follows.
        if (paywallSystemManager.shouldSendPurchaseInfo() && purchaseModel != null) {
            // The tracking result passed to the callback, true or false, always reaches
            // syncPurchaseEntitlements. The token, order id and signature are copied from the
            // Purchase.
            discoPianoComposeController.trackPurchase(
                model = PianoPurchaseTrackingModel(
                    productId = aboProductId,
                    purchaseToken = purchaseModel.purchaseToken,
                    autoRenewing = purchaseModel.isAutoRenewing,
                    packageName = purchaseModel.packageName,
                    orderId = purchaseModel.orderId,
                    signature = purchaseModel.signature,
                    isDayPass = isDayPass,
                ),
                successCallback = { isSyncSuccess ->
                    syncPurchaseEntitlements(aboProductId, subscriptionPurchaseTime, isSyncSuccess)
                },
            )
        }
    }
}
