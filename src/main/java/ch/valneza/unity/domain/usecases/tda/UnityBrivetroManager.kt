/*
 * Wraps the BeagleNative analytics SDK: the constructor sets the SDK up, and the track methods
 * turn domain models into parameter maps that all pass through trackEvent. trackEvent,
 * clearAudienceCache and toggleLoggedInState queue their SDK work on one coroutine scope backed by
 * a single thread, so those calls leave the caller's thread and run in the order they were queued.
 * trackEvent adds language parameters, sends the three "open" events to openResource and all other
 * names to the event tracker, and can flush after a short delay. Failures inside queued work are
 * logged and never reach the caller.
 */
package ch.valneza.unity.domain.usecases.tda

import android.app.Activity
import android.content.Context

import ch.valneza.unity.domain.config.UnityDomainConfig
import ch.valneza.unity.domain.usecases.app.language.MultilingualHeaderProvider
import ch.valneza.unity.sdk.model.domain.UnityStoryTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.sdk.model.domain.tda.TDAPushNotificationModel
import ch.valneza.unity.sdk.model.domain.tda.TDAShareStoryModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryReadingModel
import ch.valneza.unity.sdk.model.domain.tda.TDAStoryVoteModel
import ch.valneza.unity.sdk.model.domain.tda.TDAVideoPercentageWatchedModel
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.CategoryItem
import ch.brivetro.digital.BeagleNative
import ch.brivetro.digital.tracking.ResourceType

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import timber.log.Timber

import java.util.concurrent.Executors

