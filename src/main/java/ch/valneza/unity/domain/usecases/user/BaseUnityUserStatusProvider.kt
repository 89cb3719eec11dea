/*
 * Stands in until a tenant provider is set, then forwards the token, login state and login
 * listeners to it. Until then it returns an empty token, reports the user as logged out and drops
 * login listeners. setUserStatusProvider runs the queued initialization callbacks once and then
 * clears them.
 */
package ch.valneza.unity.domain.usecases.user

class BaseUnityUserStatusProvider : UnityUserStatusProvider {
    private var tenantUserStatusProvider: UnityUserStatusProvider? = null

    private val initializationListeners = mutableListOf<() -> Unit>()

    override fun addInitializeListeners(callback: () -> Unit) {
        initializationListeners.add(callback)
    }

    override fun getAuthorizationToken(): String {
        return tenantUserStatusProvider?.getAuthorizationToken() ?: ""
    }

    override fun isInitialized(): Boolean {
        return tenantUserStatusProvider != null
    }

    override fun isUserLoggedIn(): Boolean {
        return tenantUserStatusProvider?.isUserLoggedIn() ?: false
    }

    override fun onLoginListener(callback: (Boolean) -> Unit) {
        tenantUserStatusProvider?.onLoginListener(callback)
    }

    override fun setUserStatusProvider(tenantUserStatusProvider: UnityUserStatusProvider?) {
        this.tenantUserStatusProvider = tenantUserStatusProvider

        // Iterating over a copy means a callback that adds a listener does not change the list
        // mid-loop. The callbacks run even when null is passed, and isInitialized still returns
        // false in that case.
        initializationListeners.toList().forEach {
            it()
        }

        initializationListeners.clear()
    }
}
