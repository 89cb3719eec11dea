/*
 * Runs an action at once unless the navigator reports the login wall enabled and the session is
 * logged out; in that case it shows the wall and picks the callback from the wall's result.
 */
package ch.valneza.unity.domain.usecases.app.loginwall

import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import timber.log.Timber

internal class UnityLoginWallImpl(
    private var sessionInfo: UnityUserSessionInfo,
    private var navigation: UnityLoginWallNavigator?
) : UnityLoginWall {

    override fun afterLogIn(onLoggedIn: () -> Unit, onNotLoggedIn: (() -> Unit)?) {
        if (navigation == null) Timber.d("UnityLoginWallNavigator not attached. Check UnityLoginWallModule initialization")

        // A null navigator or a disabled wall falls through to onLoggedIn, so the action is never
        // blocked when no navigator is attached.
        if (navigation != null && navigation?.isLoginWallEnabled() == true && !sessionInfo.isLoggedIn) {
            navigation?.openLoginWall { success ->
                if (success)
                    onLoggedIn()
                else
                    onNotLoggedIn?.invoke()
            }
        } else {
            onLoggedIn()
        }
    }
}
