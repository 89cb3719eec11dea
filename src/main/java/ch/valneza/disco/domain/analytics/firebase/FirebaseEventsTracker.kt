/*
 * Turns user actions and app lifecycle changes into Firebase analytics events for one activity.
 * Most tracking methods build a fresh FirebaseEventModel, fill its base parameters (event name,
 * category, action, label, screen name), may add article, teaser, bookmark or video data through
 * FirebaseTrackingEventUtils, and pass it with an FBTrackingEvent carrying extra parameters to
 * FirebaseTrackerController.sendEvent. Construction subscribes to paywall login/logout, Piano
 * overlay events, app pause/resume and local tracking callbacks, and the activity's ON_DESTROY or
 * onDestroy unsubscribes the app-state and local-tracking listeners again. Two pieces of state
 * link the callbacks: the article of the currently open Piano overlay, which later overlay and
 * login events reuse, and a flag recording that an app open event was deferred so it can be
 * retried.
 */
package ch.valneza.disco.domain.analytics.firebase

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import ch.valneza.disco.domain.app.AppUpdateStatusDetector
import ch.valneza.disco.model.AppStartType
import ch.valneza.disco.model.NavigationType
import ch.valneza.disco.model.analytics.FBTrackingEvent
import ch.valneza.disco.model.analytics.FirebaseEventModel
import ch.valneza.disco.model.analytics.PaywallOverlayBackEvent
import ch.valneza.disco.model.analytics.PaywallOverlayCustomJSEvent
import ch.valneza.disco.model.analytics.PaywallOverlayEvent
import ch.valneza.disco.model.analytics.PaywallOverlayEventOpen
import ch.valneza.disco.model.analytics.PaywallOverlayOpenRegistration
import ch.valneza.disco.model.analytics.ScrollEventSection
import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager
import ch.valneza.unity.disco.base.domain.events.EventsProvider
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListener
import ch.valneza.unity.disco.base.domain.paywall.PaywallStateListenersUpdater
import ch.valneza.unity.disco.base.model.UserProfile
import ch.valneza.unity.disco.base.model.UserState
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.analytics.model.BookmarkTrackType
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.paywall.domain.piano.PaywallPianoInitializer
import ch.valneza.unity.piano.model.analytics.PianoEventData
import ch.valneza.unity.piano.ui.PianoOverlayListener
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingData
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * Activity-scoped, so each activity gets its own tracker, and the listeners it registers in init
 * are tied to that activity's lifecycle.
 */
