/*
 * Runs the screen for a user whose subscription or day pass is active. init stores a root view and
 * a callback listener, then initViews looks up every child view and attaches one shared click
 * listener. showUI styles the account row, sets the two expandable detail sections, and last hides
 * parts of the screen when the monthly product is marked hidden. The subscription title arrives
 * through AboProductsManager callbacks. Clicks go through handleAboActiveClick, which picks an
 * action by which view was tapped. Every view field is nullable and stays null until init runs, so
 * showUI called earlier changes nothing on screen.
 */
package ch.valneza.unity.inapp.ui.abo.containers

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.misc.utils.IntentUtils
import ch.valneza.unity.disco.base.model.AboProduct
import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.misc.string.StringProvider
import ch.valneza.unity.inapp.R
import ch.valneza.unity.inapp.domain.AboProductsManager
import ch.valneza.unity.inapp.domain.app.CartBlancheLinksHandler
import ch.valneza.unity.inapp.domain.billing.MonthlyPassChecker
import ch.valneza.unity.inapp.ui.InAppFragmentListener
import ch.valneza.unity.paywall.config.UserProfileTargetConfig
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.UserAccountConfigProvider
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisibleIf
import ch.valneza.unity.ui.base.navigation.AppNavigator
import ch.valneza.unitysdk.config.EndpointConfigUtils

import javax.inject.Inject

