/*
 * Routes CartBlanche links to an external or in-app browser depending on the login type, and
 * builds texts whose formatting depends on the German target.
 */
package ch.valneza.unity.inapp.domain.app

import android.app.Activity

import androidx.annotation.StringRes

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.ui.base.navigation.AppNavigator

import javax.inject.Inject

/**
 * Opens CartBlanche links and provides target specific texts.
 */
class CartBlancheLinksHandler @Inject constructor(
    val activity: Activity,
    val navigator: AppNavigator,
    val domainConfig: UnityDomainConfig,
    val paywallSystemManager: PaywallSystemManager
) {
    fun openLink(link: String?) {
        // An OIDC login sends the link to the external browser; any other login keeps it in the
        // internal browser. A null link is passed on unchanged.
        val isOpenInExternalBrowser = paywallSystemManager.isOIDCLogin()
        if (isOpenInExternalBrowser) {
            navigator.openExternalBrowser(link, true)
        } else {
            navigator.openInternalBrowser(link)
        }
    }

    /**
     * Provides the text resource, with [replacement] formatted into it for the German target.
     */
    fun replaceText(@StringRes resId: Int, replacement: String): String? {
        // Outside the German target the replacement is ignored and the raw string is returned.
        // Otherwise it goes through String.format, so "Code %s" with "X1" gives "Code X1".
        val targetText = if (!domainConfig.isGermanTarget()) {
            activity.getString(resId)
        } else activity.getString(resId).format(replacement)

        return targetText
    }

}
