/*
 * Turns login, logout and web-subscriber events from the shared listener updater into paywall
 * state: on login or logout it clears cached article details, reloads the Piano entitlement,
 * recomputes the current paywall user and pushes the new status to weakly held listeners.
 * tackCategory and trackStory run the Piano compose controller for a category or an article and
 * expose its callback results as a replaying flow. currentPaywallUser is shared state:
 * setUserStatus writes it and notifyUserStatusUpdated reads it, so it must be refreshed before
 * listeners are told.
 */
package ch.valneza.unity.paywall.domain

import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.misc.cookies.CookiesUtils
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.paywall.domain.piano.DiscoPianoComposeController
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.paywall.model.PaywallModel
import ch.valneza.unity.paywall.model.PianoModel
import ch.valneza.unity.paywall.model.paywall.PaywallUser
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.valneza.unitysdk.data.model.article.ContentData
import ch.valneza.unitysdk.data.repository.UnityRepository

import java.lang.ref.WeakReference

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

import timber.log.Timber

@ActivityScope
class PaywallManager @Inject constructor(
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val paywallEventsLogger: PaywallEventsLogger,
    private val paywallSystemManager: PaywallSystemManager,
    private val pianoComposeController: DiscoPianoComposeController,
    private val oidcLoginController: OIDCLoginController,
    private val pianoEntitlementController: PianoEntitlementController,
    private val pianoPaywallUtils: PianoPaywallUtils,
    private val cookiesUtils: CookiesUtils,
    private val unityRepository: UnityRepository
) {


    /**
     * A SupervisorJob keeps one failed clearArticleDetails launch from cancelling the scope, so
     * later events can still launch work.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /**
     * Listeners are held weakly, so registering here does not keep a listener alive. Cleared
     * references are pruned on each notification.
     */
    private val listeners: MutableList<WeakReference<OnPaywallStatusChanged>> = mutableListOf()
    var currentPaywallUser: PaywallUser? = null
    var currentStory: ArticleTeaser? = null

    init {
        // The listener is registered at construction. The setUserStatus call at the end of init
        // seeds currentPaywallUser before any event arrives.
        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
                // Login is logged to the events logger only when the paywall system is not in OIDC
                // login mode.
                if(!paywallSystemManager.isOIDCLogin()) {
                    paywallEventsLogger.onPaywallLogin(sessionId)
                }
                // Clearing runs asynchronously, so it may still be in progress when listeners are
                // notified below.
                scope.launch { unityRepository.clearArticleDetails() }
                reloadPianoEntitlement()
                // The user is recomputed before notifying, so listeners receive the post-login
                // user rather than the previous one.
                setUserStatus()
                notifyUserStatusUpdated()
            }

            override fun onLogout(userState: UserState) {
                cookiesUtils.clearAllCookies()
                paywallEventsLogger.onPaywallLogout(userState.sessionId)
                scope.launch { unityRepository.clearArticleDetails() }
                setUserStatus()
                notifyUserStatusUpdated()
                // The entitlement is cleared and then reloaded only after listeners have been
                // notified of the logout.
                pianoEntitlementController.clearEntitlement()
                reloadPianoEntitlement()
            }

            override fun onOneLogRegistration() {
                super.onOneLogRegistration()
            }

            override fun onWebSubscriberStatusChanged() {
                super.onWebSubscriberStatusChanged()
                notifyWebSubscriberStatusChanged()
            }
        })
        setUserStatus()
    }


    private fun notifyListeners(callback: (OnPaywallStatusChanged) -> Unit) {
        // Pruning first stops the list from growing with references whose listeners are gone.
        listeners.removeAll { it.get() == null }
        // toList iterates a copy, so a callback that adds or removes listeners does not modify the
        // list being walked. The mapped results are discarded.
        listeners.toList().map { it.get()?.run { callback(this) } }
    }

    private fun reloadPianoEntitlement() {
        pianoEntitlementController.loadEntitlement(pianoPaywallUtils.providerEntitlementLoadingParameters())
    }

    private fun setUserStatus() {
        // A user exists only when OIDC mode is on and the OIDC controller reports a login. For
        // example, a logged-in user outside OIDC mode still yields null. The email may itself be
        // null.
        currentPaywallUser = if (paywallSystemManager.isOIDCLogin() && oidcLoginController.isUserLoggedIn()) {
            PaywallUser("", "", oidcLoginController.oidcUserData?.email)
        } else {
            null
        }
    }

    fun onDestroy() {
    }

    fun addListener(listener: OnPaywallStatusChanged) {
        listeners.add(WeakReference(listener))
    }

    fun notifyUserStatusUpdated() {
        // isLoggedIn always comes from the OIDC controller, whatever login mode is active.
        notifyListeners { it.onPaywallStatusChanged(oidcLoginController.isUserLoggedIn(), currentPaywallUser) }
    }

    fun notifyWebSubscriberStatusChanged() {
        notifyListeners { it.onWebSubscriberStatusChanged() }
    }

    fun removeListener(listener: OnPaywallStatusChanged) {
        // This matches referents by equality and removes every entry of a listener registered more
        // than once.
        listeners.removeAll { it.get() == listener }
    }

    suspend fun tackCategory(categoryItem: CategoryItem?, contentData: ContentData?): Flow<PaywallModel> {
        // The overlay is shown only for category id "1". A null categoryItem gives false.
        val showOverlay = categoryItem?.categoryId == "1"
        // MutableSharedFlow replays the latest PianoModel, so one emitted before the caller starts
        // collecting is still delivered.
        val flow = MutableSharedFlow<PianoModel>(replay = 1)
        // The callback may fire after this method returns. With replay = 1, a late collector
        // receives only the most recent PianoModel.
        pianoComposeController.executeForCategory(contentData, showOverlay) {
            GlobalScope.launch {
                Timber.d("T1 launch $it")
                flow.emit(PianoModel(it))
            }
        }
        return flow
    }

    suspend fun trackStory(
        teaser: UnityArticle,
        additionalTags: List<String>?,
        specialEntitlement: Entitlement?
    ): Flow<PaywallModel> {
        val flow = MutableSharedFlow<PianoModel>(replay = 1)
        pianoComposeController.executeForArticle(teaser, additionalTags, specialEntitlement) {
            GlobalScope.launch {
                flow.emit(PianoModel(it))
            }
        }
        return flow
    }

    /**
     * onWebSubscriberStatusChanged has an empty default, so implementers need only
     * onPaywallStatusChanged.
     */
    interface OnPaywallStatusChanged {
        fun onPaywallStatusChanged(isLoggedIn: Boolean, paywallUser: PaywallUser?)
        fun onWebSubscriberStatusChanged() {
        }
    }

    companion object {
        const val OVERLAY = "overlay"
    }
}
