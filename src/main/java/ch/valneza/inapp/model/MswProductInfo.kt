/*
 * Product SKU with display price, currency code and optional micros amount.
 */
package ch.valneza.inapp.model

data class MswProductInfo
(
        val sku: String,
        val price: String,
        val priceCurrencyCode: String,
        val priceAmountMicros: Long?
)
