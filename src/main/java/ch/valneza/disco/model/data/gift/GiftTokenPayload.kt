/*
 * Data class grouping four required strings; two instances are equal only when all four match.
 */
package ch.valneza.disco.model.data.gift

data class GiftTokenPayload(
    val tenant: String,
    val unityId: String,
    val entitlementToken: String,
    val identityToken: String,
)