@ActivityScope
class FirebaseEventsTracker @Inject constructor(
    private val tracker: FirebaseTrackerController,
    private val firebaseTrackingEventUtils: FirebaseTrackingEventUtils,
    private val firebaseNavigationEventsHelper: FirebaseNavigationEventsHelper,
    private val paywallStateListenersUpdater: PaywallStateListenersUpdater,
    private val unityPreferenceUtils: UnityPreferenceUtils,
    private val firebaseAppOpenEventManager: FirebaseAppOpenEventManager,
    private val applicationStateManager: ApplicationStateManager,
    private val discoPreferences: DiscoPreferences,
    private val discoTrackingManager: DiscoTrackingManager,
    private val activity: FragmentActivity,
    private val firebaseScreenViewTracker: FirebaseScreenViewTracker,
    private val appUpdateStatusDetector: AppUpdateStatusDetector,
    private val pianoOverlayListener: PianoOverlayListener,
    private val paywallPianoInitializer: PaywallPianoInitializer,
    private val campaignsStorage: FirebaseCampaignParametersStorage
) : UnityTrackingManager {

    /**
     * Article behind the Piano overlay now on screen; set on an overlay open event, cleared on a
     * user-driven back event, and read by custom JS overlay events and login/registration events.
     */
    private var pianoOverlayUnityArticle: UnityArticle? = null
    /**
     * Recomputed on every read: "content" while an overlay article is held, else "front" when the
     * last tracked screen is "frontpage", else "list"; e.g. no overlay article and last screen
     * "search" gives "list".
     */
    private val pianoOverlayPageType: String
        get() = if (pianoOverlayUnityArticle != null) {
            "content"
        } else if (firebaseScreenViewTracker.lastScreenName == "frontpage") {
            "front"
        } else {
            "list"
        }

    /**
     * When true, trackGallerySwipe drops swipes in embedded galleries while fullscreen swipes are
     * still sent.
     */
    private var skipEmbeddedGallerySwipe = false

    /**
     * Set when canTrackAppOpenEvent refused an attempt, so trackAppOpenEventIfNeeded knows to
     * retry; reset on any attempt that passes that check.
     */
    private var lastAppOpenEventWasSkipped = false

    private val appStateListener = object : ApplicationStateManager.AppStateListener {
        override fun onApplicationPause() {
            // The start type switches to a background resume only after an app_open has been
            // recorded, so the first open keeps whatever start type was set before it.
            if (firebaseAppOpenEventManager.appOpenEventWasTracked) {
                firebaseAppOpenEventManager.appStartType = AppStartType.APP_RESUME_BACKGROUND
            }
        }

        override fun onApplicationResume() {
            // Only MainActivity reports app opens, posted to the main thread one second after the
            // resume; canTrackAppOpenEvent is consulted only when the delayed call runs.
            if (activity is MainActivity) {
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({ trackAppOpenEvent() }, 1000L)
            }
        }
    }

    /**
     * Set to this instance in init, so the tenant manager resolves to this tracker itself.
     */
    override var tenantTrackingManager: UnityTrackingManager? = null

    init {
        // Paywall session changes are logged as login, registration or logout events tied to the
        // current overlay context.
        paywallStateListenersUpdater.addListener(object : PaywallStateListener {
            override fun onLogin(sessionId: String, userProfile: UserProfile, isRegistration: Boolean) {
                // The Firebase user id is refreshed only once Piano is initialized.
                if (paywallPianoInitializer.isPianoInitialized()) {
                    tracker.setUserId()
                }
                // A plain login yields ("login", "login_success") and a registration yields
                // ("registration", "registration_completed") as event name and action.
                val custom = if (!isRegistration) {
                    "login"
                } else {
                    "registration"
                }
                val action = if (!isRegistration) {
                    "login_success"
                } else {
                    "registration_completed"
                }
                trackPianoLoginLogoutRegister(custom, action)
            }

            override fun onLogout(userState: UserState) {
                if (paywallPianoInitializer.isPianoInitialized()) {
                    tracker.setUserId()
                }

                // Logout reuses the "login" event name with the "logout_success" action.
                trackPianoLoginLogoutRegister("login", "logout_success")
            }

            override fun onOneLogRegistration() {
                trackOneLogRegistration()
            }
        })

        (pianoOverlayListener as EventsProvider<PaywallOverlayEvent>).addListener {
            when (it) {
                is PaywallOverlayEventOpen -> {
                    // Stored before tracking, so the show event already reports page type
                    // "content" when the overlay sits on an article.
                    pianoOverlayUnityArticle = it.unityArticle
                    trackPianoOverlayShow(it.firebasePianoModel, it.unityArticle)
                }

                is PaywallOverlayOpenRegistration -> {
                    trackPianoLoginLogoutRegister(
                        "registration",
                        "registration_start"
                    )
                }

                is PaywallOverlayBackEvent -> {
                    // Back events raised by business logic are ignored completely: no close event
                    // is sent and the overlay article stays stored.
                    if (it.isFromBusinessLogic) return@addListener
                    // Cleared before tracking, so the close event's page type falls back to
                    // "front" or "list" even though the event's own article is still attached as
                    // article data.
                    pianoOverlayUnityArticle = null
                    trackPianoOverlayClose(it.firebasePianoModel, it.unityArticle)
                }

                is PaywallOverlayCustomJSEvent -> {
                    handleOverlayCustomJSEvent(it.eventData)
                }
                else -> {}
            }
        }

        // Tying cleanup to the activity lifecycle keeps the application-wide state manager and the
        // tracking manager from holding this tracker after its activity is destroyed.
        activity.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                applicationStateManager.removeAppStateListener(appStateListener)
                discoTrackingManager.removeLocalTrackingListener(this)
            }
        })

        // Set the Firebase user id as soon as this tracker is created.
        tracker.setUserId()

        // The app-state listener is added only after the lifecycle observer exists, so every
        // registration made here has a matching removal.
        applicationStateManager.addAppStateListener(appStateListener)
        discoTrackingManager.addLocalTrackingListener(this)

        tenantTrackingManager = this
    }

    /**
     * Performs the same unregistration as the ON_DESTROY observer; the paywall and overlay
     * listeners added in init are not removed here.
     */
    fun onDestroy() {
        applicationStateManager.removeAppStateListener(appStateListener)
        discoTrackingManager.removeLocalTrackingListener(this)
    }

    fun shouldSkipEmbeddedGallerySwipes(skip: Boolean) {
        skipEmbeddedGallerySwipe = skip
    }

    /**
     * Retries only a previously skipped app open; trackAppOpenEvent checks canTrackAppOpenEvent
     * again and may skip once more, leaving the flag set.
     */
    fun trackAppOpenEventIfNeeded() {
        if (lastAppOpenEventWasSkipped) {
            trackAppOpenEvent()
        }
    }

    /**
     * Reported as an article link impression navigation event carrying the link URL.
     */
    override fun trackArticleLinkImpression(url: String?, article: UnityArticle?) {
        trackNavigationEvent(NavigationType.ARTICLE_LINK_IMPRESSION, url)
    }

    /**
     * Article scroll depth is always reported as vertical, with "text_end" set to the string
     * "true" or "false".
     */
    fun trackArticleScrollDepth(
        progress: Float,
        isReachedEndArticle: Boolean,
        unityArticle: UnityArticle?,
        articleLength: Int?
    ) {
        val eventBaseModel = FirebaseEventModel()
        // The article goes only to fillScrollDepthBaseParams for the screen name; its content data
        // is added in the next step, and no page type is set here.
        fillScrollDepthBaseParams(eventBaseModel, progress, "vertical", unityArticle)

        firebaseTrackingEventUtils.updateEventModelWithArticleData(
            eventBaseModel,
            unityArticle,
            articleLength
        )

        val customFirebaseEvent = FBTrackingEvent("scroll_depth")
        customFirebaseEvent.putString(
            "text_end",
            if (isReachedEndArticle) "true" else "false"
        )
        tracker.sendEvent(customFirebaseEvent, eventBaseModel)
    }

    /**
     * Article data wins over the bookmark item, which wins over the teaser; with all three null
     * only the base parameters are sent.
     */
    override fun trackBookmark(
        isBookmarked: Boolean,
        type: BookmarkTrackType,
        article: UnityArticle?,
        bookmarkItem: BookmarkItem?,
        articleTeaser: ArticleTeaser?,
        articleLength: Int?
    ) {
        val bookmarkEventBaseModel = FirebaseEventModel()

        if (article != null) {
            firebaseTrackingEventUtils.updateEventModelWithArticleData(
                bookmarkEventBaseModel,
                article,
                articleLength
            )
        } else if (bookmarkItem != null) {
            firebaseTrackingEventUtils.updateEventModelWithBookmarkItem(
                bookmarkEventBaseModel,
                bookmarkItem,
                articleLength
            )
        } else if (articleTeaser != null) {
            firebaseTrackingEventUtils.updateEventModelWithTeaser(
                bookmarkEventBaseModel,
                articleTeaser
            )
        }

        // The action is "added" or "removed" and the label is the bookmark type's title; the
        // screen name is derived from the article or the bookmark item.
        bookmarkEventBaseModel.addBaseParams(
            "bookmark",
            "Bookmark",
            if (isBookmarked) "added" else "removed",
            type.title,
            firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(article, bookmarkItem)
        )

        val customFirebaseEvent = FBTrackingEvent("bookmark")
        tracker.sendEvent(customFirebaseEvent, bookmarkEventBaseModel)
    }

    override fun trackChangeTextSize() {
        // Stored font size 3 maps to "normal", 4 to "big", 5 to "very-big", and any other value,
        // e.g. 2 or 6, to "small".
        val textSize = when (unityPreferenceUtils.getStoryDetailsFontSize()) {
            3 -> "normal"
            4 -> "big"
            5 -> "very-big"
            else -> "small"
        }

        val textSizeModel = FirebaseEventModel()
        textSizeModel.addBaseParams(
            "change_text_size",
            "Settings",
            "text_size",
            textSize,
            "settings"
        )

        val customFirebaseEvent = FBTrackingEvent("change_text_size")
        tracker.sendEvent(customFirebaseEvent, textSizeModel)
    }

    fun trackCommentsView(article: UnityArticle?, articleLength: Int?) {
        val commentEventBaseModel = FirebaseEventModel()

        firebaseTrackingEventUtils.updateEventModelWithArticleData(
            commentEventBaseModel,
            article,
            articleLength
        )

        commentEventBaseModel.addBaseParams(
            "comment_view",
            "Comment",
            "view",
            "open",
            firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(article)
        )

        val customFirebaseEvent = FBTrackingEvent("comment_view")
        tracker.sendEvent(customFirebaseEvent, commentEventBaseModel)
    }

    /**
     * The supplied bundle becomes the event's parameters; see trackEcommerceArticle.
     */
    fun trackEcommerceTeaserClick(ecommerceBundle: Bundle, pageType: String? = null) {
        trackEcommerceArticle(
            "teaser_click",
            ecommerceBundle,
            pageType
        )
    }

    fun trackEcommerceTeaserImpression(ecommerceImpressionBundle: Bundle, pageType: String? = null) {
        trackEcommerceArticle(
            "teaser_impression",
            ecommerceImpressionBundle,
            pageType
        )
    }

    /**
     * In-app message events put dismiss, hit or open into the category slot; only interactions
     * carry an action.
     */
    override fun trackFirebaseInAppDismiss() {
        trackInAppMessage("inapp_message_dismissed", "dismiss", null)
    }

    override fun trackFirebaseInAppHit() {
        trackInAppMessage("inapp_message_hit", "hit", null)
    }

    override fun trackFirebaseInAppInteraction(action: String?) {
        trackInAppMessage(
            "inapp_message_interaction",
            "open",
            action
        )
    }

    fun trackGenericOverlayHit(campaignName: String) {
        val genericOverlayInteractionModel = FirebaseEventModel()
        genericOverlayInteractionModel.addBaseParams(
            "generic_overlay_hit",
            "Generic",
            "hit",
            campaignName,
            null
        )
        val customFirebaseEvent = FBTrackingEvent("generic_overlay_hit")
        tracker.sendEvent(customFirebaseEvent, genericOverlayInteractionModel)
    }

    fun trackGenericOverlayInteraction(campaignName: String, interactionAction: String) {
        val genericOverlayInteractionModel = FirebaseEventModel()
        genericOverlayInteractionModel.addBaseParams(
            "generic_overlay_interaction",
            "Generic",
            interactionAction,
            campaignName,
            null
        )
        val customFirebaseEvent = FBTrackingEvent("generic_overlay_interaction")
        tracker.sendEvent(customFirebaseEvent, genericOverlayInteractionModel)
    }

    /**
     * The share platform goes in as the action and the article id as the label, with no category
     * or screen name.
     */
    fun trackGiftedArticleClick(
        sharePlatform: String?,
        article: UnityArticle?,
        articleLength: Int?
    ) {
        val genericOverlayInteractionModel = FirebaseEventModel()
        genericOverlayInteractionModel.addBaseParams(
            "gift_article",
            null,
            sharePlatform,
            article?.id,
            null
        )

        firebaseTrackingEventUtils.updateEventModelWithArticleData(
            genericOverlayInteractionModel,
            article,
            articleLength
        )

        val customFirebaseEvent = FBTrackingEvent("gift_article")
        tracker.sendEvent(customFirebaseEvent, genericOverlayInteractionModel)
    }

    fun trackHorizontalScrollDepth(
        eventSection: ScrollEventSection,
        progress: Float,
        unityArticle: UnityArticle? = null,
        articleLength: Int? = null
    ) {
        trackScrollDepth(
            eventSection,
            progress,
            "horizontal",
            unityArticle,
            articleLength
        )
    }

    /**
     * A null purchase bundle is replaced by an empty Bundle, so the event is still sent, with only
     * the base parameters.
     */
    override fun trackInAppPurchase(ecommerceTrackingBundle: Bundle?) {
        val inAppPurchaseModel = FirebaseEventModel()
        inAppPurchaseModel.addBaseParams(
            "ecommerce_purchase",
            "E-Commerce",
            "in_app_purchase_custom",
            null,
            null
        )

        val customFirebaseEvent = FBTrackingEvent(
            "ecommerce_purchase",
            ecommerceTrackingBundle ?: Bundle()
        )
        tracker.sendEvent(customFirebaseEvent, inAppPurchaseModel)
    }

    /**
     * The action distinguishes opening ("infobox_open") from closing ("infobox_close"); article
     * data is added after the base parameters.
     */
    fun trackInfoboxStateChange(
        expanded: Boolean,
        article: UnityArticle?,
        articleLength: Int?
    ) {
        val eventModel = FirebaseEventModel()
        eventModel.addBaseParams(
            "infobox",
            null,
            if (expanded) "infobox_open" else "infobox_close",
            null,
            null
        )

        firebaseTrackingEventUtils.updateEventModelWithArticleData(
            eventModel,
            article,
            articleLength
        )

        val customFirebaseEvent = FBTrackingEvent("infobox")
        tracker.sendEvent(customFirebaseEvent, eventModel)
    }

    override fun trackLocationEnable(hasGranted: Boolean) {
        // Only a granted permission is logged; a denial sends nothing.
        if (hasGranted) {
            trackLocation(
                "location_enable",
                "location_enable",
                "settings",
                null
            )
        }
    }

    /**
     * Location overlay events take the last tracked screen as screen name and the event key as
     * label.
     */
    override fun trackLocationHit(eventKey: String?) {
        trackLocation(
            "location_overlay_hit",
            "location_overlay_hit",
            firebaseScreenViewTracker.lastScreenName,
            eventKey
        )
    }

    override fun trackLocationInteraction(eventKey: String?) {
        trackLocation(
            "location_overlay_interaction",
            "location_overlay_interaction",
            firebaseScreenViewTracker.lastScreenName,
            eventKey
        )
    }

    fun trackMyAccountMenuOpen() {
        val myAccountModel = FirebaseEventModel()
        myAccountModel.addBaseParams(
            "navigation_myaccount_menu_open",
            null,
            "my_account_menu_open",
            null,
            null
        )

        val customFirebaseEvent =
            FBTrackingEvent("navigation_myaccount_menu_open")
        tracker.sendEvent(customFirebaseEvent, myAccountModel)
    }

    fun trackNavigationArticleLinkClick(url: String, unityArticle: UnityArticle?) {
        trackNavigationEvent(NavigationType.ARTICLE_LINK, url)
    }

    fun trackNavigationEvent(
        navigationType: NavigationType,
        linkName: String? = null,
        currentSelectedCategoryItem: DomainCategoryItem? = null,
        searchKeyword: String? = null,
        isSectionCollapsed: Boolean? = null,
        sectionIndex: String? = null
    ) {
        firebaseNavigationEventsHelper.trackNavigationEvent(
            navigationType,
            linkName,
            currentSelectedCategoryItem,
            searchKeyword,
            isSectionCollapsed,
            sectionIndex
        )
    }

    fun trackNewsLetter(newsletterId: String) {
        val type = "Newsletter"
        val action = "sign_up"
        val newsletterModel = FirebaseEventModel()
        newsletterModel.addBaseParams(
            "newsletter",
            type,
            action,
            newsletterId,
            null
        )

        val customFirebaseEvent = FBTrackingEvent("newsletter")
        tracker.sendEvent(customFirebaseEvent, newsletterModel)
    }

    /**
     * Update overlays get their own event names: isUpdate true gives
     * "notifications_update_overlay_hit", false gives "notifications_overlay_hit".
     */
    fun trackNotificationHit(campaignName: String, isUpdate: Boolean) {
        val eventName = if (!isUpdate) "notifications_overlay_hit"
        else "notifications_update_overlay_hit"
        val notificationModel = FirebaseEventModel()
        notificationModel.addBaseParams(
            eventName,
            "Notification",
            "hit",
            campaignName,
            null
        )
        val customFirebaseEvent = FBTrackingEvent(eventName)
        tracker.sendEvent(customFirebaseEvent, notificationModel)
    }

    fun trackNotificationInteraction(
        campaignName: String,
        interactionAction: String,
        isUpdate: Boolean
    ) {
        val eventName = if (!isUpdate) "notifications_overlay_interaction"
        else "notifications_update_overlay_interaction"

        val notificationModel = FirebaseEventModel()
        notificationModel.addBaseParams(
            eventName,
            "Notification",
            interactionAction,
            campaignName,
            null
        )

        val customFirebaseEvent = FBTrackingEvent(eventName)
        tracker.sendEvent(customFirebaseEvent, notificationModel)
    }

    fun trackOneLogRegistration() {
        val onelogRegistrationModel = FirebaseEventModel()
        onelogRegistrationModel.addBaseParams(
            "registration",
            "Login",
            "registration",
            "onelog",
            null
        )

        val customFirebaseEvent =
            FBTrackingEvent("registration")
        tracker.sendEvent(customFirebaseEvent, onelogRegistrationModel)
    }
    /**
     * The paywall action and type are read from the web map's "paywall_action" and "paywall_type"
     * entries; a map without an "event" entry sends nothing.
     */
    override fun trackPaywallWebEvent(eventsMap: Map<String, String>, article: UnityArticle?) {
        trackWebEventLocal(
            eventsMap,
            article,
            "Paywall",
            eventsMap["paywall_action"],
            eventsMap["paywall_type"],
            "paywall"
        )
    }

    /**
     * Close events carry the label "close"; show events carry no label.
     */
    fun trackPianoOverlayClose(firebasePianoModel: PianoEventData?, unityArticle: UnityArticle?) {
        trackPianoOverlay(
            firebasePianoModel,
            unityArticle,
            "overlay_close",
            "close"
        )
    }

    fun trackPianoOverlayShow(firebasePianoModel: PianoEventData, unityArticle: UnityArticle?) {
        trackPianoOverlay(
            firebasePianoModel,
            unityArticle,
            "overlay_show"
        )
    }

    fun trackPushSettings(enabled: Boolean, pushType: String) {
        val pushModel = FirebaseEventModel().apply {
            addBaseParams(
                "enable_push",
                "Settings",
                "notification",
                if (enabled) "enabled" else "disabled",
                "settings/push"
            )
        }
        val customFirebaseEvent = FBTrackingEvent("enable_push")
        tracker.sendEvent(customFirebaseEvent, pushModel)
    }

    override fun trackReviewCancelInteraction() {
        trackReviewOverlayInteraction("review_cancel")
    }

    /**
     * The hit uses the fixed label "review_overlay", while every review interaction goes through
     * trackReviewOverlayInteraction with its own label.
     */
    override fun trackReviewHit() {
        val reviewModel = FirebaseEventModel()
        reviewModel.addBaseParams(
            "review_overlay_hit",
            "Review",
            "review_overlay_hit",
            "review_overlay",
            null
        )

        val customFirebaseEvent = FBTrackingEvent("review_overlay_hit")
        tracker.sendEvent(customFirebaseEvent, reviewModel)
    }

    override fun trackReviewPositiveInteraction() {
        trackReviewOverlayInteraction("review_positive")
    }

    override fun trackReviewSendFeedbackEmailInteraction() {
        trackReviewOverlayInteraction("review_send_feedback_email")
    }

    override fun trackReviewSendFeedbackInteraction() {
        trackReviewOverlayInteraction("review_send_feedback")
    }

    override fun trackReviewSendFeedbackLaterInteraction() {
        trackReviewOverlayInteraction("review_send_feedback_later")
    }

    /**
     * Starting a search and selecting a result share trackSearchInternal and differ only in event
     * name.
     */
    override fun trackSearch(searchTerm: String) {
        trackSearchInternal("search_start", searchTerm)
    }

    fun trackSearchSelect(searchTerm: String) {
        trackSearchInternal("search_select", searchTerm)
    }

    /**
     * Sharing is reported with action "native" and the shared URL as label.
     */
    fun trackShare(shareURL: String?, article: UnityArticle?, articleLength: Int?) {
        val shareModel = FirebaseEventModel()

        firebaseTrackingEventUtils.updateEventModelWithArticleData(
            shareModel,
            article,
            articleLength
        )

        shareModel.addBaseParams(
            "share",
            "Share",
            "native",
            shareURL,
            firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(article)
        )

        val customFirebaseEvent = FBTrackingEvent("share")
        tracker.sendEvent(customFirebaseEvent, shareModel)
    }

    /**
     * Tag name and id are sent as event parameters rather than in the base parameters, which carry
     * no label.
     */
    override fun trackTagNavigation(tagName: String, tagId: String?) {
        val navigationModel = FirebaseEventModel()
        navigationModel.addBaseParams(
            "navigation_tags_click",
            "Navigation",
            "tag",
            null,
            null
        )
        val customFirebaseEvent =
            FBTrackingEvent("navigation_tags_click").apply {
                putString("tag_name", tagName)
                putString("tag_id", tagId)
            }
        tracker.sendEvent(customFirebaseEvent, navigationModel)
    }

    fun trackVerticalScrollDepth(
        eventSection: ScrollEventSection,
        progress: Float,
        unityArticle: UnityArticle? = null,
        articleLength: Int? = null
    ) {
        trackScrollDepth(
            eventSection,
            progress,
            "vertical",
            unityArticle,
            articleLength
        )
    }

    /**
     * Each video callback passes the video id as label; the extra content and tracking arguments
     * are not forwarded.
     */
    override fun trackVideoCompleted(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        videoTracking: VideoTrackingData?
    ) {
        sendVideoEvent(
            "video_complete",
            "complete",
            videoElement.video_id,
            article,
            videoElement
        )
    }

    /**
     * The video element may be null here, in which case the label is null as well.
     */
    override fun trackVideoError(videoElement: MediaElement?, article: UnityArticle?) {
        sendVideoEvent(
            "video_error",
            "error",
            videoElement?.video_id,
            article,
            videoElement
        )
    }

    override fun trackVideoPaused(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        sendVideoEvent(
            "video_pause",
            "pause",
            videoElement.video_id,
            article,
            videoElement
        )
    }

    override fun trackVideoPlaying(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        sendVideoEvent(
            "video_play",
            "play",
            videoElement.video_id,
            article,
            videoElement
        )
    }

    override fun trackVideoProgress(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        progress: Double,
        seeked: Boolean,
        refined: Boolean,
        videoTracking: VideoTrackingData?
    ) {
        // Progress is a fraction scaled to a whole percent: 0.25 gives "25percent" and 0.996 gives
        // "100percent".
        val videoProgress = "${(progress * 100).roundToInt()}percent"
        sendVideoEvent(
            "video_progress",
            videoProgress,
            videoElement.video_id,
            article,
            videoElement
        )
    }

    override fun trackVideoResume(
        videoElement: MediaElement,
        article: UnityArticle?,
        articleContent: ArticleContent?,
        trackingData: TrackingData?,
        videoTracking: VideoTrackingData?
    ) {
        sendVideoEvent(
            "video_resume",
            "resume",
            videoElement.video_id,
            article,
            videoElement
        )
    }

    /**
     * Generic web events send no category, action, label or screen name in the base model; see
     * trackWebEventLocal.
     */
    override fun trackWebEvent(params: Map<String, String>, article: UnityArticle?) {
        trackWebEventLocal(
            params,
            article
        )
    }

    override fun trackGallerySwipe(
        article: UnityArticle,
        slideShowId: String?,
        lastPictureIndex: Int,
        currentPictureIndex: Int,
        isFullscreen: Boolean
    ) {
        // only a change away from an already shown picture counts as a swipe
        if (lastPictureIndex != currentPictureIndex && lastPictureIndex != -1) {
            // The skip flag applies only to embedded galleries; fullscreen swipes are always sent.
            if (!isFullscreen && skipEmbeddedGallerySwipe) return

            val action =
                if (isFullscreen) "fullscreen" else "embedded"
            val slideshowModel = FirebaseEventModel()
            // Slideshow events always report page type "content".
            slideshowModel.pagetype = "content"
            slideshowModel.addBaseParams(
                "slideshow",
                "Slideshow",
                "swipe",
                action,
                if (isFullscreen) {
                    "slideshow"
                } else {
                    // Embedded galleries report the article's screen name, while fullscreen ones
                    // use the fixed name "slideshow".
                    firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(article)
                }
            )
            val customFirebaseEvent =
                FBTrackingEvent("slideshow")
            tracker.sendEvent(customFirebaseEvent, slideshowModel)
        }

    }

    private fun fillScrollDepthBaseParams(
        eventBaseModel: FirebaseEventModel,
        progress: Float,
        eventAction: String,
        unityArticle: UnityArticle? = null
    ) {
        // The screen name comes from the given article, or from null when no article is passed.
        eventBaseModel.addBaseParams(
            "scroll_depth",
            "Scroll Depth",
            eventAction,
            null,
            firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(unityArticle)
        )

        // percentage cut down to a multiple of 10
        eventBaseModel.scrollDepthPercentage =
            ((progress * 100).roundToInt() / 10 * 10).toString()
    }

    /**
     * Null event data is ignored, and names matching neither pattern are dropped; a name
     * containing "overlay_button_click" is checked first, then "overlay_link_click" or
     * "overlay_button_link". Both cases use the stored overlay article.
     */
    private fun handleOverlayCustomJSEvent(eventData: PianoEventData?) {
        if (eventData == null) return
        when {
            eventData.eventName?.contains("overlay_button_click") == true -> trackPianoOverlay(
                eventData,
                pianoOverlayUnityArticle,
                "overlay_button_click"
            )

            eventData.eventName?.contains("overlay_link_click") == true ||
                    eventData.eventName?.contains("overlay_button_link") == true -> {
                trackPianoOverlay(
                    eventData,
                    pianoOverlayUnityArticle,
                    "overlay_link_click"
                )
            }
        }
    }

    /**
     * Shared builder for video events: category "Video", screen name from the article, then video
     * properties from FirebaseTrackingEventUtils.
     */
    private fun sendVideoEvent(
        eventName: String,
        eventAction: String,
        eventLabel: String?,
        videoArticle: UnityArticle?,
        videoElement: MediaElement?
    ) {
        val videoModel = FirebaseEventModel()
        videoModel.addBaseParams(
            eventName,
            "Video",
            eventAction,
            eventLabel,
            firebaseTrackingEventUtils.getStoryDetailsCustomScreenName(videoArticle)
        )

        firebaseTrackingEventUtils.updateEventModelWithVideoProperties(
            videoModel,
            videoArticle,
            videoElement
        )

        val customFirebaseEvent =
            FBTrackingEvent(eventName)
        tracker.sendEvent(customFirebaseEvent, videoModel)
    }

    /**
     * Run one second after a MainActivity resume; skipped attempts are remembered so
     * trackAppOpenEventIfNeeded can retry later.
     */
    private fun trackAppOpenEvent() {
        if (!firebaseAppOpenEventManager.canTrackAppOpenEvent()) {
            lastAppOpenEventWasSkipped = true
            return
        }
        lastAppOpenEventWasSkipped = false

        // First_install, and campaign_open when campaign data exists, are sent only while the
        // persisted app-open flag is still false, and always before the app_open event itself.
        if (appUpdateStatusDetector.isFreshInstall() && !discoPreferences.isAppOpenEventTracked) {
            trackFirstInstall()
            trackCampaignOpen()
        }

        val appOpenModel = FirebaseEventModel()
        appOpenModel.addBaseParams(
            "app_open",
            "App Open",
            if (appUpdateStatusDetector.isFreshInstall() && !discoPreferences.isAppOpenEventTracked || discoPreferences.isAppOpenEventTracked) {
                "app_open"
            } else {
                "first_open"
            },
            firebaseAppOpenEventManager.appStartType.title,
            null
        )

        val customFirebaseEvent = FBTrackingEvent("app_open")

        // Push payload details, when present on the start type, are attached as "push_id" and
        // "article_id".
        firebaseAppOpenEventManager.appStartType.pushPayload?.pushId?.run {
            customFirebaseEvent.putString("push_id", this)
        }
        firebaseAppOpenEventManager.appStartType.pushPayload?.storyId?.let {
            try {
                customFirebaseEvent.bundle.putString(
                    "article_id",
                    it
                )
            } catch (e: NumberFormatException) {
            }
        }

        tracker.sendEvent(customFirebaseEvent, appOpenModel)
        // Recorded only after sending: the in-memory flag lets the pause listener mark later
        // starts as background resumes, and the persisted flag stops first_install from being sent
        // again.
        firebaseAppOpenEventManager.appOpenEventWasTracked = true
        discoPreferences.isAppOpenEventTracked = true
    }

    private fun trackCampaignOpen() {
        // Sent only when at least one of campaign, medium or source is stored; the values
        // themselves are not added to the event.
        if (campaignsStorage.campaign != null ||
            campaignsStorage.medium != null ||
            campaignsStorage.source != null
        ) {
            val model = FirebaseEventModel()
            model.addBaseParams(
                "campaign_open",
                "Campaign Open",
                "Campaign Open",
                null,
                null
            )

            val customFirebaseEvent = FBTrackingEvent("campaign_open")
            tracker.sendEvent(customFirebaseEvent, model)
        }
    }

    /**
     * Only the event name goes into the base parameters; the bundle carries the e-commerce data,
     * the page type may be null, and sendEvent gets true as its third argument.
     */
    private fun trackEcommerceArticle(eventName: String, ecommerceBundle: Bundle, pageType: String?) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            eventName,
            null,
            null,
            null,
            null
        )
        model.pagetype = pageType
        tracker.sendEvent(FBTrackingEvent(eventName, ecommerceBundle), model, true)

    }

    private fun trackFirstInstall() {
        val firstInstallModel = FirebaseEventModel()
        firstInstallModel.addBaseParams(
            "first_install",
            null,
            null,
            null,
            null
        )
        val customFirebaseEvent = FBTrackingEvent("first_install")
        tracker.sendEvent(customFirebaseEvent, firstInstallModel)
    }

    private fun trackInAppMessage(eventName: String, category: String?, action: String?) {
        val inAppModel = FirebaseEventModel()

        inAppModel.addBaseParams(
            eventName,
            category,
            action,
            null,
            null
        )

        val customFirebaseEvent = FBTrackingEvent(eventName)
        tracker.sendEvent(customFirebaseEvent, inAppModel)
    }

    /**
     * Location events always use category "Settings"; a null label becomes an empty string.
     */
    private fun trackLocation(
        event: String,
        action: String,
        screenName: String?,
        eventLabel: String?
    ) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            event,
            "Settings",
            action,
            eventLabel.orEmpty(),
            screenName
        )
        tracker.sendEvent(FBTrackingEvent(event), model)
    }

    /**
     * Login events in the "Login" category with the fixed screen name "login".
     */
    private fun trackLoginLogoutRegister(webEvent: String, event: String) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            webEvent,
            "Login",
            event,
            null,
            "login"
        )
        val customFirebaseEvent = FBTrackingEvent(webEvent)
        tracker.sendEvent(customFirebaseEvent, model)
    }

    /**
     * Page type and article data follow the current overlay state, so a login while an article
     * overlay is open is reported with page type "content" and that article.
     */
    private fun trackPianoLoginLogoutRegister(webEvent: String, event: String) {
        val model = FirebaseEventModel()
        model.addBaseParams(webEvent, null, event, null, null)
        model.pagetype = pianoOverlayPageType
        firebaseTrackingEventUtils.updateEventModelWithArticleData(model, pianoOverlayUnityArticle)
        val customFirebaseEvent = FBTrackingEvent(webEvent)
        tracker.sendEvent(customFirebaseEvent, model)
    }

    /**
     * The screen name is the last tracked screen and the page type comes from the stored overlay
     * article, while the article data comes from the argument.
     */
    private fun trackPianoOverlay(
        firebasePianoModel: PianoEventData?,
        unityArticle: UnityArticle?,
        eventName: String,
        label: String? = null,
    ) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            eventName,
            null,
            null,
            label,
            firebaseScreenViewTracker.lastScreenName
        )
        model.pagetype = pianoOverlayPageType
        firebaseTrackingEventUtils.updateEventModelWithArticleData(model, unityArticle)
        // Piano offer, template, term, button and destination fields are copied into event
        // parameters; each is null when no Piano model is given.
        val customFirebaseEvent = FBTrackingEvent(eventName).apply {
            putString(
                "product_category",
                firebasePianoModel?.productCategory
            )
            putString("overlay_offerID", firebasePianoModel?.offerId)
            putString("overlay_templateID", firebasePianoModel?.templateId)
            putString("overlay_offerID", firebasePianoModel?.offerId)
            putString(
                "overlay_templateVariantID",
                firebasePianoModel?.templateVariantId
            )
            putString("overlay_dest_link", firebasePianoModel?.destLink)
            putString("termId", firebasePianoModel?.termId)
            putString("button_position", firebasePianoModel?.buttonPos)
            putString("event_label", firebasePianoModel?.eventLabel)
            // "page" is added only when the article has a URL in its metadata.
            unityArticle?.content?.meta?.url?.let { url: String ->
                putString("page", url)
            }
        }
        tracker.sendEvent(customFirebaseEvent, model)
    }

    private fun trackReviewOverlayInteraction(label: String?) {
        val reviewModel = FirebaseEventModel()
        reviewModel.addBaseParams(
            "review_overlay_interaction",
            "Review",
            "review_overlay_interaction",
            label,
            null
        )

        val customFirebaseEvent =
            FBTrackingEvent("review_overlay_interaction")
        tracker.sendEvent(customFirebaseEvent, reviewModel)
    }

    /**
     * Used for front and list scroll depth; the screen name is computed without the article, and
     * article data is added only when one is given.
     */
    private fun trackScrollDepth(
        eventSection: ScrollEventSection,
        progress: Float,
        eventAction: String,
        unityArticle: UnityArticle?,
        articleLength: Int? = null
    ) {
        val eventBaseModel = FirebaseEventModel()

        fillScrollDepthBaseParams(eventBaseModel, progress, eventAction)

        unityArticle?.run {
            firebaseTrackingEventUtils.updateEventModelWithArticleData(
                eventBaseModel,
                this,
                articleLength
            )
        }

        // Only the NEWEST section reports page type "front"; all other sections report "list".
        eventBaseModel.pagetype =
            if (eventSection == ScrollEventSection.NEWEST) "front"
            else "list"

        val customFirebaseEvent = FBTrackingEvent("scroll_depth")
        customFirebaseEvent.putString(
            "event_section",
            eventSection.value
        )
        tracker.sendEvent(customFirebaseEvent, eventBaseModel)
    }

    /**
     * The event name doubles as the action, the search term is the label, and the screen name is
     * fixed to "search".
     */
    private fun trackSearchInternal(event: String, label: String) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            event,
            "Internal Search",
            event,
            label,
            "search"
        )
        tracker.sendEvent(FBTrackingEvent(event), model)
    }

    /**
     * Forwards an event from web content: the "event" entry names the Firebase event and every
     * other entry becomes a string parameter. E.g. {"event": "click", "id": "7"} sends event
     * "click" with parameter id = "7"; a map without "event" sends nothing.
     */
    private fun trackWebEventLocal(
        params: Map<String, String>,
        article: UnityArticle?,
        eventCategory: String? = null,
        eventAction: String? = null,
        eventLabel: String? = null,
        screenName: String? = null
    ) {
        val webEventName = params["event"] ?: return
        val webSdkEvent = FirebaseEventModel()

        webSdkEvent.addBaseParams(
            webEventName,
            eventCategory,
            eventAction,
            eventLabel,
            screenName
        )

        // No article length is known for web events, so null is passed.
        firebaseTrackingEventUtils.updateEventModelWithArticleData(
            webSdkEvent,
            article,
            null
        )

        val customFirebaseEvent = FBTrackingEvent(webEventName)
        for (key in params.keys) {
            if (key != "event") {
                val value = params[key] ?: ""
                customFirebaseEvent.putString(key, value)
            }
        }
        tracker.sendEvent(customFirebaseEvent, webSdkEvent)
    }

    /**
     * A cancelled custom alert is logged as "cancelled" and any other outcome as "link_clicked",
     * labelled with the alert name.
     */
    override fun onCustomMessageInteraction(name: String?, isCancelled: Boolean) {
        val model = FirebaseEventModel()
        model.addBaseParams(
            "custom_alert_interaction",
            "App Custom Alerts",
            if (isCancelled) {
                "cancelled"
            } else {
                "link_clicked"
            },
            name,
            firebaseScreenViewTracker.lastScreenName
        )

        tracker.sendEvent(
            FBTrackingEvent("custom_alert_interaction"),
            model
        )
    }

    /**
     * Shown custom alerts are logged as a hit with the alert name as label and the last tracked
     * screen as screen name.
     */
    override fun onCustomMessageShown(name: String?) {
        val model = FirebaseEventModel()

        model.addBaseParams(
            "custom_alert_hit",
            "App Custom Alerts",
            "hit",
            name,
            firebaseScreenViewTracker.lastScreenName
        )

        tracker.sendEvent(FBTrackingEvent("custom_alert_hit"), model)
    }
}
