/*
 * Forwards the hidden settings screen's request to open paywall info to the top-level navigator.
 */
package ch.valneza.disco.ui.screens.settings

import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import javax.inject.Inject

class HiddenSettingsViewModel @Inject constructor(private val topNavigatorController: TopNavigatorController) {
    fun openPaywallInfoHiddenFragment() {
        topNavigatorController.openPaywallInfoHiddenFragment()
    }
}
