/*
 * Handles paywall overlay events and login-fragment callbacks by navigating through
 * TopNavigatorController and related handlers. The init block subscribes to the overlay listener's
 * event stream and routes each event type either to a navigation call or to this class's own
 * callbacks. Every callback that ends the paywall stores a reason code in lastCloseEvent, which
 * getLastCloseStatus returns. That code reflects the most recent such callback and stays 0 until
 * one runs.
 */
package ch.valneza.disco.domain.paywall

import android.app.Activity

import ch.valneza.disco.domain.firebaseEvents.DiscoFirebaseEventsController
import ch.valneza.disco.model.analytics.PaywallOverlayBackEvent
import ch.valneza.disco.model.analytics.PaywallOverlayClose
import ch.valneza.disco.model.analytics.PaywallOverlayCloseWithContent
import ch.valneza.disco.model.analytics.PaywallOverlayEvent
import ch.valneza.disco.model.analytics.PaywallOverlayGoToUrl
import ch.valneza.disco.model.analytics.PaywallOverlayOpenBookmarks
import ch.valneza.disco.model.analytics.PaywallOverlayOpenInAppOffers
import ch.valneza.disco.model.analytics.PaywallOverlayOpenInAppPurchase
import ch.valneza.disco.model.analytics.PaywallOverlayOpenLogin
import ch.valneza.disco.model.analytics.PaywallOverlayOpenReadingHistory
import ch.valneza.disco.model.analytics.PaywallOverlayOpenRegistration
import ch.valneza.disco.ui.navigation.deeplinks.PaywallCategoriesNavigationHandler
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.disco.base.model.PaywallFeed
import ch.valneza.unity.inapp.domain.inapp.InAppLinksManager
import ch.valneza.unity.paywall.ui.LoginFragmentListener
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository

import javax.inject.Inject

class PaywallLoginListenerImpl @Inject constructor(
    val topNavigatorController: TopNavigatorController,
    val activity: Activity,
    val discoAppStatusController: DiscoFirebaseEventsController,
    private val articleActivityRepository: ArticleActivityRepository,
    private val pianoOverlayListener: PianoOverlayListener,
    private val inAppLinksManager: InAppLinksManager,
    private val paywallCategoriesNavigationHandler: PaywallCategoriesNavigationHandler
) : LoginFragmentListener {

    // Reason code of the last paywall close, reported through getLastCloseStatus()
    private var lastCloseEvent = 0

    init {
        (pianoOverlayListener as EventsProvider<PaywallOverlayEvent>).addListener {
            // Event types not matched below fall to the empty else branch and are ignored.
            when (it) {
                is PaywallOverlayBackEvent -> {
                    // A back event carrying an article becomes a PaywallFeed with that article's
                    // id, so onPaywallFail reports a failure. Without an article the close code is
                    // still set, but nothing is reported.
                    if (it.unityArticle != null) {
                        onBackButtonPressed(PaywallFeed(it.unityArticle.id))
                    } else {
                        onBackButtonPressed(null)
                    }
                }

                is PaywallOverlayClose -> {
                    // Routed through closePaywallOverlay so the close code is recorded before
                    // navigating back.
                    closePaywallOverlay()
                }

                is PaywallOverlayOpenLogin -> {
                    topNavigatorController.openLoginFragment()
                }

                is PaywallOverlayOpenRegistration -> {
                    topNavigatorController.openRegistrationFragment()
                }

                is PaywallOverlayOpenInAppOffers -> {
                    openAboScreen()
                }

                is PaywallOverlayCloseWithContent -> {
                    // Navigates back like a close but leaves lastCloseEvent unchanged.
                    topNavigatorController.onBackNavigation(true)
                }

                is PaywallOverlayGoToUrl -> {
                    topNavigatorController.openPianoOverlayUrl(it.url)
                }

                is PaywallOverlayOpenInAppPurchase -> {
                    // The in-app purchase URI is handed to InAppLinksManager as-is.
                    inAppLinksManager.handleLink(it.uri)
                }

                is PaywallOverlayOpenBookmarks -> {
                    paywallCategoriesNavigationHandler.handleBookmarkClick()
                }

                is PaywallOverlayOpenReadingHistory -> {
                    paywallCategoriesNavigationHandler.handleReadingHistoryClick()
                }
                else -> {}
            }
        }
    }

    /**
     * Reports a paywall failure only when a feed is known.
     */
    private fun onPaywallFail(feed: PaywallFeed?) {
        if (feed != null) {
            discoAppStatusController.onPaywallFail()
        }
    }

    override fun closePaywallOverlay() {
        // Code 3 is recorded for explicit closes, whether triggered by an overlay event or called
        // directly.
        lastCloseEvent = 3
        topNavigatorController.onBackNavigation(true)
    }

    override fun getLastCloseStatus(): Int {
        return lastCloseEvent
    }

    override fun onBackButtonPressed(feed: PaywallFeed?) {
        lastCloseEvent = 2
        onPaywallFail(feed)
    }

    override fun onUserPurchasedAbo() {
        // Only records code 6; no navigation or reporting happens here.
        lastCloseEvent = 6
    }

    override fun openAboScreen() {
        // Code 5 is recorded both for overlay in-app offer events and for direct calls.
        lastCloseEvent = 5
        topNavigatorController.openInAppDetailsScreen()
    }

}
