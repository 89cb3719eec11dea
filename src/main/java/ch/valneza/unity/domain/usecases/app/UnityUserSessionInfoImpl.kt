/*
 * Represents a logged-out user with no data: every value and token lookup returns null, and
 * isLoggedIn is false.
 */
package ch.valneza.unity.domain.usecases.app

class UnityUserSessionInfoImpl : UnityUserSessionInfo {
    override val nickname: String? = null
    override val appToken: String? = null
    override val isLoggedIn: Boolean = false
    override val preferredLanguage: Pair<String, String>? = null
    override fun getAppTokenFor(url: String?): String? = null
}
