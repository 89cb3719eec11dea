/*
 * Exposes one accessor through which implementers hand callers an AppNavigator.
 */
package ch.valneza.unity.ui.base.navigation

interface AppNavigationProvider {
    fun provideAppNavigator(): AppNavigator
}
