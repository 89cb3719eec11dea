/*
 * Builds analytics events, sends them through IAnalyticsSdk and keeps user properties in step with
 * login, paywall and subscription state. On construction the controller writes fixed,
 * subscription, app-status and login properties, then registers listeners so later logins, logouts
 * and paywall status changes rewrite the affected properties. The three-argument sendEvent first
 * copies the model's non-null fields, the stored campaign values, the page type and the login
 * state into the event bundle, then hands the event to the SDK. The C1 and brivetro ids come from
 * OIDC user data when OIDC login is active and Piano is initialized, with fallbacks to ids stored
 * in DiscoPreferences.
 */
package ch.valneza.disco.domain.analytics.firebase

import android.content.Context

import ch.valneza.disco.model.analytics.FBTrackingEvent
import ch.valneza.disco.model.analytics.FirebaseEventModel
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.config.targets.values.TargetHardcodedValues
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.domain.usecases.analytics.GoogleAnalyticsTracker
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.firebase.events.domain.appStatusProvider.AppStatusProvider
import ch.valneza.unity.firebase.events.misc.LocalAppEventsUtils
import ch.valneza.unity.firebase.events.model.AppStatusParameters
import ch.valneza.unity.inapp.domain.app.PaywallUserStatusController
import ch.valneza.unity.paywall.domain.PaywallSystemManager
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.piano.domain.oidc.OIDCLoginController
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils

import com.melrefen.analytics.IAnalyticsSdk
import com.melrefen.analytics.StatisticsEvent

import javax.inject.Inject

/**
 * Scoped with ActivityScope; each instance runs the init block below, which writes user properties
 * and registers two listeners.
 */
