/*
 * Billing response code constants, where zero means success.
 */
package ch.valneza.inapp.domain.billing

object MswBillingResponseCode {
    const val OK = 0
}
