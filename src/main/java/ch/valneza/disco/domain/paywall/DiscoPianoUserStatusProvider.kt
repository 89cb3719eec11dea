/*
 * Adapts the app's UserStatusProvider to the PianoUserStatusProvider interface. Most queries
 * forward one property unchanged, e-paper is always reported false, the device id comes from
 * DeviceInfo, and the receipt is picked from one of two purchase tokens.
 */
package ch.valneza.disco.domain.paywall

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.misc.utils.DeviceInfo
import ch.valneza.unity.paywall.domain.piano.PianoUserStatusProvider

import com.android.billingclient.api.Purchase

import javax.inject.Inject

class DiscoPianoUserStatusProvider @Inject constructor(private val userStatusProvider: UserStatusProvider) :
    PianoUserStatusProvider {
    override fun isAdFree(): Boolean = userStatusProvider.isAdFree

    override fun isEPaper(): Boolean = false

    override fun hasSubscription(): Boolean = userStatusProvider.isHaveInAppAccess

    override fun isSubscriptionActivated(): Boolean = userStatusProvider.isInAppSubscription

    override fun getPurchaseObject(): Purchase? = userStatusProvider.purchaseObject

    /**
     * The subscription token wins over the daily pass token when both are active. With neither
     * active, the receipt is an empty string, never null.
     */
    override fun getReceipt(): String {
        return if(userStatusProvider.isInAppSubscription){
            userStatusProvider.subscriptionPurchaseToken
        } else if(userStatusProvider.isDailyPassActive){
            userStatusProvider.dailyPassPurchaseToken
        } else {
            ""
        }
    }

    override fun getDeviceId(): String? = DeviceInfo.getUniquePsuedoID()

    override fun isAnonymousEntitlement(): Boolean? = userStatusProvider.isAnonymousEntitlement

    override fun isPurchaseSynchronized(): Boolean? = userStatusProvider.isPurchaseSynchronized

}
