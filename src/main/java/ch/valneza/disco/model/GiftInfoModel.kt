/*
 * States of a gift-info view: the loading and close states have fixed types, while content takes
 * any GiftInfoType with optional title, subtitle, button, link text and articles left to share.
 */
package ch.valneza.disco.model

sealed class GiftInfoModel(
    val giftInfoType: GiftInfoType,
) {

    class GiftInfoModelLoading : GiftInfoModel(GiftInfoType.USER_GIFT_INFO_LOADING)

    class GiftInfoModelClose : GiftInfoModel(GiftInfoType.USER_GIFT_INFO_CLOSE)

    class GiftInfoModelContent(
        giftInfoType: GiftInfoType,
        val title: String?,
        val subtitle: CharSequence?,
        val buttonText: String? = null,
        val linkBelowButtonText: String? = null,
        val articlesLeftToShare: String? = null,
    ) : GiftInfoModel(giftInfoType)

}
