/*
 * Callbacks that report billing setup, purchase updates and consume results.
 */
package ch.valneza.inapp.domain.billing

import ch.valneza.inapp.model.MswPurchase

interface MswBillingUpdatesListener {

    fun onBillingClientSetupFinished()
    fun onPurchasesUpdated(purchases: List<MswPurchase>)
    fun onConsumeFinished(token: String?, result: Int)
}
