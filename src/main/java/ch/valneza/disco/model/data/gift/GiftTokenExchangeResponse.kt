/*
 * Data class holding one entitlementToken string, so equality and hashing depend on that value
 * alone.
 */
package ch.valneza.disco.model.data.gift

data class GiftTokenExchangeResponse(
    val entitlementToken: String,
)
