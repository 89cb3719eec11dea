/*
 * Works out the user's paywall and access status for UserStatusProvider by combining in-app
 * billing state (InAppManager, DailyPassChecker, MonthlyPassChecker) with OIDC login state and
 * Piano entitlements. A purchase listener registered at construction refreshes the companion flag
 * isInAppActivatedGlobal and then pushes an InAppStatusUpdated snapshot to the registered
 * listeners. Almost every property is computed on each read, and subscription details come from a
 * newly constructed MonthlyPassChecker each time, so the global flag is the only state kept here.
 * Where both could apply, an active subscription is checked before the daily pass.
 */
package ch.valneza.unity.inapp.domain.app

import ch.valneza.inapp.model.MswPurchase
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.inapp.data.InAppPreferenceUtils
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.billing.DailyPassChecker
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.domain.inapp.InAppManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import com.android.billingclient.api.Purchase
import javax.inject.Inject

@ActivityScope
class PaywallUserStatusController @Inject constructor(private val inAppManager: InAppManager,
                                                      private val daypassChecker: DailyPassChecker,
                                                      private val paywallSystemManager: PaywallSystemManager,
                                                      private val oidcLoginController: OIDCLoginController,
                                                      private val aboProductsManager: AboProductsManager,
                                                      private val entitlementController: PianoEntitlementController,
                                                      private val inAppPreferenceUtils: InAppPreferenceUtils):
    EventsProvider<PaywallUserStatusController.InAppStatusUpdated>, UserStatusProvider {

    /**
     * Snapshot sent to listeners. purchase is whatever the billing callback reported and may be
     * null, while the two flags are read live from InAppManager.
     */
    class InAppStatusUpdated(val isDayPassActivated: Boolean,
                             val isSubscriptionActivated: Boolean,
                             val purchase : MswPurchase? = null)

    // The listener list is created once; assignments from outside are ignored
    override var pageChangeListeners: MutableList<((InAppStatusUpdated) -> Unit)>? = mutableListOf()
        set(value) {}

    /**
     * isInAppActivatedGlobal is static, so every instance shares it. It starts from
     * MonthlyPassChecker when the class loads and is overwritten at each construction and after
     * each purchase callback.
     */
    companion object {
        var isInAppActivatedGlobal: Boolean = MonthlyPassChecker().isPassActive
    }

    init {
        // Purchase errors produce no event, so listeners only hear about successful daily pass or
        // subscription purchases.
        inAppManager.addPurchaseStatusListener(object : InAppManager.PurchaseStatusListener {
            override fun onPurchaseError() {}
            override fun onDailyPassActivated(purchase: MswPurchase?) {
                notifyLocalListeners(purchase)
            }
            override fun onSubscriptionBought(purchase: MswPurchase?) {
                notifyLocalListeners(purchase)
            }
        })

        // Brings the shared flag in line with InAppManager as soon as an instance exists, before
        // any purchase event.
        isInAppActivatedGlobal = isInAppSubscription
    }

    /**
     * The flag is updated before notifying, so a listener that reads isInAppActivatedGlobal sees
     * the new value.
     */
    private fun notifyLocalListeners(purchase: MswPurchase? = null) {
        isInAppActivatedGlobal = isInAppSubscription
        notifyListeners(InAppStatusUpdated(isDailyPassActive, isInAppSubscription, purchase))
    }

    /**
     * Gives an empty string instead of null when no token is stored.
     */
    override val dailyPassPurchaseToken: String get() {
        return daypassChecker.dailyPassPurchaseToken ?: ""
    }

    /**
     * Subscription is checked first. For example, with both a subscription and a daily pass active
     * this returns the subscription id, and with neither active it returns null.
     */
    override val productAppId: String? get() {
        return if (isInAppSubscription) {
            MonthlyPassChecker().mPassId
        } else if (isDailyPassActive) {
            daypassChecker.dailyPassProductId
        } else null
    }

    /**
     * Uses the same order as productAppId, but asks InAppManager directly. The result is null if
     * the chosen checker has no stored purchase data.
     */
    override val purchaseObject: Purchase? get() {
        return if (inAppManager.isSubscriptionActive()) {
            MonthlyPassChecker().googlePurchaseObject
        } else if (inAppManager.isDailyPassActivated()) {
            daypassChecker.googlePurchaseObject
        }else null
    }

    override val subscriptionExpiration: String get() {
        return MonthlyPassChecker().expirationDateString
    }

    override val subscriptionPurchaseToken: String get() {
        return MonthlyPassChecker().mPassPurchaseToken
    }

    /**
     * The local ad-free flag wins. Otherwise only an explicit adfree == true entitlement counts,
     * so a missing entitlement gives false.
     */
    override val isAdFree: Boolean get() {
        return when {
            inAppManager.isAdFreeUserActivated() -> true
            else -> entitlementController.entitlement?.entitlements?.adfree == true
        }
    }

    /**
     * With an active subscription, the catalog flag for its product id is used. If the product is
     * unknown or the flag is null, it falls back to MonthlyPassChecker's old-subscription flag.
     * Without a subscription the result is false.
     */
    override val isAnonymousEntitlement: Boolean? get() {
        return if (isInAppSubscription) {
            aboProductsManager.getProductById(MonthlyPassChecker().mPassId)?.isAnonymousEntitlements
                ?: MonthlyPassChecker().isOldMobileAboSubscription
        } else {
            false
        }
    }

    override val isDailyPassActive: Boolean get() {
        return inAppManager.isDailyPassActivated()
    }

    override val isHaveInAppAccess: Boolean get() {
        return (inAppManager.isDailyPassActivated() || inAppManager.isSubscriptionActive())
    }

    override val isInAppSubscription: Boolean get() {
        return inAppManager.isSubscriptionActive()
    }

    override val isOIDCLogin: Boolean get() {
        return paywallSystemManager.isOIDCLogin()
    }

    /**
     * Asks InAppPreferenceUtils whether the active purchase, keyed by product id and start time,
     * has been marked synchronized. A null daily-pass product id yields null, which the trailing
     * elvis turns into false.
     */
    override val isPurchaseSynchronized: Boolean get() {
        return when {
            inAppManager.isDailyPassActivated() -> {
                daypassChecker.dailyPassProductId?.let {
                    inAppPreferenceUtils.isPurchaseSynchronized(it, daypassChecker.dailyPassTime)
                }
            }
            inAppManager.isSubscriptionActive() -> {
                val monthlyChecker = MonthlyPassChecker()
                inAppPreferenceUtils.isPurchaseSynchronized(monthlyChecker.mPassId, monthlyChecker.monthPassTime)
            }
            else -> false
        } ?: false
    }

    override val isUserCouldShareGiftArticle: Boolean get() {
        return entitlementController.entitlement?.entitlements?.gift == true
    }

    /**
     * The custom var is parsed with toBoolean, so only "true" (in any letter case) counts. A
     * missing entitlement or var gives false.
     */
    override val isUserHasTrialPeriod: Boolean get() {
        return entitlementController.entitlement?.customVars?.get("regTrialActive")?.toBoolean()
            ?: false
    }

    /**
     * True for any logged-in user even without premium entitlements, or for any active in-app
     * purchase.
     */
    override val isUserHaveAnySubscription: Boolean get() {
        return isUserLoggedIn || isHaveInAppAccess
    }

    /**
     * Login only counts under the OIDC paywall system. Under any other system this is always
     * false.
     */
    override val isUserLoggedIn: Boolean get() {
        return when {
            paywallSystemManager.isOIDCLogin() -> oidcLoginController.isUserLoggedIn()
            else -> false
        }
    }

    /**
     * A web subscriber needs both an OIDC login and a premium entitlement equal to true.
     */
    override val isUserWebSubscriber: Boolean get() {
        return when {
            !isUserLoggedIn -> false
            else -> {
                val isPremium = entitlementController.entitlement?.entitlements?.premium
                isPremium == true
            }
        }
    }
}
