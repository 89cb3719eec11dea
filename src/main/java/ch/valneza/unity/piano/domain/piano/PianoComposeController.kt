/*
 * Decides when and how to ask the Piano Composer SDK for an experience, and hands any shown
 * template back to the caller. executeWithTags is the entry point. It initialises the Composer
 * lazily and waits for a running entitlement or ID-token load through a one-shot entitlement
 * listener. It may also force an entitlement reload before requestComposer builds the request from
 * tags, entitlement custom variables and remote config. The Composer instance is shared state set
 * by tryInit, and setUserToken refreshes its user token on every OIDC login and logout.
 */
package ch.valneza.unity.piano.domain.piano

import android.content.Context
import ch.valneza.unity.piano.api.PianoAppStatusListener
import ch.valneza.unity.piano.config.PianoApiType
import ch.valneza.unity.piano.config.PianoConfigParameters
import ch.valneza.unity.piano.config.PianoTarget
import ch.valneza.unity.piano.data.PianoRemoteConfigParametersProvider
import ch.valneza.unity.piano.domain.entitlement.PianoEntitlementController
import ch.valneza.unity.piano.domain.events.PianoEventsLogger
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unity.piano.domain.oidc.OIDCLoginStateListener
import ch.valneza.unity.piano.misc.TokenAlwaysRefreshUtils
import ch.valneza.unity.piano.model.composer.PianoPurchaseTrackingModel
import ch.valneza.unity.piano.model.entitlement.Entitlement
import ch.valneza.unity.piano.model.entitlement.EntitlementLoadingParameters
import io.piano.android.composer.Composer
import io.piano.android.composer.ComposerException
import io.piano.android.composer.listeners.EventTypeListener
import io.piano.android.composer.model.Event
import io.piano.android.composer.model.ExperienceRequest
import io.piano.android.composer.model.events.EventType
import io.piano.android.composer.model.events.Meter
import io.piano.android.composer.model.events.NonSite
import io.piano.android.composer.model.events.ShowTemplate
import io.piano.android.composer.model.events.UserSegment
import timber.log.Timber

/**
 * remoteConfigParametersProvider supplies the aid, referrer, overlay switch and token-refresh
 * setting, while pianoRemoteConfigParametersProvider is read only in setUserToken to check whether
 * OIDC is active.
 */
