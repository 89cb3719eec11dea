/*
 * Holds app and user status flags and values, including permission, push, login, subscription and
 * purchase details; every field is mutable and has a default, so an instance can be built empty.
 */
package ch.valneza.unity.firebase.events.model

class AppStatusParameters(
    var isGPSPermissionAsked: Boolean = false,
    var isGPSPermissionEnabled: Boolean = false,
    var isPushSubscribed: Boolean = false,
    var isPushNotificationsEnabled: Boolean = false,
    var isTestUser: Boolean = false,
    var isUserLoggedIn: Boolean? = false,
    var isDarkModelEnabled: Boolean = false,
    var inAppId: String? = null,
    var userSubscriptionTime: Long? = null,
    var userExpirationDate: Long? = null,
    var userLastRenewalDate: Long? = null,
    var inAppType: String? = null,
    var isUserLogoutByServer: Boolean = false,
    var lastPushUpdateTime: Long = 0
)
