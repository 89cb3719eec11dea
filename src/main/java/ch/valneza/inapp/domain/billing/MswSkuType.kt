/*
 * String constants naming the two product types: one-time and subscription.
 */
package ch.valneza.inapp.domain.billing

object MswSkuType {
    const val INAPP = "inapp"
    const val SUBS = "subs"
}
