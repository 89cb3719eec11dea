/*
 * Builds sample MswPurchase values without contacting the store. Each method hands a fixed JSON
 * purchase record to the billing library's Purchase constructor, which parses it. The parsed SKU,
 * time, token and order id are then copied into an MswPurchase that keeps the Purchase as its
 * original model. The two methods differ only in the JSON they supply.
 */
package ch.valneza.inapp.misc

import ch.valneza.inapp.model.MswPurchase

import com.android.billingclient.api.Purchase

import org.json.JSONException

object PurchaseProvider {

    @Throws(JSONException::class)
    fun getFakeSubscriptionPurchase(): MswPurchase {
        // The Purchase constructor parses this text, so malformed JSON surfaces as the
        // JSONException declared above.
        Purchase(
                "{" +
                        "\"orderId\":\"GPA.3330-1941-5301-37595\"," +
                        "\"packageName\":\"com.example.newsapp\"," +
                        "\"productIds\":\"examplenews.digitalbasic.monthly\"," +
                        "\"purchaseTime\":1531484954866," +
                        "\"purchaseState\":0," +
                        "\"purchaseToken\":\"PURCHASE_TOKEN_PLACEHOLDER\"" +
                        "}",
                ""
        ).let {
            // Only the first SKU is kept; if the parsed record yields none, sku becomes an empty
            // string.
            return MswPurchase(
                    sku = it.skus.firstOrNull().orEmpty(),
                    purchaseTime = it.purchaseTime,
                    purchaseToken = it.purchaseToken,
                    orderId = it.orderId,
                    affiliation = "Google Play",
                    originalModel = it)

        }
    }

    @Throws(JSONException::class)
    fun getFakeDailyPurchase(): MswPurchase {
        Purchase(
                "{" +
                        "\"orderId\":\"GPA.3330-1941-5301-37593\"," +
                        "\"packageName\":\"com.example.newsapp\"," +
                        "\"productId\":\"examplenews.daypass.24h\"," +
                        "\"purchaseTime\":1531484954865," +
                        "\"purchaseState\":0," +
                        "\"purchaseToken\":\"PURCHASE_TOKEN_PLACEHOLDER\"" +
                        "}",
                ""
        ).let {
            return MswPurchase(
                    sku = it.skus.firstOrNull().orEmpty(),
                    purchaseTime = it.purchaseTime,
                    purchaseToken = it.purchaseToken,
                    orderId = it.orderId,
                    affiliation = "Google Play",
                    originalModel = it)

        }
    }

}
