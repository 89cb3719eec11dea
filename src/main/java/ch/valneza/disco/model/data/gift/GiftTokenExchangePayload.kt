package ch.valneza.disco.model.data.gift

/**
 * Plain class, not a data class, so two payloads with equal fields are not equal; brivetroId
 * defaults to null when omitted.
 */
class GiftTokenExchangePayload(
    val giftToken: String,
    val unityId: String,
    val brivetroId: String? = null,
)
