/*
 * Immutable purchase details for tracking; all fields default to null except isDayPass, which
 * defaults to false.
 */
package ch.valneza.unity.piano.model.composer

class PianoPurchaseTrackingModel(
    val productId: String? = null,
    val purchaseToken: String? = null,
    val autoRenewing: Boolean? = null,
    val packageName: String? = null,
    val orderId: String? = null,
    val signature: String? = null,
    val isDayPass: Boolean? = false
)