class AboActiveContainer @Inject constructor(
    private val stringProvider: StringProvider,
    private val activity: Activity,
    private val aboProductsManager: AboProductsManager,
    private val userStatusController: UserStatusProvider,
    private val unityDomainConfig: UnityDomainConfig,
    private val endpointConfigUtils: EndpointConfigUtils,
    private val cartBlancheLinksHandler: CartBlancheLinksHandler,
    private val userProfileTargetConfig: UserProfileTargetConfig,
    private val paywallSystemManager: PaywallSystemManager,
    private val userAccountConfigProvider: UserAccountConfigProvider,
    private val navigator: AppNavigator
) {

    /**
     * Root set by init and read only by initViews; if it is null, every lookup there gives null
     * and all later view updates are skipped.
     */
    private var aboActiveView: View? = null

    /**
     * Receives logout, back and register requests; while null, those actions do nothing.
     */
    private var aboFragmentListener: InAppFragmentListener? = null

    /**
     * Supplies mPassId, the id checkOldUserSubscription looks up in aboProductsManager.
     */
    private val monthlyPassChecker = MonthlyPassChecker()

    /**
     * These references are filled by initViews from aboActiveView; each stays null if the root is
     * null or the id is not found under it.
     */
    private var asaAccountActiveContainer: LinearLayout? = null
    private var asaAccountActiveImageView: ImageView? = null
    private var asaAccountActiveTextView: TextView? = null
    private var asaBottomContainer: View? = null
    private var asaCarteBlancheLinkTextView: TextView? = null
    private var asaDetailsFirstContentActionButton: TextView? = null
    private var asaDetailsFirstContentContainer: LinearLayout? = null
    private var asaDetailsFirstContentTextView: TextView? = null
    private var asaDetailsFirstHeaderContainer: LinearLayout? = null
    private var asaDetailsImageView: ImageView? = null
    private var asaDetailsSecondContentActionButton: TextView? = null
    private var asaDetailsSecondContentContainer: LinearLayout? = null
    private var asaDetailsSecondHeaderContainer: LinearLayout? = null
    private var asaDetailsSecondImageView: ImageView? = null
    private var asaHaveFunWithAboTextView: TextView? = null
    private var asaLogout: TextView? = null
    private var asaSubscriptionActiveContainer: LinearLayout? = null
    private var asaSubscriptionActiveTextView: TextView? = null

    /**
     * One instance serves all six clickable views, so handleAboActiveClick must tell them apart by
     * view identity.
     */
    private val onClickListener: View.OnClickListener = View.OnClickListener {
        handleAboActiveClick(it)
    }

    /**
     * Acts only for in-app subscriptions. If the product with the monthly pass id exists and is
     * hidden, it hides the account row, the fun text, the subscription row and the first details
     * section. It does nothing when the lookup returns null.
     */
    private fun checkOldUserSubscription() {

        if (!userStatusController.isInAppSubscription) {
            return
        }

        aboProductsManager.getProductById(monthlyPassChecker.mPassId)?.let { product: AboProduct ->

            if (product.hidden) {

                asaAccountActiveContainer?.visibility = View.GONE
                asaHaveFunWithAboTextView?.visibility = View.GONE
                asaSubscriptionActiveContainer?.visibility = View.GONE
                asaDetailsFirstContentContainer?.visibility = View.GONE
                asaDetailsFirstHeaderContainer?.visibility = View.GONE
            }
        }

    }

    /**
     * Builds the first details body. On the German target the format gets the website URL and the
     * bonus program name; elsewhere it gets only the URL. A logged-out user also gets a blank line
     * and an extra paragraph, so the result is formatted text + "\n\n" + addition.
     */
    private fun getOtherAdvantagesText() = StringBuilder().also {

        val text = stringProvider.getString(R.string.AccessAndOtherAdvantagesLongTextAndroid)

        if (unityDomainConfig.isGermanTarget()) {
            it.append(
                String.format(
                    text,
                    endpointConfigUtils.webSiteUrl,
                    userProfileTargetConfig.bonusProgramName
                )
            )
        } else {
            it.append(String.format(text, endpointConfigUtils.webSiteUrl))
        }

        if (!userStatusController.isUserLoggedIn) {
            it.append("\n\n")
            it.append(stringProvider.getString(R.string.AccessAndOtherAdvantagesLongTextAddition))
        }
    }.toString()

    /**
     * when compares the clicked view with each field. A branch can only match a view that
     * initViews bound, and unmatched views are ignored.
     */
    private fun handleAboActiveClick(view: View?) {

        when (view) {
            asaCarteBlancheLinkTextView -> {
                cartBlancheLinksHandler.openLink(userProfileTargetConfig.bonusProgramLink)
            }
            // Four outcomes from login state and login type. Logged in with OIDC opens the account
            // page; logged in otherwise opens the profile URL; logged out with OIDC opens the OIDC
            // registration page; otherwise the listener's register flow runs with isPurchaseAction
            // false.
            asaDetailsFirstContentActionButton -> {

                if (userStatusController.isUserLoggedIn) {

                    if (paywallSystemManager.isOIDCLogin()) {
                        onMyAccountClicked()
                    } else {
                        cartBlancheLinksHandler.openLink(userProfileTargetConfig.userProfileUrl)
                    }

                } else {

                    if (paywallSystemManager.isOIDCLogin()) {
                        openRegisterScreen()
                    } else {
                        openAboRegisterScreen(false)
                    }
                }
            }
            // Opens this app's Play Store page through IntentUtils.
            asaDetailsSecondContentActionButton -> {
                IntentUtils.openCurrentAppGooglePlay(activity)
            }
            // Both headers share this code; the clicked header picks its own content container and
            // arrow image.
            asaDetailsFirstHeaderContainer, asaDetailsSecondHeaderContainer -> {
                // The header's tag tells whether this click expands its section; no tag means collapse
                val active = view?.tag as Boolean?

                val contentView =
                    if (view == asaDetailsFirstHeaderContainer) asaDetailsFirstContentContainer
                    else asaDetailsSecondContentContainer
                val imageView =
                    if (view == asaDetailsFirstHeaderContainer) asaDetailsImageView
                    else asaDetailsSecondImageView

                if (active == true) {
                    imageView?.setImageResource(R.drawable.ic_up)
                    contentView?.visibility = View.VISIBLE
                } else {
                    imageView?.setImageResource(R.drawable.ic_down)
                    contentView?.visibility = View.GONE
                }

                // Stores the opposite of the current flag, with no tag counted as false. The first
                // click finds no tag, so it collapses and stores true; the second click expands
                // and stores false. After that, clicks alternate. The tag lives on the view, so it
                // lasts across showUI calls.
                view?.tag = !(active ?: false)
            }
            asaLogout -> {
                aboFragmentListener?.userLogoutClick()
            }
        }
    }

    /**
     * Opens the account link in an external browser, passing true to openExternalBrowser.
     */
    private fun onMyAccountClicked() {
        navigator.openExternalBrowser(userAccountConfigProvider.getMyAccountLink(), true)
    }

    /**
     * If no OIDC registration URL is available, the click has no effect.
     */
    private fun openRegisterScreen() {
        paywallSystemManager.getOIDCRegistrationUrl()?.let {
            navigator.openExternalBrowser(it, true)
        }
    }

    /**
     * Sets the first section's text and its action button. It also hides the second section while
     * a day pass is active.
     */
    private fun setBottomViewsStatus() {

        asaDetailsFirstContentTextView?.text = getOtherAdvantagesText()

        if (userStatusController.isDailyPassActive) {
            asaDetailsSecondContentContainer?.visibility = View.GONE
            asaDetailsSecondHeaderContainer?.visibility = View.GONE
        }

        // Logged in: the bonus link shows only for non-OIDC logins, and the button label follows
        // the same split. Logged out: the link is hidden and the button asks the user to activate
        // an account.
        if (userStatusController.isUserLoggedIn) {

            asaCarteBlancheLinkTextView?.beVisibleIf(
                !paywallSystemManager.isOIDCLogin()
            )
            // With OIDC, the app name goes into the Zum_Konto format; without it,
            // cartBlancheLinksHandler inserts the bonus program name into the button title.
            asaDetailsFirstContentActionButton?.text = if (paywallSystemManager.isOIDCLogin()) {
                String.format(
                    activity.getString(R.string.Zum_Konto),
                    activity.getString(R.string.app_name)
                )
            } else {
                cartBlancheLinksHandler.replaceText(
                    R.string.PaywallAccountStatusCustomerCardButtonTitle,
                    userProfileTargetConfig.bonusProgramName
                )
            }
            asaCarteBlancheLinkTextView?.text = cartBlancheLinksHandler.replaceText(
                R.string.PaywallAccountStatusCustomerCardOffersLinkText,
                userProfileTargetConfig.linkBonusName
            )
        } else {
            asaCarteBlancheLinkTextView?.beGone()
            asaDetailsFirstContentActionButton?.setText(R.string.ActivateAccountNow)
        }
    }

    /**
     * The label is set inside the callback, whenever aboProductsManager calls back. In-app
     * subscribers see the purchased monthly product's getTitle(true); everyone else sees the day
     * product's title.
     */
    private fun setSubscriptionActiveTextView() {
        if (userStatusController.isInAppSubscription) {
            aboProductsManager.getPurchasedMonthAboProduct(object :
                AboProductsManager.OnAboProductFoundListener {
                override fun onAboProductFound(aboProduct: AboProduct?) {
                    asaSubscriptionActiveTextView?.text = String.format(
                        stringProvider.getString(R.string.AboXYActive),
                        aboProduct?.getTitle(true)
                    )
                }
            })

        } else {
            aboProductsManager.getDayAboProduct(object :
                AboProductsManager.OnAboProductFoundListener {
                override fun onAboProductFound(aboProduct: AboProduct?) {
                    asaSubscriptionActiveTextView?.text = String.format(
                        stringProvider.getString(R.string.AboXYActive),
                        aboProduct?.title
                    )
                }
            })
        }
    }

    /**
     * Green text, tick and background mark a logged-in account and grey ones a logged-out account.
     * The bottom container shows only for a logged-in OIDC user, read from userStatusController
     * rather than paywallSystemManager.
     */
    private fun setSubscriptionState() {
        if (userStatusController.isUserLoggedIn) {

            // If the text view is null, the safe call skips the arguments too, so the !! inside is
            // never evaluated on null.
            asaAccountActiveTextView?.setTextColor(
                ContextCompat.getColor(
                    asaAccountActiveTextView!!.context,
                    R.color.aboItemBlackColor
                )
            )
            asaAccountActiveImageView?.setImageResource(R.drawable.ic_green_tick)
            asaAccountActiveContainer?.setBackgroundResource(R.drawable.abo_subscription_rounded_info_green)
            asaBottomContainer?.beVisibleIf(userStatusController.isOIDCLogin)
        } else {

            asaAccountActiveTextView?.setTextColor(
                ContextCompat.getColor(
                    asaAccountActiveTextView!!.context,
                    R.color.aboItemGreyColor
                )
            )
            asaAccountActiveImageView?.setImageResource(R.drawable.ic_grey_tick)
            asaAccountActiveContainer?.setBackgroundResource(R.drawable.abo_subscription_rounded_info_grey)
            asaBottomContainer?.beGone()
        }

        setSubscriptionActiveTextView()
    }

    /**
     * Passes back navigation to the listener; nothing happens if none was set.
     */
    fun goBack() {
        aboFragmentListener?.goBack()
    }

    /**
     * Must run before showUI. It stores the root and listener and then binds the views.
     */
    fun init(aboActiveView: View?, aboFragmentListener: InAppFragmentListener?) {
        this.aboActiveView = aboActiveView
        this.aboFragmentListener = aboFragmentListener
        initViews()
    }

    /**
     * Can run again to rebind after the root view changes. Each run looks up all views again and
     * reattaches the same listener.
     */
    fun initViews() {
        val rootView = aboActiveView

        asaSubscriptionActiveTextView = rootView?.findViewById(R.id.asaSubscriptionActiveTextView)
        asaAccountActiveContainer = rootView?.findViewById(R.id.asaAccountActiveContainer)
        asaAccountActiveImageView = rootView?.findViewById(R.id.asaAccountActiveImageView)
        asaAccountActiveTextView = rootView?.findViewById(R.id.asaAccountActiveTextView)

        asaDetailsFirstHeaderContainer = rootView?.findViewById(R.id.asaDetailsFirstHeaderContainer)
        asaDetailsFirstContentContainer = rootView?.findViewById(R.id.asaDetailsFirstContentContainer)
        asaDetailsFirstContentTextView = rootView?.findViewById(R.id.asaDetailsFirstContentTextView)
        asaDetailsFirstContentActionButton =
            rootView?.findViewById(R.id.asaDetailsFirstContentActionButton)
        asaCarteBlancheLinkTextView = rootView?.findViewById(R.id.asaCarteBlancheLinkTextView)

        asaDetailsSecondHeaderContainer = rootView?.findViewById(R.id.asaDetailsSecondHeaderContainer)
        asaDetailsSecondContentContainer =
            rootView?.findViewById(R.id.asaDetailsSecondContentContainer)
        asaDetailsSecondImageView = rootView?.findViewById(R.id.asaDetailsSecondImageView)
        asaDetailsImageView = rootView?.findViewById(R.id.asaDetailsImageView)
        asaDetailsSecondContentActionButton =
            rootView?.findViewById(R.id.asaDetailsSecondContentActionButton)

        asaHaveFunWithAboTextView = rootView?.findViewById(R.id.asaHaveFunWithAboTextView)
        asaSubscriptionActiveContainer = rootView?.findViewById(R.id.asaSubscriptionActiveContainer)

        asaBottomContainer = rootView?.findViewById(R.id.asaBottomContainer)
        asaLogout = rootView?.findViewById(R.id.asaLogout)

        asaDetailsFirstContentActionButton?.setOnClickListener(onClickListener)
        asaDetailsSecondContentActionButton?.setOnClickListener(onClickListener)
        asaCarteBlancheLinkTextView?.setOnClickListener(onClickListener)
        asaLogout?.setOnClickListener(onClickListener)

        asaDetailsFirstHeaderContainer?.setOnClickListener(onClickListener)
        asaDetailsSecondHeaderContainer?.setOnClickListener(onClickListener)
    }

    /**
     * Always passes true as the first argument; only the purchase flag comes from the caller.
     */
    fun openAboRegisterScreen(isPurchaseAction : Boolean) {
        aboFragmentListener?.aboRegisterClick(true, isPurchaseAction)
    }

    /**
     * Order of steps: account styling and the async title first, then the detail sections, then
     * the hidden-product check. Because that check runs last, nothing later in showUI shows again
     * the views it hides.
     */
    fun showUI() {
        setSubscriptionState()
        setBottomViewsStatus()
        checkOldUserSubscription()
    }
}
