/*
 * Bundles the inputs for loading an entitlement: client, device and purchase details, with flag
 * strings defaulting to ENTITLEMENT_FALSE, an empty receipt and false or null booleans.
 */
package ch.valneza.unity.piano.model.entitlement

data class EntitlementLoadingParameters(
	val clientId: String? = null,
	val deviceID: String? = null,
	val hasSubscription: String = ENTITLEMENT_FALSE,
	val adFree: String = ENTITLEMENT_FALSE,
	val epaper: String = ENTITLEMENT_FALSE,
	val receipt: String = "",
	val isAnonymousEntitlement: Boolean? = false,
	val isPurchaseSynchronized: Boolean? = null,
	val isSubscription: Boolean? = false,
	val packageName: String? = null,
	val productId: String? = null,
)
