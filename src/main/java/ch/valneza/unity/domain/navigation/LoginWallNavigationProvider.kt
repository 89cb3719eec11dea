/*
 * Declares the single method that supplies the navigator for the login wall.
 */
package ch.valneza.unity.domain.navigation

import ch.valneza.unity.domain.usecases.app.loginwall.UnityLoginWallNavigator

interface LoginWallNavigationProvider {
    fun provideLoginWallNavigator(): UnityLoginWallNavigator
}
