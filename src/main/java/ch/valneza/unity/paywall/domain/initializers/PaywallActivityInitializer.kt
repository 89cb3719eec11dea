/*
 * Ties paywall entitlement loading to the activity lifecycle and to app resumes. On ON_CREATE it
 * registers an app-state listener, obtains the entitlement token provider and sets a load handler
 * on it. On ON_DESTROY it undoes these steps and notifies the paywall manager. Load requests from
 * the token provider and resumes both end in makeEntitlementCall. On resume it first refreshes the
 * OIDC token off the main thread when the user is logged in.
 */
package ch.valneza.unity.paywall.domain.initializers

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.domain.initializers.ActivityInitializer
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.paywall.domain.PaywallManager
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.PaywallPianoActivityInitializer
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.paywall.misc.utils.PianoPaywallUtils
import ch.valneza.unity.piano.domain.entitlement.EntitlementLoadHandler
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementTokenProvider
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@ActivityScope
class PaywallActivityInitializer @Inject constructor(
    val paywallManager: PaywallManager,
    private val paywallPianoActivityInitializer: PaywallPianoActivityInitializer,
    val paywallSystemManager: PaywallSystemManager,
    val pianoPaywallUtils: PianoPaywallUtils,
    private val applicationStateManager: ApplicationStateManager,
    private val oidcLoginController: OIDCLoginController,
    private val pianoEntitlementController: PianoEntitlementController
) : ActivityInitializer {

    /**
     * This is read anew on each access, so it always uses the activity initializer's current Piano
     * initializer.
     */
    private val paywallPianoInitializer: PaywallPianoInitializer
        get() = paywallPianoActivityInitializer.paywallPianoInitializer

    /**
     * This stays null until ON_CREATE and is kept so the load listener can be removed on destroy.
     */
    private var entitlementTokenProvider: PianoEntitlementTokenProvider? = null

    /**
     * The handler and the listener below are held in fields so the same instances are both
     * registered and removed.
     */
    private val entitlementLoadHandler = object : EntitlementLoadHandler {
        override fun loadEntitlement() {
            makeEntitlementCall()
        }
    }
    private val appStateListener = object : ApplicationStateManager.AppStateListener {
        override fun onApplicationResume() {
            handleResume()
        }

        override fun onApplicationPause() = Unit
    }

    /**
     * This flag is read only for the error log in handleResume.
     */
    private var isDestroyed = false

    private fun handleResume() {
        // Resumes before Piano is initialized are only logged, and no entitlement is loaded.
        if (!paywallPianoInitializer.isPianoInitialized()) {
            Timber.e("Bug with Activity status $isDestroyed")
            return
        }
        // The entitlement call is dispatched to the main thread only after checkRefreshToken
        // returns.
        GlobalScope.launch(Dispatchers.IO) {
            if (paywallSystemManager.isOIDCLogin() && oidcLoginController.isUserLoggedIn()) {
                oidcLoginController.checkRefreshToken()
            }
            withContext(Dispatchers.Main) {
                makeEntitlementCall()
            }
        }
    }

    /**
     * This is shared by the load handler and the resume path, and it always loads with freshly
     * built parameters.
     */
    internal fun makeEntitlementCall() {
        val params = pianoPaywallUtils.providerEntitlementLoadingParameters()
        pianoEntitlementController.loadEntitlement(params)
    }

    override fun init(activity: FragmentActivity) {
        // A lifecycle observer added after creation still receives ON_CREATE as the lifecycle
        // catches it up, so registration happens either way.
        activity.lifecycle.addObserver(
            LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    isDestroyed = true
                    applicationStateManager.removeAppStateListener(appStateListener)
                    // The safe call covers a destroy that arrives without a provider having been
                    // obtained.
                    entitlementTokenProvider?.removeEntitlementLoadListener()
                    paywallManager.onDestroy()
                }
                if (event == Lifecycle.Event.ON_CREATE) {
                    isDestroyed = false
                    applicationStateManager.addAppStateListener(appStateListener)
                    // A new provider is fetched on every ON_CREATE and replaces the earlier one.
                    entitlementTokenProvider = paywallPianoInitializer.providePianoEntitlementTokenProvider()
                    entitlementTokenProvider?.setEntitlementLoadListener(entitlementLoadHandler)
                }
            }
        )
    }
}