class PianoComposeController(
    private val context: Context,
    private val remoteConfigParametersProvider: PianoRemoteConfigParametersProvider,
    private val pianoConfigParameters: PianoConfigParameters,
    pianoEntitlementController: PianoEntitlementController,
    private val pianoEventsLogger: PianoEventsLogger,
    private val pianoPurchaseTracker: PianoPurchaseTracker,
    private val pianoAppStatusListener: PianoAppStatusListener,
    private val oidcLoginController: OIDCLoginController,
    private val pianoRemoteConfigParametersProvider: PianoRemoteConfigParametersProvider
) {

    /**
     * Stays null until tryInit finds an aid; every use goes through a null check, so without an
     * aid no request, token or callback happens.
     */
    private var composer: Composer? = null
    private val pianoEntitlementController = pianoEntitlementController

    /**
     * Public, and overwritten by each tryInit, including the retries from executeWithTags.
     */
    var aid: String? = null

    /**
     * Before each experience request, receives a copy of that request's custom variables plus a
     * "pianoTags" entry.
     */
    var customVarsSendingListener: ((Map<String, String>) -> Unit)? = null

    init {
        // Runs before the OIDC listener is registered, so the token set here reflects the login
        // state at construction time.
        tryInit()

        // Login and logout both recompute the token from current state rather than from the event,
        // so one call serves both.
        oidcLoginController.addEntitlementLoadingListener(object : OIDCLoginStateListener {
            override fun onOIDCLogin() {
                setUserToken()
            }

            override fun onOIDCLogout() {
                setUserToken()
            }
        })
    }

    /**
     * check that token always refresh implementation active or not
     * @return tokenAlwaysRefresh Status according remote parameters
     * */
    private fun checkTokenAlwaysRefreshStatus(tags: List<String>? = null): Boolean {
        // Stays false if the helper throws, so a failing check means no forced reload.
        var tokenAlwaysRefreshStatus = false

        // Empty string when there is no entitlement, no custom vars or no "hasEmailVerified"
        // entry.
        val labelValue = pianoEntitlementController.entitlement?.customVars?.get("hasEmailVerified").orEmpty()
        Timber.d("premium to string ${tags?.contains("premium") == true}")
        // Passed on as the string "true" or "false"; a null tag list counts as "false".
        val premiumTag = (tags?.contains("premium") == true).toString()


        val remoteParameterTokenAlwaysRefreshStatus =
            remoteConfigParametersProvider.tokenAlwaysRefreshStatus
        Timber.d("check status to string $remoteParameterTokenAlwaysRefreshStatus $labelValue $premiumTag")
        runCatching {
            tokenAlwaysRefreshStatus =
                TokenAlwaysRefreshUtils.checkTokenAlwaysRefreshStatus(
                    remoteParameterTokenAlwaysRefreshStatus,
                    labelValue,
                    premiumTag
                )

        }.onFailure {
            Timber.e(it)
        }
        return tokenAlwaysRefreshStatus
    }

    /**
     * postpone execution until the entitlement loading finishes
     *@param tags - piano contest tags
     *@param extraEntitlement - current written account entitlement
     *@param loadingParameters those params that used for account loading
     *@param callback callback that called when contest loaded without errors
     * @param isWithTokenRefreshConditionCheck run the whole check again through executeWithTags instead of requesting the composer directly
     * @param customVarsMap user variables
     * @param errorCallback callback that called when contest loaded with errors
     */
    private fun postponeExecuteWithTagsEvent(
        tags: List<String>?,
        customVarsMap: Map<String, String>? = null,
        extraEntitlement: Entitlement? = null,
        loadingParameters: EntitlementLoadingParameters,
        callback: (Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null,
        isWithTokenRefreshConditionCheck: Boolean = true,
    ) {
        // Both flags from the entitlement controller are ignored, so any finished load releases
        // the postponed call.
        val listener = object : (Boolean, Boolean) -> Unit {
            override fun invoke(isEntitlementChanged: Boolean, isOldEntitlementExpired: Boolean) {
                // The full path re-checks loading state and the token-refresh rule, so the call
                // can be postponed again. The direct path follows a reload that executeWithTags
                // already triggered, so it must not trigger another one.
                if (isWithTokenRefreshConditionCheck) {
                    executeWithTags(
                        tags,
                        customVarsMap,
                        extraEntitlement,
                        loadingParameters,
                        callback,
                        errorCallback,
                    )
                } else {
                    requestComposer(tags, customVarsMap, extraEntitlement, callback, errorCallback)
                }

                // Removed after the call, so each listener serves exactly one postponed request.
                pianoEntitlementController.removeEntitlementLoadingListener(this)
            }
        }
        pianoEntitlementController.addEntitlementLoadingListener(listener)
    }

    /**
     * PianoShowTemplateListener gets this controller, the caller's callback and the same
     * custom-variable map used to build the request.
     */
    private fun provideListeners(
        callback: (Event<ShowTemplate>) -> Unit,
        currentEntitlementCustomVars: MutableMap<String, String>
    ): List<EventTypeListener<out EventType>> =
        listOf(
            PianoUserSegmentListener(),
            PianoMeterListener(),
            PianoShowTemplateListener(this, callback, currentEntitlementCustomVars),
            PianoNonSiteListener()
        )

    private fun requestComposer(
        tags: List<String>?,
        customVarsMap: Map<String, String>? = null,
        extraEntitlement: Entitlement?,
        callback: (Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null,
    ) {
        val builder =
            ExperienceRequest.Builder()
                .debug(false)

        // Works on a copy, so the caller's list is never changed. For tags ["premium"] and target
        // eP the list becomes ["premium", "app:ePaper"]; any other target appends "app:BZM"
        // instead.
        val tagsList = tags?.toMutableList() ?: mutableListOf()
        when (pianoConfigParameters.pianoTarget) {
            PianoTarget.eP -> tagsList.add("app:ePaper")
            else -> tagsList.add("app:BZM")
        }

        // Tags are sent only when the caller passed a list; with null tags the app tag still
        // appears in the pianoTags value below but not in the request.
        tags?.let { builder.tags(tagsList) }


        val isDarkModeEnabled = pianoAppStatusListener.isDarkModeEnabled().toString()

        // Stays empty, and customVarsMap is dropped, when the chosen entitlement (extraEntitlement
        // first, else the current one) is missing or has no custom vars.
        val currentEntitlementCustomVars = mutableMapOf<String, String>()

        (extraEntitlement ?: pianoEntitlementController.entitlement)?.let { entitlement ->
            entitlement.customVars?.let { entitlementCustomVars ->
                Timber.d("entitlement mutable map ${entitlementCustomVars.toMutableMap()}")
                currentEntitlementCustomVars.putAll(entitlementCustomVars)

                // Added after the entitlement vars, so these app values replace entitlement
                // entries with the same key.
                currentEntitlementCustomVars.put(
                    "hasDarkMode",
                    isDarkModeEnabled
                )

                pianoAppStatusListener.currentSubscriptionId?.let {
                    currentEntitlementCustomVars.put(
                        "subscriptionID",
                        it
                    )
                }

                // Applied last, so caller values win over entitlement, dark-mode and subscription
                // entries.
                customVarsMap?.let { currentEntitlementCustomVars.putAll(it) }

                // A copy is given to the builder, so later changes to currentEntitlementCustomVars
                // do not reach it.
                builder.setCustomVariables(currentEntitlementCustomVars.toMutableMap())
            }
        }

        // The referrer is set only when the remote config holds one.
        remoteConfigParametersProvider.pianoFBConfig?.referrer?.let {
            builder.referer(
                it
            )
        }

        val composerListener =
            provideListeners(
                callback,
                currentEntitlementCustomVars
            )

        // With no composer the request is silently skipped and neither callback fires.
        composer?.let {
            customVarsSendingListener?.let { customVarsSendingListener ->
                val customVarsWithTags = currentEntitlementCustomVars.toMutableMap()
                // For ["premium", "app:ePaper"] this gives "{premium,app:ePaper}".
                customVarsWithTags["pianoTags"] = "{" + tagsList.joinToString(",") + "}"
                customVarsSendingListener.invoke(customVarsWithTags)
            }

            // Results go to the listener list, and failures go to onComposerError, which forwards
            // them to errorCallback.
            it.getExperience(
                builder.build(),
                composerListener
            ) { ex ->
                onComposerError(errorCallback, ex)
            }

        }
    }

    /**
     * passes the OIDC id token to the composer, or clears it when the user is not logged in
     */
    private fun setUserToken() {
        // If oidcRefreshToken is null, null is passed, which has the same effect as the logout
        // branch.
        if (pianoRemoteConfigParametersProvider.isOIDCActive() && oidcLoginController.isUserLoggedIn()) {
            composer?.userToken(oidcLoginController.oidcRefreshToken?.idToken)
        } else {
            composer?.userToken(null)
        }
    }

    private fun tryInit() {
        // Re-read from remote config on each attempt, so an aid that arrives later lets a later
        // executeWithTags succeed.
        aid = remoteConfigParametersProvider.aid

        if (aid != null) {
            // Any API type other than sandbox selects production.
            val endpoint = when (pianoConfigParameters.pianoApiType) {
                PianoApiType.sandbox -> Composer.Endpoint.SANDBOX
                else -> Composer.Endpoint.PRODUCTION
            }
            Composer.init(
                context,
                aid!!,
                endpoint
            )

            // Composer.init has to run before getInstance. The token is set here because the OIDC
            // listener only reacts to later changes.
            composer = Composer.getInstance()
            setUserToken()
        }
    }

    /**
     * @param tags - piano contest tags
     * @param extraEntitlement - current written account entitlement
     * @param loadingParameters those params that used for account loading
     * @param callback callback that called when contest loaded without errors
     * @param errorCallback callback that called when contest loaded with errors
     * @param customVarsMap user variables
     */
    fun executeWithTags(
        tags: List<String>? = null,
        customVarsMap: Map<String, String>? = null,
        extraEntitlement: Entitlement? = null,
        loadingParameters: EntitlementLoadingParameters,
        callback: (Event<ShowTemplate>) -> Unit,
        errorCallback: ((ComposerException) -> Unit)? = null,
    ) {
        // Retries lazily in case no aid was available at construction; if there is still none, the
        // call ends without invoking either callback.
        if (composer == null) {
            tryInit()
            if (composer == null) return
        }

        //when extra entitlement args set, we have no wait for an entitlement load
        if (extraEntitlement == null
            && ((pianoEntitlementController.isContentIsLoading || oidcLoginController.isIdTokenLoadingInProgress.get()))
        ) {
            // Postponed with the full check, so that once loading ends the token-refresh rule is
            // evaluated on the fresh entitlement.
            postponeExecuteWithTagsEvent(
                tags,
                customVarsMap,
                null,
                loadingParameters,
                callback,
                errorCallback,
            )
            return
        }

        // Only applies when the caller gave no entitlement of its own.
        if (extraEntitlement == null && checkTokenAlwaysRefreshStatus(tags)) {
            // The listener is registered before loadEntitlement starts, so the end of this load
            // releases the request. It then goes straight to requestComposer instead of looping
            // into another reload.
            postponeExecuteWithTagsEvent(
                tags,
                customVarsMap,
                null,
                loadingParameters,
                callback,
                errorCallback,
                isWithTokenRefreshConditionCheck = false
            )

            pianoEntitlementController.loadEntitlement(loadingParameters)

            return
        }


        // Reached when an extraEntitlement was given, or when nothing is loading and no reload is
        // needed.
        requestComposer(
            tags,
            customVarsMap,
            extraEntitlement,
            callback, errorCallback
        )

    }

    fun trackPurchase(
        model: PianoPurchaseTrackingModel? = null,
        successCallback: ((Boolean) -> Unit)?
    ) {
        // When the model or the aid is missing, nothing is tracked and successCallback is not
        // called.
        model?.let {

            remoteConfigParametersProvider.aid?.let {

                pianoPurchaseTracker.trackPurchase(
                    it,
                    model,
                    successCallback
                )
            }

        }

    }

    companion object {
        @JvmStatic
        fun onNoSiteEvent(event: Event<NonSite>) {
            // Destructures the event's components; only the first is used, for logging.
            val (context, experienceId) = event
            Timber.d("no site listener $context")
        }

        @JvmStatic
        fun onUserSegmentEvent(event: Event<UserSegment>) {
            val (context, experienceId, eventData) = event
        }

        @JvmStatic
        fun onMeterEvent(event: Event<Meter>) {
            // Only the event data is logged.
            val (_, _, eventData) = event
            Timber.d("meter listener $eventData")
        }

        @JvmStatic
        fun onShowTemplateEvent(
            pianoComposeController: PianoComposeController,
            callback: (Event<ShowTemplate>) -> Unit,
            currentEntitlementCustomVars: MutableMap<String, String>,
            event: Event<ShowTemplate>
        ) {
            // When overlays are disabled remotely the template is dropped, and neither the
            // caller's callback nor the overlay logging runs.
            if (pianoComposeController.remoteConfigParametersProvider.currentPianoFBConfigInfo?.disableOverlays == true) {
                Timber.d("ShowTemplate ignore event $event")
            } else {
                Timber.d("ShowTemplate listener $event")
                callback(event)
                // Logs the template id with the custom variables used for this request; that map
                // is empty when the entitlement had no custom vars.
                pianoComposeController.pianoEventsLogger.onPianoOverlayShown(
                    event.eventData.templateId,
                    currentEntitlementCustomVars
                )
            }
        }

        /**
         * callback on error
         * @param errorCallback callback of request
         * @param composerException  composer's Error without custom callback
         */
        private fun onComposerError(
            errorCallback: ((ComposerException) -> Unit)?,
            composerException: ComposerException
        ) {
            // Printed whether or not an errorCallback exists, so errors stay visible for callers
            // that pass none.
            composerException.printStackTrace()
            errorCallback?.invoke(composerException)
        }
    }

}
