/*
 * Fills in and wires up the subscription and account section of a paywall screen, using the
 * injected navigation, view model, login and link-text helpers. setView is the only entry point.
 * It stores the logout callback, writes the link-style texts, and shows or hides the Carte Blanche
 * views based on the login and token state. It then attaches the shared onClickListener to every
 * button. Clicks are dispatched by view id, either to the navigator, to the view model, or to the
 * stored logout callback.
 */
package ch.valneza.disco.ui.screens.paywallInfo.old

import android.app.Activity
import android.graphics.Paint
import android.view.View
import android.widget.TextView
import ch.valneza.disco.R
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.paywallInfo.PaywallViewModel
import ch.valneza.unity.inapp.domain.app.CartBlancheLinksHandler
import ch.valneza.unity.paywall.config.UserProfileTargetConfig
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import javax.inject.Inject

class AboPaywallContainer @Inject constructor(
    val activity: Activity,
    val topNavigatorController: TopNavigatorController,
    val paywallViewModel: PaywallViewModel,
    val userProfileTargetConfig: UserProfileTargetConfig,
    val cartBlancheLinksHandler: CartBlancheLinksHandler,
    val OIDCLoginController: OIDCLoginController,
    val userAccountConfigProvider: UserAccountConfigProvider
) {

    /**
     * Stays null until setView runs, so a logout click handled before then does nothing.
     */
    private var logoutClickListener: (() -> Unit)? = null

    /**
     * One listener shared by all five clickable views, which switches on the clicked view's id.
     * Ids with no branch are ignored. setOnClickListeners reads this property when it is called,
     * so assigning a new listener later does not change views that are already wired.
     */
    var onClickListener = View.OnClickListener {
        when (it.id) {
            R.id.aplPaywallAccountAboButton -> topNavigatorController.openInAppDetailsScreen()
            R.id.aplPaywallAccountStatusButton -> paywallViewModel.onSubscriptionClicked(
            )
            R.id.tv_Logout -> {
                logoutClickListener?.invoke()
            }
            R.id.aplCarteBlancheLinkTextView ->
                paywallViewModel.onClickedAllCarteBlancheOffers()
            R.id.aplCarteBlancheButton ->
                paywallViewModel.onClickedMyCarteBlanche()
        }
    }

    /**
     * All five ids are looked up without a null check, so the given view must contain each of
     * them.
     */
    private fun setOnClickListeners(view: View) {
        with(view) {
            findViewById<View>(R.id.aplPaywallAccountAboButton).setOnClickListener(
                onClickListener
            )
            findViewById<View>(R.id.aplPaywallAccountStatusButton).setOnClickListener(
                onClickListener
            )
            findViewById<View>(R.id.aplCarteBlancheButton).setOnClickListener(
                onClickListener
            )
            findViewById<View>(R.id.aplCarteBlancheLinkTextView).setOnClickListener(
                onClickListener
            )
            findViewById<View>(R.id.tv_Logout).setOnClickListener(onClickListener)
        }
    }

    /**
     * Order matters: the logout callback is stored before any listener is attached, so a logout
     * click never finds it unset.
     */
    fun setView(
        view: View,
        logoutClickListener : () -> Unit
    ) {
        this.logoutClickListener = logoutClickListener
        with(view){
            val carteBlancheButton = findViewById<TextView>(R.id.aplCarteBlancheButton)
            with(carteBlancheButton) {
                text = cartBlancheLinksHandler.replaceText(
                    R.string.PaywallAccountStatusCustomerCardButtonTitle,
                    userProfileTargetConfig.bonusProgramName
                )

                // Gives the logout text an underline on top of the paint flags it builds from.
                view.findViewById<TextView>(R.id.tv_Logout).paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            val carteBlancheLink = findViewById<TextView>(R.id.aplCarteBlancheLinkTextView)
            with(carteBlancheLink) {
                this.paintFlags = carteBlancheButton.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                text = cartBlancheLinksHandler.replaceText(
                    R.string.PaywallAccountStatusCustomerCardOffersLinkText,
                    userProfileTargetConfig.linkBonusName
                )
            }

            val carteBlancheText = findViewById<TextView>(R.id.aplCarteBlancheTitleTextView).apply {
                text = cartBlancheLinksHandler.replaceText(
                    R.string.AccountStatusCustomerCardText,
                    userProfileTargetConfig.bonusProgramTitle
                )
            }

            // This is true only when the user is not logged in and the refresh token, or its id
            // token, is missing or empty. Example: a logged-out user with no stored refresh token
            // gives true, and any logged-in user gives false.
            val idTokenEmpty =
                if (!OIDCLoginController.isUserLoggedIn()) {
                    OIDCLoginController.oidcRefreshToken?.idToken.isNullOrEmpty()
                } else {
                    false
                }

            //Carte Blanche
            findViewById<View?>(R.id.aplCarteBlancheButtonContainer)?.beVisibleIf(idTokenEmpty)

            carteBlancheLink.beVisibleIf(idTokenEmpty)

            carteBlancheText.beVisibleIf(idTokenEmpty)

            setOnClickListeners(view)
            // The localized string acts as the format pattern, and the app name is filled in as
            // its argument.
            findViewById<TextView>(R.id.aplPaywallAccountStatusButton).text = String.format(activity.getString(R.string.Zum_Konto), activity.getString(R.string.app_name))
        }
    }
}
