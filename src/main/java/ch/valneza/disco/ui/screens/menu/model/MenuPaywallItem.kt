/*
 * Holds login status, in-app and web subscription flags and an optional PaywallUser; unlike the
 * row types, it does not extend MenuItem.
 */
package ch.valneza.disco.ui.screens.menu.model

import ch.valneza.unity.paywall.model.paywall.PaywallUser

class MenuPaywallItem(
    val isUserLoggedIn: Boolean,
    val isUserInAppSubscriber: Boolean,
    val isUserWebAppSubscriber: Boolean,
    val paywallUser: PaywallUser?
)
