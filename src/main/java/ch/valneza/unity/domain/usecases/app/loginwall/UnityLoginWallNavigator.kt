/*
 * Hook for showing the login wall and reporting whether it is enabled.
 */
package ch.valneza.unity.domain.usecases.app.loginwall

interface UnityLoginWallNavigator {
    fun openLoginWall(onLoggedInCallback: ((Boolean) -> Unit)? = null)
    fun isLoginWallEnabled(): Boolean
}