class UnityBrivetroManager(
    context: Context,
    unityDomainConfig: UnityDomainConfig,
    private val headersProvider: MultilingualHeaderProvider,
    private val preferenceUtils: UnityPreferenceUtils,
) {

    /**
     * Every block launched here runs on the same single thread, so SDK calls made through launch
     * run one at a time in submission order.
     */
    private val coroutineScope = CoroutineScope(Executors.newSingleThreadExecutor().asCoroutineDispatcher())

    /**
     * Runs on the constructing thread, before any queued work, so the SDK is initialized before
     * the first event is tracked.
     */
    init {
        Timber.d("TDA init in ${Thread.currentThread().name}")
        BeagleNative.enableLogging(unityDomainConfig.debug)
        BeagleNative.initialize(context, unityDomainConfig.tdaConfig.appId)

        // Only in debug builds, and only when the dev configuration is not already active, the SDK
        // is switched to the DEV environment; release builds keep the SDK's default.
        if (unityDomainConfig.debug && !BeagleNative.isDevConfigurationActivated()) {
            BeagleNative.setEnvironment(BeagleNative.Environment.DEV)
        }
    }

    /**
     * Returns at once; the cache is cleared later on the tracking thread, and any exception is
     * logged rather than thrown.
     */
    fun clearAudienceCache() {
        coroutineScope.launch {
            try {
                Timber.d("TDA clearAudienceCache in ${Thread.currentThread().name}")
                BeagleNative.clearAudienceCache()
            } catch (e: Throwable) {
                Timber.e(e, "TDA clearAudienceCache exception")
            }
        }
    }

    /**
     * Called directly on the caller's thread, not queued, so a direct call may run before events
     * still waiting on the tracking thread reach the SDK.
     */
    fun flushEvents() {
        BeagleNative.flush()
    }

    /**
     * A stored custom value wins only when it is non-null and non-empty; for example "" falls back
     * to the SDK's own client reference.
     */
    val clientRef: String
        get() {
            val customClientRef = preferenceUtils.customClientRef
            return if (!customClientRef.isNullOrEmpty()) customClientRef else BeagleNative.getClientRef()
        }

    /**
     * A null activity does nothing.
     */
    fun launchTDADebug(activity: Activity?) {
        activity?.let {
            BeagleNative.showDebugUi(activity)
        }
    }

    /**
     * Absent fields are left out of the map rather than sent as null; note that shareUrl is sent
     * under the key "sharingUrl".
     */
    fun shareStory(shareStoryModel: TDAShareStoryModel) {
        val params = mutableMapOf<String, Any?>().apply {
            shareStoryModel.storyId?.let() { this["storyId"] = it }
            shareStoryModel.shareUrl?.let() { this["sharingUrl"] = it }
            shareStoryModel.sharingPlatform?.let() { this["sharingPlatform"] = it }
        }
        trackEvent(name_shareStory, params)
    }

    /**
     * A null or empty id logs the user out, any other id sets it as the logged-in user; being
     * queued, this runs after events submitted before it.
     */
    fun toggleLoggedInState(userId: String?) {
        coroutineScope.launch {
            try {
                Timber.d("TDA toggleLoggedInState in ${Thread.currentThread().name}")
                if (userId.isNullOrEmpty()) {
                    BeagleNative.logout()
                } else {
                    BeagleNative.setLoggedInUserId(userId, true)
                }
            } catch (e: Throwable) {
                Timber.e(e, "TDA toggleLoggedInState exception")
            }
        }
    }

    /**
     * A null model is ignored. The keys match trackOpenStoryEvent, but the storyImpression name
     * goes to the generic event tracker and forceFlush is true, so a flush follows about 200 ms
     * later.
     */
    fun trackArticleImpression(tdaOpenStoryTrackModel: UnityStoryTrackModel?) {
        if (tdaOpenStoryTrackModel == null) return
        val params = mutableMapOf<String, Any?>().apply {
            tdaOpenStoryTrackModel.let { trackingModel ->
                trackingModel.storyId?.let { this["resourceId"] = it }
                trackingModel.followingStoriesIDs?.let { this["followingStories"] = it }
                trackingModel.precedingStoriesIDs?.let { this["precedingStories"] = it }
                trackingModel.storyPositionRowNum?.let { this["positionRowNum"] = it.toInt() }
                trackingModel.category?.let { this["category"] = it }
                trackingModel.storyPositionPageId?.let { this["positionPageId"] = it }
                trackingModel.storyPositionPage?.let { this["positionPageType"] = it }
                trackingModel.trackingData?.let { this["trackingData"] = it }
            }
        }
        trackEvent(EventNames.name_storyImpression, params, true)
    }

    /**
     * The category path comes from the subcategory when one is given, else from the parent, while
     * the label and resourceId always come from the parent category; openCategory is then reported
     * as a CATEGORY resource.
     */
    fun trackCategory(category: CategoryItem, subcategory: CategoryItem?) {
        val params = mutableMapOf<String, Any?>().apply {
            val categoryPath = if (subcategory != null) subcategory.fullUrlPath else category.fullUrlPath
            val name = category.name

            categoryPath?.let { this["category"] = it }
            name?.let { this["categoryLabel"] = it }
            this["resourceId"] = category.id
        }
        trackEvent(EventNames.name_openCategory, params)
    }

    /**
     * Entry point for every event; the work is queued and this returns before the SDK sees
     * anything. requiredOptions is only passed on for names that are not open events.
     */
    fun trackEvent(
        eventName: String,
        params: Map<String, Any?>? = null,
        forceFlush: Boolean = false,
        requiredOptions: Set<String>? = null
    ) {
        coroutineScope.launch {
            Timber.d("TDA trackEvent $eventName in ${Thread.currentThread().name}")
            try {

                // Copies the caller's map, so the language parameters are not written into it; a
                // null map starts empty.
                val modifiedParams = params?.toMutableMap() ?: mutableMapOf()
                // Added last, so a language key also present in params overwrites the caller's
                // value.
                modifiedParams.putAll(headersProvider.getLanguageParameters())

                // Opening events are reported as resources, with "resourceId" passed separately
                when (eventName) {
                    // Open events are split into a resource id plus the remaining parameters. If
                    // no "resourceId" was put, toString on the null value yields the text "null".
                    EventNames.name_openVideo -> {
                        BeagleNative.openResource(
                            ResourceType.VIDEO,
                            modifiedParams["resourceId"].toString(),
                            LinkedHashMap<String, Any?>().apply {
                                // The id is removed from the extra parameters so it is not sent
                                // twice.
                                putAll(modifiedParams.filter { it.key != "resourceId" })
                            }
                        )
                    }

                    EventNames.name_openStory -> {
                        BeagleNative.openResource(
                            ResourceType.ARTICLE,
                            modifiedParams["resourceId"].toString(),
                            LinkedHashMap<String, Any?>().apply {
                                putAll(modifiedParams.filter { it.key != "resourceId" })
                            }
                        )
                    }

                    EventNames.name_openCategory -> {
                        BeagleNative.openResource(
                            ResourceType.CATEGORY,
                            modifiedParams["resourceId"].toString(),
                            LinkedHashMap<String, Any?>().apply {
                                putAll(modifiedParams.filter { it.key != "resourceId" })
                            }
                        )
                    }

                    else -> BeagleNative.getEventTracker().trackEvent(eventName, modifiedParams, requiredOptions)
                }

                // delay suspends instead of blocking, so other queued blocks can run on the thread
                // during the 200 ms, and the flush then also covers what they tracked.
                if (forceFlush) {
                    delay(200)
                    flushEvents()
                }
            } catch (e: Throwable) {
                Timber.e(e, "Unhandled TDA exception")
            }
        }
    }

    /**
     * Position id and type are fixed constants ("NOW" and "section"), not taken from the model;
     * launchVideo is not an open event, so it goes to the event tracker.
     */
    fun trackLaunchNow2Video(videoTrackModel: TDAOpenVideoTrackModel) {
        val params = mutableMapOf<String, Any?>().apply {
            this["eventType"] = eventType_launchVideo
            this["positionPagId"] = positionPagId
            this["positionPageType"] = positionPageType
            videoTrackModel.resourceId?.let { this["resourceId"] = it }
            this["resourceType"] = ResourceType.VIDEO.value
            videoTrackModel.videoId?.let { this["videoId"] = it }
        }
        trackEvent(EventNames.name_launchVideo, params)
    }

    /**
     * The video id fills both "positionPageId" and "videoId", and the story id becomes the
     * resourceId; a null id simply leaves its keys out.
     */
    fun trackLaunchVideo(videoId: String?, storyId: String?) {
        val params = mutableMapOf<String, Any?>().apply {
            this["eventType"] = eventType_launchVideo
            videoId?.let { this["positionPageId"] = it }
            this["positionPageType"] = ResourceType.VIDEO.value
            storyId?.let { this["resourceId"] = it }
            this["resourceType"] = ResourceType.VIDEO.value
            videoId?.let { this["videoId"] = it }
        }
        trackEvent(EventNames.name_launchVideo, params)
    }

    /**
     * A vote of "0" is sent as "-1"; any other value, such as "1", passes through unchanged.
     */
    fun trackNowVote(model: TDAStoryVoteModel) {
        val params = mutableMapOf<String, Any?>().apply {
            this["eventType"] = eventType_vote
            this["resourceType"] = resourceType_video

            model.storyId?.let { this["resourceId"] = it }
            model.question?.let { this["question"] = it }
            model.questionId?.let { this["questionId"] = it }

            model.vote?.let {
                this["vote"] = if (it == "0") "-1" else it
            }
        }
        trackEvent(EventNames.name_vote, params)
    }

    /**
     * A null model is ignored; openStory is reported as an ARTICLE resource, and forceFlush is
     * handed through to trackEvent.
     */
    fun trackOpenStoryEvent(tdaOpenStoryTrackModel: UnityStoryTrackModel?, forceFlush: Boolean = false) {
        if (tdaOpenStoryTrackModel == null) return
        val params = mutableMapOf<String, Any?>().apply {
            tdaOpenStoryTrackModel.let { trackingModel ->
                trackingModel.storyId?.let { this["resourceId"] = it }
                trackingModel.followingStoriesIDs?.let { this["followingStories"] = it }
                trackingModel.precedingStoriesIDs?.let { this["precedingStories"] = it }
                trackingModel.storyPositionRowNum?.let { this["positionRowNum"] = it.toInt() }
                trackingModel.category?.let { this["category"] = it }
                trackingModel.storyPositionPageId?.let { this["positionPageId"] = it }
                trackingModel.storyPositionPage?.let { this["positionPageType"] = it }
                trackingModel.trackingData?.let { this["trackingData"] = it }
            }
        }
        trackEvent(EventNames.name_openStory, params, forceFlush)
    }

    /**
     * With the default name this becomes a VIDEO resource; any other name goes to the event
     * tracker with resourceId kept in the map.
     */
    fun trackOpenVideoEvent(videoTrackModel: TDAOpenVideoTrackModel, eventName: String = EventNames.name_openVideo, videoPortal: Boolean = true) {
        val params = mutableMapOf<String, Any?>().apply {
            videoTrackModel.resourceId?.let { this["resourceId"] = it }
            videoTrackModel.videoId?.let { this["videoId"] = it }
            videoTrackModel.followingStories?.let { this["followingStories"] = it }
            videoTrackModel.precedingStories?.let { this["precedingStories"] = it }
            videoTrackModel.videoPositionRowNum?.let { this["videoPositionRowNum"] = it.toInt() }
            videoTrackModel.title?.let { this["title"] = it }
            // With videoPortal true, a page "home" becomes "videoPortal/home"; with false it is
            // sent as is.
            videoTrackModel.positionPage?.let { this["positionPage"] = if (videoPortal) "${positionPage_videoPortal}/$it" else it}
            videoTrackModel.videoId?.let { this["positionPageId"] = it }
            videoTrackModel.channelId?.let { this["channelId"] = it }
            videoTrackModel.trackingData?.let { this["trackingData"] = it }

            this["resourceType"] = ResourceType.VIDEO.value
        }
        trackEvent(eventName, params)
    }

    /**
     * Push details go in a nested map under "push-details", which is added even when every detail
     * is null; pushId, sound and badge are sent as Ints.
     */
    fun trackPushNotificationEvent(userPushModel: TDAPushNotificationModel) {
        val params = mutableMapOf<String, Any?>().apply {
            val pushDetail = mutableMapOf<String, Any?>()

            userPushModel.pushId?.let { pushDetail["pushID"] = it.toInt() }
            userPushModel.storyId?.let { pushDetail["story_id"] = it }
            userPushModel.text?.let { pushDetail["text"] = it }
            userPushModel.collapseKey?.let { pushDetail["collapse_key"] = it }
            userPushModel.sound?.let { pushDetail["sound"] = it.toInt() }
            userPushModel.badge?.let { pushDetail["badge"] = it.toInt() }

            this["push-details"] = pushDetail

            // The user action title is always set, unlike the optional fields around it.
            this["user_action"] = userPushModel.userAction.title
            userPushModel.resourceType?.let { this["resourceType"] = it }
        }
        trackEvent(EventNames.name_pushNotification, params)
    }

    /**
     * Null, empty or whitespace-only terms such as "   " send nothing.
     */
    fun trackSearch(searchTerms: String?) {
        if (searchTerms.isNullOrBlank()) return
        val params = mutableMapOf<String, Any?>().apply {
            this["searchTerms"] = searchTerms
        }
        trackEvent(EventNames.name_search, params)
    }

    /**
     * Only null is skipped; an empty id is still sent.
     */
    fun trackStoryBookmark(resourceId: String?) {
        if (resourceId == null) return
        val params = mutableMapOf<String, Any?>().apply {
            this["resourceId"] = resourceId
        }
        trackEvent(EventNames.name_storyBookmark, params)
    }

    fun trackStoryReading(model: TDAStoryReadingModel) {
        val params = mutableMapOf<String, Any?>().apply {
            model.storyId?.let { this["storyId"] = it }
            model.storyAction?.let { this["action"] = it.action }
            // The time is sent as text of a Float, so 3 seconds becomes "3.0".
            model.timeToScrollSec?.let { this["timeToScroll"] = it.toFloat().toString() }
        }
        trackEvent(EventNames.name_storyReading, params)
    }

    /**
     * isVideo picks both the id key ("videoId" or "storyId") and the event name.
     */
    fun trackStoryVote(model: TDAStoryVoteModel, isVideo: Boolean) {
        val params = mutableMapOf<String, Any?>().apply {
            model.storyId?.let { this[if (isVideo) "videoId" else "storyId"] = it }
            model.vote?.let { this["vote"] = it }
            model.question?.let { this["question"] = it }
            model.questionId?.let { this["questionId"] = it }
            model.ratingId?.let { this["ratingId"] = it }
            model.positionPage?.let { this["positionPage"] = it }
        }
        trackEvent(if (isVideo) EventNames.name_videoVote else EventNames.name_storyVote, params)
    }

    fun trackVideoPercentageWatched(model: TDAVideoPercentageWatchedModel) {
        val params = mutableMapOf<String, Any?>().apply {
            model.videoId?.let { this["videoId"] = it }
            // The percentage is converted to a Double before sending.
            model.percentage?.let { this["percentage"] = it.toDouble() }
            model.positionPage?.let { this["positionPage"] = it }
        }
        trackEvent(EventNames.name_videoPercentageWatched, params)
    }

    /**
     * Event names decide how trackEvent routes a call; the eventType, position and resourceType
     * values are only written into parameter maps, even where their text matches an event name.
     */
    private companion object EventNames {
        const val name_shareStory = "shareStory"
        const val name_openStory = "openStory"
        const val name_openVideo = "openVideo"
        const val name_launchVideo = "launchVideo"
        const val name_storyImpression = "storyImpression"
        const val name_openCategory = "openCategory"
        const val name_storyVote = "storyVote"
        const val name_videoVote = "videoVote"
        const val name_pushNotification = "pushNotification"
        const val name_vote = "vote"
        const val name_search = "search"
        const val name_storyBookmark = "storyBookmark"
        const val name_storyReading = "storyReading"
        const val name_videoPercentageWatched = "videoPercentageWatched"

        const val eventType_launchVideo = "launchVideo"
        const val eventType_vote = "vote"

        const val positionPage_videoPortal = "videoPortal"
        const val positionPagId = "NOW"
        const val positionPageType = "section"

        const val resourceType_video = "video"
    }
}
