package ch.valneza.unity.inapp.domain.billing

/**
 * The purchase state that the billing side reports: a day pass and a monthly subscription.
 */
interface BillingProvider {

    fun isDailyPassActivated(): Boolean

    fun isSubscriptionActive(): Boolean
}
