/*
 * Initializes the Piano paywall library and connects it to the app's activities, Firebase config
 * and preferences. Construction runs `Piano.init` under the instance lock. It passes a
 * config-strings provider that reads live Firebase values, OIDC and app-status listeners, an
 * overlay proxy, and environments chosen from preference flags. It then subscribes to Firebase
 * loading so Piano hears about new config. Activities attach their listeners and status provider
 * with `setActivityParameters` and detach with `clearParametersForActivity`; while nothing is
 * attached, callbacks fall back to defaults or drop the event.
 */
package ch.valneza.unity.paywall.domain.piano

import android.app.Application
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.misc.logger.DiscoFileLogger
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.piano.api.Piano
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.api.PianoConfigStringsProvider
import ch.valneza.unity.piano.api.PianoOIDCStateListener
import ch.valneza.unity.piano.config.OIDCApiType
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoEntitlementEnv
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCParametersProvider
import ch.valneza.unity.piano.domain.piano.PianoComposeController
import ch.valneza.unity.piano.misc.PianoLogger
import ch.valneza.unity.piano.misc.PianoWebViewUtils
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.ui.base.misc.extensions.isDarkModeEnabled
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import io.piano.android.composer.model.events.ShowTemplate

import java.io.Serializable

import javax.inject.Inject
import javax.inject.Named

import okhttp3.OkHttpClient

/**
 * There is one instance per AppScope, so the activity-bound fields below are shared by all
 * activities and overwritten by whichever activity set them last.
 */
