/*
 * Store-neutral purchase record; originalModel keeps the untyped source object behind it.
 */
package ch.valneza.inapp.model

class MswPurchase(
        val sku: String,
        val purchaseTime: Long,
        val purchaseToken: String,
        val orderId: String,
        val affiliation: String,
        val originalModel: Any
)
