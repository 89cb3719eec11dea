package ch.valneza.unity.piano.model.entitlement

/**
 * JSON body of the anonymous in-app entitlement request. Flags are "yes"/"no" strings as in
 * EntitlementLoadingParameters; the purchase package, sku and subscription flag are sent only by
 * the current request form.
 */
data class EntitlementRequestParameters(
    val tenant: String,
    val deviceToken: String,
    val hasSubscription: String,
    val adFree: String,
    val epaper: String,
    val purchaseProvider: String,
    val purchaseId: String,
    val purchasePackageName: String? = null,
    val purchaseSku: String? = null,
    val isSubscription: Boolean = false,
)