@ActivityScope
class FirebaseTrackerController @Inject constructor(
    private val userStatusProvider: UserStatusProvider,
    private val paywallUserStatusController: PaywallUserStatusController,
    private val targetHardcodedValues: TargetHardcodedValues,
    private val iAnalyticsSdk: IAnalyticsSdk,
    private val appStatusProvider: AppStatusProvider,
    private val preferenceUtils: UnityPreferenceUtils,
    private val context: Context,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val localAppEventsTracker: LocalAppEventsUtils,
    private val campaignsStorage: FirebaseCampaignParametersStorage,
    private val paywallPianoInitializer: PaywallPianoInitializer,
    private val paywallSystemManager: PaywallSystemManager,
    private val discoPreferences: DiscoPreferences,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val trackingParametersProvider: TrackingParametersProvider
) {

    /**
     * Always true, so the guard in sendEvent(FBTrackingEvent) never returns early.
     */
    private val trackingEnabled = true

    init {

        setUserProperty(
            "media_title", targetHardcodedValues.getServicesId()
        )

        // tx_profile_id and beagle_id both receive the same clientRef value.
        setUserProperty(
            "tx_profile_id",
            unityBrivetroManager.clientRef
        )
        setUserProperty(
            "beagle_id",
            unityBrivetroManager.clientRef
        )

        // Each of these reads its providers at call time, so the properties reflect the state at
        // construction until a listener or caller refreshes them.
        setAboRelatedUserProperties()

        setAppStatusRelatedProperties()

        setupLoginRelatedUsrProperties()

        // Login and logout both rerun setupLoginRelatedUsrProperties so that c1_id, user_status
        // and subscription_status follow the session; the callback arguments are not used.
        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(
                sessionId: String,
                userProfile: UserProfile,
                isRegistration: Boolean
            ) {
                setupLoginRelatedUsrProperties()
            }

            override fun onLogout(userState: UserState) {
                setupLoginRelatedUsrProperties()
            }
        })

        // A paywall user status change refreshes only the subscription-related properties, not the
        // login ones.
        paywallUserStatusController.addListener {
            setAboRelatedUserProperties()
        }
    }

    /**
     * Keys are written in sequence, so a later putString for the same key replaces an earlier
     * value in the bundle.
     */
    private fun addAvailableParams(
        event: FBTrackingEvent,
        model: FirebaseEventModel,
        skipDefaultParams: Boolean = false
    ) {

        model.event?.let { event.putString("event", it) }
        model.eventCategory?.let { event.putString("event_category", it) }
        model.eventAction?.let { event.putString("event_action", it) }
        model.eventLabel?.let { event.putString("event_label", it) }

        // Runs before custom_screen_name is written below, because its fallback branch reads that
        // key from the bundle as the caller passed it in.
        val currentScreenName = getScreenNameForModel(event, model)

        // Uses ?: rather than an emptiness check, so an empty customScreenName is passed on as is
        // instead of falling through to screenName as in getScreenNameForModel.
        trackingParametersProvider.applyStoryDetailsParameters(model, model.customScreenName ?: model.screenName)

        // A resolved name goes under both custom_screen_name and screen_name with the same value.
        currentScreenName?.let {
            event.putString(
                "custom_screen_name",
                it
            )

            event.putString(
                "screen_name",
                it
            )
        }

        model.articleId?.let {
            try {
                event.bundle.putString("article_id", it)
            } catch (e: NumberFormatException) {
            }
        }

        model.pianoTags?.let { event.putString("piano_tags", it) }
        model.articleTitle?.let { event.putString("article_title", it) }
        model.articleType?.let { event.putString("article_type", it) }
        model.category?.let { event.putString("category", it) }
        model.subcategory?.let { event.putString("subcategory", it) }
        model.premuim?.let { event.bundle.putString("premium", it) }
        model.articleLength?.let { event.putString("article_length", it) }
        // If readingTime is a fractional number, toLong() drops the fraction, e.g. 4.7 is sent as
        // "4".
        model.articleReadingTime?.let { readingTime ->
            event.bundle.putString("article_readingTime", readingTime.toLong().toString())
        }
        model.publicationDate?.let { event.putString("publication_date", it) }
        model.authorName?.let { event.putString("author_name", it) }
        model.video_duration?.let { event.putString("video_duration", it) }
        model.video_id?.let { event.putString("video_id", it) }
        model.video_name?.let { event.putString("video_name", it) }
        model.video_publication_date?.let { event.putString("video_publication_date", it) }
        model.video_url?.let { event.putString("video_url", it) }
        model.tag_id?.let { event.putString("tag_id", it) }
        model.tag_name?.let { event.putString("tag_name", it) }
        model.collapsedSections?.let { event.putString("collapsedSections", it) }
        model.scrollDepthPercentage?.let { event.putString("scroll_depth_percentage", it) }

        // Only true adds the key; false or null leave isGifted out of the event instead of sending
        // "false".
        if (model.isGifted == true) {
            event.putString("isGifted", "true")
        }

        // Each stored campaign value goes under a plain key and its utm_ key, e.g. campaign
        // "spring" gives campaign=spring and utm_campaign=spring.
        campaignsStorage.campaign?.let {
            event.putString("campaign", it)
            event.putString("utm_campaign", it)
        }
        campaignsStorage.medium?.let {
            event.putString("medium", it)
            event.putString("utm_medium", it)
        }
        campaignsStorage.source?.let {
            event.putString("source", it)
            event.putString("utm_source", it)
        }
        campaignsStorage.referrer?.let { event.putString("custom_referrer", it) }

        // The model's pagetype takes precedence; otherwise the provider's current page type is
        // used.
        event.putString(
            "pagetype",
            model.pagetype ?: trackingParametersProvider.getPageType()
        )

        val loginStatus = getLoginStatus()
        event.putString("login_status", loginStatus)

        // Event fields, campaign data, pagetype and login_status are always added. User status,
        // substatus and the brivetro and c1 ids are skipped, and the stored last known ids are then
        // not refreshed.
        if (skipDefaultParams){
            return
        }

        // Status and substatus are added only once Piano is initialized, since getUserSubStatus
        // reads the Piano entitlement controller.
        if(paywallPianoInitializer.isPianoInitialized()) {

            val userStatus = getUserStatus()
            event.putString(
                "user_status", userStatus
            )

            val userSubStatus = getUserSubStatus()
            event.putString(
                "user_substatus",
                userSubStatus
            )
        }

        // getC1 with its default argument falls back to the stored last known C1 id, so an event
        // can carry it while the OIDC data has none.
        val c1Id = getC1()
        val brivetroId = getBrivetroId()

        // Both ids are stored on every full event, so a later null from getBrivetroId's OIDC data
        // can fall back to the last value seen here.
        discoPreferences.lastKnownC1UserId = c1Id
        discoPreferences.lastKnownBrivetroId = brivetroId

        event.putString(
            "brivetro_id",
            brivetroId
        )

        event.putString(
            "c1_id",
            c1Id
        )
    }

    /**
     * Takes c1UserId from OIDC data only when OIDC login is active and the controller exists; a
     * null there falls back to the stored id when useLastKnownC1 is true, or to "" when false.
     * E.g. a non-OIDC login with false yields "".
     */
    private fun getC1(useLastKnownC1: Boolean = true): String? =
        (if (paywallSystemManager.isOIDCLogin()) getOIDCLoginController()?.oidcUserData?.c1UserId else null)
            ?: if (useLastKnownC1) discoPreferences.lastKnownC1UserId else ""

    private fun getLoginStatus(): String =
        if (userStatusProvider.isUserLoggedIn) "logged_in" else "logged_out"


    /**
     * Gives null until Piano is initialized, so callers check for null instead of requesting the
     * OIDC controller too early.
     */
    private fun getOIDCLoginController(): OIDCLoginController? {
        return if (paywallPianoInitializer.isPianoInitialized())
            paywallPianoInitializer.provideOIDCController()
        else null
    }

    /**
     * Priority is a non-empty customScreenName, then a non-empty screenName, each also saved as
     * the provider's current screen name, then a custom_screen_name already in the bundle, then
     * the saved name. E.g. customScreenName "" and screenName "home" returns "home" and saves it
     * for later events that carry no name.
     */
    private fun getScreenNameForModel(event: FBTrackingEvent, model: FirebaseEventModel): String? {

        val currentScreenName = when {
            !model.customScreenName.isNullOrEmpty() -> {
                trackingParametersProvider.setCurrentScreenName(model.customScreenName)

                model.customScreenName
            }

            !model.screenName.isNullOrEmpty() -> {
                trackingParametersProvider.setCurrentScreenName(model.screenName)

                model.screenName
            }

            else -> {
                // If the key is present with a null value, null is returned and the provider's
                // saved name is not consulted.
                if (event.bundle.containsKey("custom_screen_name")){

                    event.bundle.getString("custom_screen_name")

                } else{
                    trackingParametersProvider.getCurrentScreenName()
                }
            }
        }
        return currentScreenName
    }

    /**
     * Same logged-in check as getLoginStatus with different labels, used for both the event
     * parameter and the user property.
     */
    private fun getUserStatus() =
        if (userStatusProvider.isUserLoggedIn) "activated" else "anonymous"

    /**
     * Subscribed when the entitlement's custom var hasSubscription is the string "true" or the
     * user has in-app access; with a null entitlement only in-app access counts.
     */
    private fun getUserSubStatus(): String {
        val entitlement = paywallPianoInitializer.providePianoEntitlementController().entitlement

        fun isAccessGranted(): Boolean =
            entitlement?.customVars?.get("hasSubscription") == "true" || userStatusProvider.isHaveInAppAccess

        return if (isAccessGranted()) "subscribed" else "unsubscribed"
    }

    /**
     * subscription_expiration holds the expiration only for an in-app subscription and is reset to
     * "" otherwise. inAppId is written as "" when absent, while the inapp date and type properties
     * are only written when present and are not cleared here when they become null.
     */
    private fun setAboRelatedUserProperties() {

        val appStatusParameters = appStatusProvider.provideAppStatus()
        if (userStatusProvider.isInAppSubscription) {
            setUserProperty(
                "subscription_expiration",
                userStatusProvider.subscriptionExpiration ?: ""
            )
        } else {
            setUserProperty(
                "subscription_expiration",
                ""
            )
        }

        setUserProperty(
            "active_subscription_type",
            appStatusParameters.inAppId ?: ""
        )

        // Same value as active_subscription_type
        setUserProperty(
            "inapp_id",
            appStatusParameters.inAppId ?: ""
        )

        // The date values are sent as whole numbers via toLong().toString().
        appStatusParameters.userSubscriptionTime?.let {
            setUserProperty(
                "inapp_first_subscription",
                it.toLong().toString()
            )
        }

        appStatusParameters.userLastRenewalDate?.let {
            setUserProperty(
                "inapp_last_renewal",
                it.toLong().toString()
            )
        }

        appStatusParameters.userExpirationDate?.let {
            setUserProperty(
                "inapp_expiration",
                it.toLong().toString()
            )
        }

        appStatusParameters.inAppType?.let {
            setUserProperty(
                "inapp_type",
                it
            )
        }

        setUserProperty(
            "inapp_non_renewable_count",
            localAppEventsTracker.getParameterForEvent("inapp_non_renewable_count").toString()
        )
    }

    /**
     * Called only from init, so dark mode, push status, cid and environment are set once per
     * instance.
     */
    private fun setAppStatusRelatedProperties() {

        val appStatusParameters: AppStatusParameters = appStatusProvider.provideAppStatus()

        val darkMode = if (appStatusParameters.isDarkModelEnabled) "activate" else "deactivate"
        val pushStatus =
            if (appStatusParameters.isPushNotificationsEnabled) "enabled" else "disabled"

        setUserProperty(
            "dark_mode",
            darkMode
        )

        setUserProperty(
            "push_status",
            pushStatus
        )

        // Sends an empty string when no client id is available.
        val cid = GoogleAnalyticsTracker.getClientId(context) ?: ""

        setUserProperty("cid", cid)
        // Staging is checked first, so if both flags are set the environment is "igr".
        setUserProperty(
            "environment",
            when {
                preferenceUtils.isUseStagingApi -> "igr"
                preferenceUtils.isUseDemoApi -> "dev"
                else -> "prod"
            }
        )
    }

    /**
     * getC1(false) means that with no OIDC c1 id the property becomes "" instead of the last known
     * id, e.g. after a logout that leaves no OIDC data.
     */
    private fun setupLoginRelatedUsrProperties() {

        val c1 = getC1(false)

        setUserProperty(
            "c1_id",
            c1 ?: ""
        )

        setUserProperty(
            "user_status",
            getUserStatus()
        )

        setUserProperty(
            "subscription_status",
            getUserSubStatus()
        )
    }

    /**
     * Null outside OIDC login, while Piano is not initialized, or when the controller holds an
     * emergency user token; only otherwise are the OIDC data read.
     */
    fun getBrivetroId(): String? {
        val isOIDC = paywallSystemManager.isOIDCLogin()

        val brivetroId = if (isOIDC) {

            val getController = getOIDCLoginController()
            if (getController == null || getController.isEmergencyUserToken()) {
                null
            } else {

                val data = getOIDCLoginController()?.oidcUserData?.brivetroId
                // Falls back to the id stored by addAvailableParams when the OIDC data carries no
                // brivetro id.
                data ?: discoPreferences.lastKnownBrivetroId
            }

        } else {
            null
        }
        return brivetroId
    }

    /**
     * Public entry point: enriches the event from the model, then sends it through the
     * single-argument overload.
     */
    fun sendEvent(
        event: FBTrackingEvent,
        paramsModel: FirebaseEventModel,
        skipDefaultParams: Boolean = false
    ) {
        addAvailableParams(event, paramsModel, skipDefaultParams)
        sendEvent(event)
    }

    /**
     * Reads the brivetro id at call time, so callers decide when the SDK user id is refreshed.
     */
    fun setUserId() {
        val brivetroId = getBrivetroId()

        // The user id is always set, even to null. The brivetro_id properties are written only when
        // the id is non-empty.
        iAnalyticsSdk.setUserId(brivetroId)
        if (!brivetroId.isNullOrEmpty()) {
            iAnalyticsSdk.setUserProperty("brivetro_id", brivetroId)
            iAnalyticsSdk.setUserProperty("brivetro_id_up", brivetroId)
        }
    }

    /**
     * Pass-through used for every property write in this class except the two brivetro properties
     * in setUserId.
     */
    fun setUserProperty(property: String, value: String) {
        iAnalyticsSdk.setUserProperty(property, value)
    }

    /**
     * Sends the event name and bundle unchanged; calling this overload directly skips all
     * parameters added by addAvailableParams.
     */
    fun sendEvent(event: FBTrackingEvent) {
        if (!trackingEnabled) return
        iAnalyticsSdk.trackEvent(StatisticsEvent(event.eventName, event.bundle))
    }
}
