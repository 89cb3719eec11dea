/*
 * Defines what paywall code can ask about the user's receipt, device, purchase, subscription and
 * entitlement state; the nullable Booleans can return null.
 */
package ch.valneza.unity.paywall.domain.piano

import com.android.billingclient.api.Purchase

interface PianoUserStatusProvider {
    fun getReceipt(): String
    fun getDeviceId(): String?
    fun isPurchaseSynchronized():Boolean?
    fun isEPaper():Boolean
    fun isSubscriptionActivated():Boolean
    fun getPurchaseObject(): Purchase?
    fun isAnonymousEntitlement():Boolean?
    fun hasSubscription():Boolean
    fun isAdFree():Boolean
}
