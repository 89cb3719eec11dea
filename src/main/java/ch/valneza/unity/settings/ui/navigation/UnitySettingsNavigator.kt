/*
 * Navigation calls for the settings screens; openLoginDebugWebpage alone defaults to doing
 * nothing.
 */
package ch.valneza.unity.settings.ui.navigation

interface UnitySettingsNavigator {

    fun openMelsadexPlacementIdScreen()

    fun melsadexPlacementIdNavigateUp()

    fun openTenantScreen()

    fun tenantNavigateUp()

    fun openLoginDebugWebpage() = Unit
}
