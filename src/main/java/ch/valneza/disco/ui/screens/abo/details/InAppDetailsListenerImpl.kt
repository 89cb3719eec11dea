/*
 * Answers the in-app details screen's callbacks by sending each one to navigation, logout or a web
 * link. Link targets come from the user account config or the remote config provider. Every link
 * goes through openLink, which picks the external browser for OIDC logins and the internal one
 * otherwise.
 */
package ch.valneza.disco.ui.screens.abo.details

import android.app.Activity
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.inapp.ui.InAppFragmentListener
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.ui.base.misc.extensions.openExternalBrowser
import ch.valneza.unity.ui.base.misc.extensions.openInternalBrowser
import javax.inject.Inject

class InAppDetailsListenerImpl @Inject constructor(
    val activity: Activity,
    val topNavigatorController: TopNavigatorController,
    val paywallViewModel: PaywallViewModel,
    val userAccountConfigProvider: UserAccountConfigProvider,
    val paywallSystemManager: PaywallSystemManager,
    val firebaseConfigValuesProvider: FirebaseConfigValuesProvider
) : InAppFragmentListener {

    override fun aboInfoClick() {
        // Nothing opens when the account config or its webAboShop URL is null.
        userAccountConfigProvider.getUserAccountConfig()?.let {
            it.webAboShop?.let { url -> openLink(url) }
        }
    }

    override fun aboFAQClick() {
        openLink(firebaseConfigValuesProvider.getFAQPageURL())
    }

    override fun aboContactClick() {
        openLink(firebaseConfigValuesProvider.contactPageURL)
    }

    override fun userLogoutClick() {
        paywallViewModel.logout()
    }

    /**
     * isPurchaseScreen is unused here; only isPurchaseAction is passed to the registration screen.
     */
    override fun aboRegisterClick(isPurchaseScreen: Boolean, isPurchaseAction: Boolean) {
        topNavigatorController.openRegistrationFragment(isPurchaseAction)
    }

    /**
     * true is forwarded as the onBackNavigation argument.
     */
    override fun goBack() {
        topNavigatorController.onBackNavigation(true)
    }

    /**
     * The URL is passed through unchanged, even when null, and the login type alone decides which
     * browser opens it.
     */
    private fun openLink(url: String?) {
        if (paywallSystemManager.isOIDCLogin()) {
            activity.openExternalBrowser(url, true)
        } else {
            activity.openInternalBrowser(url)
        }
    }
}
