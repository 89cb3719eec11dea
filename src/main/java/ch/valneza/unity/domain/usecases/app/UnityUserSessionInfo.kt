/*
 * Read-only view of the user session; only nickname, tokens, login flag and language lack
 * defaults, the rest yield null or false.
 */
package ch.valneza.unity.domain.usecases.app

interface UnityUserSessionInfo {
    val nickname: String?
    val appToken: String?
    val isLoggedIn: Boolean
    val sessionInfo: String?
        get() = null
    val preferredLanguage: Pair<String, String>?
    fun getAppTokenFor(url: String?): String?

    val avatar: String?
        get() = null

    val paywallSessionId: String?
        get() = null

    val isUserHaveSubscription: Boolean
        get() = false
}
