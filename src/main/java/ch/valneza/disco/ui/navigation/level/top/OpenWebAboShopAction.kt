/*
 * Opens the web abo shop: it reads the user account config's webAboShop value and passes it to
 * openExternalBrowser on the controller's activity.
 */
package ch.valneza.disco.ui.navigation.level.top

import ch.valneza.unity.ui.base.misc.extensions.openExternalBrowser

internal class OpenWebAboShopAction(
    private val controller: TopNavigatorController
) : () -> Unit {
    override fun invoke() {
        controller.userAccountConfigProvider.getUserAccountConfig()
            ?.webAboShop.let {
                controller.activity.openExternalBrowser(it, true)
            }
    }
}
