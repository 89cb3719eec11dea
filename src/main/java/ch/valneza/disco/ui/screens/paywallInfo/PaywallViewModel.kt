/*
 * Provides the paywall user screen's actions and reacts to paywall login changes. Construction
 * registers a listener with PaywallManager, and it stays registered until onDestroy removes it.
 * While registered, a logged-out status triggers back navigation and a logged-in status rebuilds
 * the item list. The link actions pick their URL from config and go through openLink, which
 * chooses an external browser for OIDC logins and the in-app browser otherwise.
 */
package ch.valneza.disco.ui.screens.paywallInfo

import androidx.lifecycle.MutableLiveData
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.paywallInfo.domain.PaywallItemsTransformer
import ch.valneza.disco.ui.screens.paywallInfo.model.PaywallInfoItem
import ch.valneza.unity.paywall.config.UserProfileTargetConfig
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import ch.valneza.unity.ui.misc.extensions.replaceiOSText
import ch.valneza.unitysdk.data.repository.util.Resource
import javax.inject.Inject

class PaywallViewModel @Inject constructor(
    private val paywallManager: PaywallManager,
    private val topNavigatorController: TopNavigatorController,
    private val paywallItemsTransformer: PaywallItemsTransformer,
    private val discAppWebNavigator: DiscoAppWebNavigator,
    private val userProfileTargetConfig: UserProfileTargetConfig,
    private val paywallSystemManager: PaywallSystemManager,
    private val userAccountConfigProvider: UserAccountConfigProvider
) {
    private var itemsLiveData: MutableLiveData<List<PaywallInfoItem>> = MutableLiveData()

    var logoutLiveData: MutableLiveData<Resource<String>> = MutableLiveData()

    private val paywallListener = object : PaywallManager.OnPaywallStatusChanged {
        override fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?) {
            // onBackNavigation(true) leaves the screen as soon as the user is reported logged out.
            // Any logged-in update, whether or not a PaywallUser is given, recomputes the items
            // from the transformer.
            if (!isLoggedIn) topNavigatorController.onBackNavigation(true)
            else itemsLiveData.value = paywallItemsTransformer.providePaywallItems()
        }
    }

    init {
        // Because registration happens in init, each instance must be paired with an onDestroy
        // call, or the manager keeps referencing this listener.
        paywallManager.addListener(paywallListener)
    }

    fun logout() {
        // When the login is not OIDC, this method does nothing.
        if (paywallSystemManager.isOIDCLogin()) {
            topNavigatorController.openLogout()
        }
    }

    fun onClickedAllCarteBlancheOffers() {
        // The bonus-program detail link is passed through replaceiOSText together with the link
        // host, and the result is then opened through openLink.
        userProfileTargetConfig.replaceiOSText(userProfileTargetConfig.bonusProgramDetailsLink, userProfileTargetConfig.bonusProgramLinkHost)
            .also { openLink(it) }
    }


    fun onClickedMyCarteBlanche() {
        openLink(userProfileTargetConfig.userProfileUrl)
    }

    fun onDestroy() = paywallManager.removeListener(paywallListener)

    fun onSubscriptionClicked() {
        openLink(userAccountConfigProvider.getMyAccountLink())
    }

    fun openLink(url: String?) {
        // The url may be null, and it is handed unchanged to whichever browser is chosen.
        if (paywallSystemManager.isOIDCLogin()) {
            discAppWebNavigator.openExternalBrowser(url, true)
        } else {
            discAppWebNavigator.openInternalBrowser(url)
        }
    }
}
