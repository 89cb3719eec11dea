/*
 * Supplies the login wall from the user session info and a navigator given when the module is
 * constructed. A null navigator is passed through unchanged.
 */
package ch.valneza.unity.domain.di

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.domain.usecases.app.UnityUserSessionInfo
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWall
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWallImpl
import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWallNavigator

import dagger.Module
import dagger.Provides

@Module
open class UnityLoginWallModule(private val navigator: UnityLoginWallNavigator?) {

    /**
     * Scoped with AppScope rather than Singleton, and open so a subclass can return another
     * implementation.
     */
    @AppScope
    @Provides
    open fun provideUnityLoginWall(sessionInfo: UnityUserSessionInfo): UnityLoginWall {
        return UnityLoginWallImpl(
            sessionInfo,
            navigator
        )
    }

}
