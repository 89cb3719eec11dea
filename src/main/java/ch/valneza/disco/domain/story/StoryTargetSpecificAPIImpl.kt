/*
 * Supplies the story module with app-specific behaviour: login state, opening login, a newsletter
 * view, polls gating and an ad preload offset. Paywall login and logout events reach one
 * paywallStateListener, registered at construction, which passes them on as true or false to every
 * StoryLoginStatusListener added through setLoginStatusListener. One instance exists per activity
 * scope.
 */
package ch.valneza.disco.domain.story

import android.view.View

import androidx.fragment.app.FragmentActivity

import ch.valneza.disco.domain.feeds.NewsletterFeedsItemNetworkProcessor
import ch.valneza.disco.misc.extensions.screenHeightDP
import ch.valneza.disco.misc.utils.NewsLetterSubscriptionsManager
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.story.component.NewsletterComponentLayout
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.domain.targetcomponents.StoryLoginStatusListener
import ch.valneza.unitystory.domain.targetcomponents.StoryTargetSpecificAPI

import javax.inject.Inject
import javax.inject.Provider

/**
 * Implementation required for listening of user login and logout inside story
 */
@ActivityScope
class StoryTargetSpecificAPIImpl @Inject constructor(
    private val paywallUserStatusProvider: PaywallUserStatusController,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val topNavigatorController: TopNavigatorController,
    private val activity: FragmentActivity,
    private val newsletterProcessorProvider: Provider<NewsletterFeedsItemNetworkProcessor>,
    private val firebaseConfigValuesProvider: FirebaseConfigValuesProvider,
    private val newsLetterSubscriptionsManager: NewsLetterSubscriptionsManager,
    private val loginController: OIDCLoginController
) : StoryTargetSpecificAPI {

    /**
     * A set, so adding an equal listener twice keeps one entry, and that listener is notified once
     * per event.
     */
    private val storyLoginStateListeners = mutableSetOf<StoryLoginStatusListener>()

    private val paywallStateListener = object : PaywallStateListener {
        // Session id, profile and the registration flag are ignored; only the fact of login is
        // passed on.
        override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
            // Listeners must not add or remove themselves inside onLoginStatusChanged, because the
            // set is being iterated at that moment.
            storyLoginStateListeners.forEach { listener: StoryLoginStatusListener -> listener.onLoginStatusChanged(true) }
        }

        override fun onLogout(userState: UserState) {
            storyLoginStateListeners.forEach { listener: StoryLoginStatusListener -> listener.onLoginStatusChanged(false) }
        }
    }

    init {
        // Registered here so paywall events reach story listeners as soon as this instance exists.
        paywallStateListenersUpdater.addListener(paywallStateListener)
    }

    /**
     * See [StoryTargetSpecificAPI]
     */
    override val isUserLoggedIn: Boolean get() {
        return paywallUserStatusProvider.isUserLoggedIn
    }

    /**
     * See [StoryTargetSpecificAPI]
     */
    override val isPollsActive: Boolean get() {
        // With an emergency user token, polls are reported inactive, and each read of this
        // property calls openEmergencyDialog again.
        return if (loginController.isEmergencyUserToken()) {
            topNavigatorController.openEmergencyDialog()
            false
        } else {
            // Without an emergency token, the interface's own default value is used.
            super.isPollsActive
        }
    }

    /**
     * See [StoryTargetSpecificAPI]
     */
    override fun openLoginScreen() {
        topNavigatorController.openLoginFragment()
    }

    /**
     * See [StoryTargetSpecificAPI]
     */
    override fun setLoginStatusListener(loginStatusListener: StoryLoginStatusListener) {
        storyLoginStateListeners.add(loginStatusListener)
    }

    /**
     * See [StoryTargetSpecificAPI]
     */
    override fun removeLoginStatusListener(loginStatusListener: StoryLoginStatusListener) {
        storyLoginStateListeners.remove(loginStatusListener)
    }

    /**
     * See [StoryTargetSpecificAPI]
     */
    override fun getNewsletterView(domainArticleElement: DomainArticleElement, unityArticle: UnityArticle?): View? {
        // A new layout is built on each call; it receives the processor Provider rather than a
        // processor, so it obtains one only when it needs it.
        return NewsletterComponentLayout(
            activity, domainArticleElement, unityArticle,
            newsletterProcessorProvider, newsLetterSubscriptionsManager, loginController
        )
    }

    override val adsLoadingOffset: Int get() {
        val adConfig = firebaseConfigValuesProvider.getAdConfig()
        // Missing config, hybridAd or range gives 0, which makes the offset 0.
        val offset = adConfig?.hybridAd?.storyPreloadRange ?: 0

        // storyPreloadRange is treated as a percentage of activity.screenHeightDP: 50 on an 800
        // screen gives 0.5 * 800 = 400. toInt truncates any fractional result toward zero.
        return  (((offset / 100F) * activity.screenHeightDP).toInt())
    }

}
