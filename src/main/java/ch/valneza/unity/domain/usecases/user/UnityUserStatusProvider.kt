package ch.valneza.unity.domain.usecases.user

/**
 * This interface provides information about the current user status.
 */
interface UnityUserStatusProvider {

    /**
     * Default no-op bodies let simple implementations ignore late initialization.
     */
    fun addInitializeListeners(callback: () -> Unit) {}
    fun setUserStatusProvider(tenantUserStatusProvider: UnityUserStatusProvider?) {}

    /**
     * Returns a string with the authorization token of the current user.
     *
     * @return string with the authorization token of the current user.
     */
    fun getAuthorizationToken(): String

    /**
     * Implementations without deferred setup count as ready immediately.
     */
    fun isInitialized(): Boolean {
        return true
    }

    /**
     * Returns a boolean value indicating whether the current user is logged in or not.
     *
     * @return boolean value indicating whether the current user is logged in or not.
     */
    fun isUserLoggedIn(): Boolean

    fun onLoginListener(callback: (Boolean) -> Unit)
}
