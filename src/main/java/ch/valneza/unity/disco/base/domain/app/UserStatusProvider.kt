/*
 * Read-only view of the user's login, subscription, day-pass, trial and in-app purchase state,
 * exposed as properties for implementations to supply.
 */
package ch.valneza.unity.disco.base.domain.app

import com.android.billingclient.api.Purchase

interface UserStatusProvider {

    val isUserLoggedIn: Boolean

    val isUserHaveAnySubscription: Boolean

    val isUserHasTrialPeriod: Boolean
    val isUserCouldShareGiftArticle: Boolean
    val isHaveInAppAccess: Boolean

    val dailyPassPurchaseToken: String
    val isDailyPassActive: Boolean

    val subscriptionPurchaseToken: String
    val subscriptionExpiration: String
    val isPurchaseSynchronized: Boolean
    val isOIDCLogin: Boolean
    val isInAppSubscription: Boolean

    val productAppId: String?

    val isUserWebSubscriber: Boolean

    /**
     * A nullable Play Billing Purchase object, so callers must handle null.
     */
    val purchaseObject: Purchase?

    val isAnonymousEntitlement: Boolean?

    val isAdFree: Boolean
}
