/*
 * Contract for the billing layer. It starts purchase flows, queries, acknowledges and consumes
 * purchases, and fetches product info for SKUs through a callback. It also forwards activity
 * results, and destroy ends its use.
 */
package ch.valneza.inapp.domain.billing

import android.content.Intent
import ch.valneza.inapp.model.MswProductInfo
import ch.valneza.inapp.model.MswPurchase

interface MswBillingManager {

    val billingClientResponseCode: Int

    fun initiatePurchaseFlow(purchaseId: String, billingType: String)
    fun initiatePurchaseFlow(purchaseId: String, oldSkuPurchaseToken: String?, billingType: String, offerId: String?)
    fun queryPurchases()
    fun acknowledgePurchaseIfNeeded(purchase: MswPurchase)
    fun consumeAsync(token: String)
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    fun destroy()
    fun requestBillingInfo(isSubscription: Boolean, skus: List<String>, callback: Function1<List<MswProductInfo>?, Unit>)
}