@AppScope
class PaywallPianoInitializer @Inject constructor(
        val application: Application,
        @Named("WebCookiesOkHttpClient")
        val okHttpClient: OkHttpClient,
        val fbValuesProvider: FirebaseConfigValuesProvider,
        private val firebaseConfigManager: FirebaseConfigManager,
        private val unityPreferenceUtils: UnityPreferenceUtils
) {
    /**
     * These four references stay null until an activity calls `setActivityParameters`, and every
     * listener below checks them with safe calls.
     */
    private var activity: FragmentActivity? = null
    private var userStatusProvider: UserStatusProvider? = null
    private var paywallStateListenersUpdater: PaywallStateListenersUpdater? = null
    private var pianoOverlayListener: PianoOverlayListener? = null

    /**
     * This starts at 0 and holds the wall-clock milliseconds recorded right after `Piano.init`
     * returns.
     */
    var initPianoTime: Long?=0L

    /**
     * Each getter reads `fbValuesProvider` at call time rather than caching, so Piano sees newly
     * loaded Firebase values when `onUpdate` prompts it to re-read.
     */
    val pianoConfigStringsProvider = object : PianoConfigStringsProvider {
        // Only the latest listener is kept, so a second `setOnConfigUpdatedListener` call replaces
        // the first.
        var updater: PianoConfigStringsProvider.OnConfigUpdatedListener? = null

        override fun getEmergencyTokenUserId(): String = fbValuesProvider.emergencyTokenUserId
        // When no overlay CSS is configured this returns null rather than whatever
        // `pianoOverlayCss` holds.
        override fun getPianoAdditionalCss(): String? = if (fbValuesProvider.hasPianoOverlayCss()) fbValuesProvider.pianoOverlayCss else null
        override fun getTokenAlwaysRefreshStatus(): String = fbValuesProvider.tokenAlwaysRefresh
        override fun getPianoFBConfigString(): String = fbValuesProvider.pianoConfig
        override fun getPianoTermIdToProductIdMap(): String = fbValuesProvider.pianoTermIdMap
        override fun getPianoOIDCConfigString() = fbValuesProvider.getOIDCConfig()
        override fun getPaywallServiceId(): String = fbValuesProvider.paywallServiceId

        override fun setOnConfigUpdatedListener(onConfigUpdatedListener: PianoConfigStringsProvider.OnConfigUpdatedListener) {
            updater = onConfigUpdatedListener
        }

        // `firebaseConfigListener` calls this after each Firebase load, and it is a no-op if Piano
        // has not registered a listener yet.
        override fun onUpdate() {
            updater?.onConfigUpdated()
        }
    }

    private val pianoAppStatusListener = object : PianoAppStatusListener {
        override fun isDarkModeEnabled(): Boolean {
            // With no attached activity this reports light mode (false).
            return activity?.isDarkModeEnabled() ?: false
        }

        override fun getCurrentSubscriptionId(): String? {
            // A product id is reported only for an in-app subscription, so a missing provider or
            // any other subscription type gives null.
            return if (userStatusProvider?.isInAppSubscription == true) {
                userStatusProvider?.productAppId
            } else {
                null
            }
        }

        override fun getGAClientId(): String? {
            return GoogleAnalyticsTracker.getClientId(application)
        }
    }

    private val pianoOIDCStateListener = object : PianoOIDCStateListener {

        // A login is forwarded with an empty string, a default `UserProfile` and false, and it is
        // dropped if no activity has attached an updater.
        override fun onLogin() {
            paywallStateListenersUpdater?.onLogin("", UserProfile(), false)
        }

        override fun onUserMigrated() {
        }

        override fun onLogout(isForce: Boolean, email: String?) {
            // The two leading `UserState` fields are filled with empty strings, and only the force
            // flag and email come from the callback.
            paywallStateListenersUpdater?.onLogout(UserState("", "", isForce, email))
        }

        override fun onOneLogRegistration() {
            paywallStateListenersUpdater?.onOneLogRegistration()
        }

        override fun getC1SessionId(): String? {
            return ""
        }

        // The preference is read on every call, so toggling it affects later OIDC checks without
        // reinitializing Piano.
        override fun isForceOIDCActivated(): Boolean {
            return unityPreferenceUtils.isForceUsePianoLogin
        }
    }

    /**
     * Piano receives this fixed object at init, and it forwards each event to the overlay listener
     * of the currently attached activity, dropping the event when none is set.
     */
    private val pianoOverlayListenerProxy = object : PianoOverlayListener {
        override fun <T : Serializable> onOpen(showTemplateEvent: ShowTemplate, content: T?) {
            // The interface's default `onOpen` runs even when no activity listener is attached;
            // `onClose` below works the same way.
            super.onOpen(showTemplateEvent, content)
            pianoOverlayListener?.onOpen(showTemplateEvent, content)
        }

        override fun handleJSCustomEvent(eventData: PianoEventData?) {
            pianoOverlayListener?.handleJSCustomEvent(eventData)
        }

        override fun openRegistrationScreen() {
            pianoOverlayListener?.openRegistrationScreen()
        }

        override fun <T : Serializable> onClose(showTemplateEvent: ShowTemplate, content: T?) {
            super.onClose(showTemplateEvent, content)
            pianoOverlayListener?.onClose(showTemplateEvent, content)
        }

        override fun openLogin() {
            pianoOverlayListener?.openLogin()
        }

        override fun openInAppPurchase(iapUri: Uri) {
            pianoOverlayListener?.openInAppPurchase(iapUri)
        }

        override fun <T : Serializable> onBackPressed(isFromBusinessLogic: Boolean, showTemplateEvent: ShowTemplate?, content: T?) {
            pianoOverlayListener?.onBackPressed(isFromBusinessLogic, showTemplateEvent, content)
        }

        override fun openInAppOffers() {
            pianoOverlayListener?.openInAppOffers()
        }

        override fun userLogout(logoutUri: Uri) {
        }

        override fun openReadingHistoryScreen() {
            pianoOverlayListener?.openReadingHistoryScreen()
        }

        override fun openBookmarksScreen() {
            pianoOverlayListener?.openBookmarksScreen()
        }

        override fun closeOverlayWithContentItBlocks(content: Serializable?) {
            pianoOverlayListener?.closeOverlayWithContentItBlocks(content)
        }

        override fun closeOverlay() {
            pianoOverlayListener?.closeOverlay()
        }

        override fun goToUrl(url: String) {
            pianoOverlayListener?.goToUrl(url)
        }
    }

    /**
     * This is registered in `init` and runs after every Firebase config load.
     */
    private val firebaseConfigListener = object : FirebaseConfigManager.FirebaseConfigLoadingListener {
        override fun onLoadingFinished() {
            // Notify Piano that the Firebase config values were loaded
            pianoConfigStringsProvider.onUpdate()
        }
    }

    /**
     * The same lock guards `provideOIDCController` and `providePianoEntitlementController`. The
     * Firebase listener is added only after `initPiano`, so a finished load can only notify a
     * provider Piano already holds.
     */
    init {
        synchronized(this) {
            initPiano()
        }

        firebaseConfigManager.addFirebaseLoadingListener(firebaseConfigListener)
    }

    private fun initPiano() {
        // The API, OIDC and entitlement environments are resolved from preferences once, here, and
        // the target is always `bzm`; nothing in this class re-runs init after preferences change.
        Piano.init(application, pianoConfigStringsProvider, pianoOIDCStateListener, pianoOverlayListenerProxy, pianoAppStatusListener,
                PianoConfigParameters(pianoApiType(), getOIDCApiType(),
                        PianoTarget.bzm,
                        getPianoEntitlementEnv()), okHttpClient)
        initPianoTime = System.currentTimeMillis()
        // Piano's log lines are appended to the app's file log from here on.
        PianoLogger.pianoLogsInterceptor = {
            DiscoFileLogger.appendLog(it)
        }
    }

    /**
     * Sandbox takes priority, so with both the sandbox and IGR flags true the result is sandbox;
     * IGR applies only when sandbox is off, and prod when neither is set.
     */
    private fun pianoApiType(): PianoApiType {
        return when {
            unityPreferenceUtils.isUsePianoSandbox -> PianoApiType.sandbox
            unityPreferenceUtils.isUsePianoIGR -> PianoApiType.igr
            else -> PianoApiType.prod
        }
    }

    private fun getOIDCApiType(): OIDCApiType {
        return if (unityPreferenceUtils.isUseOIDCStaging) OIDCApiType.staging else OIDCApiType.prod
    }

    private fun getPianoEntitlementEnv(): PianoEntitlementEnv {
        // Setting either the staging or the demo API flag selects the staging entitlement
        // environment, and prod is used only when both are false.
        return if (unityPreferenceUtils.isUseStagingApi || unityPreferenceUtils.isUseDemoApi) PianoEntitlementEnv.staging else PianoEntitlementEnv.prod
    }

    /**
     * All four references are replaced together, so any argument passed as null clears that
     * reference.
     */
    fun setActivityParameters(activity: FragmentActivity?, paywallStateListenersUpdater: PaywallStateListenersUpdater?,
                              pianoOverlayListener: PianoOverlayListener?,
                              userStatusProvider: UserStatusProvider?) {
        this.activity = activity
        this.paywallStateListenersUpdater = paywallStateListenersUpdater
        this.pianoOverlayListener = pianoOverlayListener
        this.userStatusProvider = userStatusProvider
    }

    fun clearParametersForActivity(activity: FragmentActivity) {
        // The equality check keeps a closing activity from wiping parameters a newer activity
        // already installed. For example, if B attaches and then A is cleared, B's listeners
        // survive.
        if (this.activity == activity)
            setActivityParameters(null, null, null, null)
    }

    fun isPianoInitialized(): Boolean {
        // This reflects Piano's own service locator state, not a flag kept by this class.
        return Piano.serviceLocator.isInitialized
    }

    fun provideOIDCController(): OIDCLoginController {
        // This takes the instance lock shared with the constructor's init block.
        synchronized(this) {
            return Piano.provideOIDCController()
        }
    }

    fun provideRemoteConfigParameters(): PianoRemoteConfigParametersProvider {
        return Piano.provideRemoteConfigParameters()
    }

    fun providePianoEntitlementController(): PianoEntitlementController {
        // This uses the same instance lock as `provideOIDCController`, whereas the other provide
        // methods call Piano without locking.
        synchronized(this) {
            return Piano.providePianoEntitlementController()
        }
    }

    fun providePianoComposeController(): PianoComposeController {
        return Piano.providePianoComposeController()
    }

    fun providePianoWebViewUtils(): PianoWebViewUtils {
        return Piano.providePianoWebViewUtils()
    }

    fun provideOIDCParametersProvider(): OIDCParametersProvider {
        return Piano.provideOIDCParametersProvider()
    }

    fun providePianoEntitlementTokenProvider(): PianoEntitlementTokenProvider {
        return Piano.providePianoEntitlementTokenProvider()
    }

    fun providePianoEventsLogger(): PianoEventsLogger {
        return Piano.providePianoEventsLogger()
    }
}
