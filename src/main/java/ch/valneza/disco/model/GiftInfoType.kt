/*
 * Gift-info states by login, subscription and sharing status, plus the loading and close states
 * that GiftInfoModel fixes.
 */
package ch.valneza.disco.model

enum class GiftInfoType {
    USER_NOT_LOGGED_IN,
    USER_NOT_LOGGED_IN_BUT_SUBSCRIBER,
    USER_NOT_LOGGED_BUT_NO_RIGHT_SUBSCRIPTION,
    USER_LOGGED_IN_NO_SUBSCRIPTION,
    USER_LOGGED_IN_NO_GIFTED,
    USER_LOGGED_ALLOWED_TO_SHARE,
    USER_REACHED_MONTHLY_LIMIT,
    USER_GIFT_INFO_LOADING,
    USER_GIFT_INFO_CLOSE,
}
