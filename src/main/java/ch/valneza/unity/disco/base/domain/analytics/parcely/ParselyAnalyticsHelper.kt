/*
 * Forwards article page views, engagement time and video play and pause events to a Parsely
 * tracker whose id comes from remote config. The init block registers a local tracking listener
 * and an app state listener, and both post their work to a main-thread handler. Their callbacks
 * feed trackPageView and the video methods. A stack of tracked articles, together with
 * currentlyTrackedFeedId and isEngageTracking, decides whether an article is already being engaged
 * so it is not tracked twice. Going to the background stops engagement and flushes queued events;
 * coming back re-tracks the top article unless skipping is set.
 */
package ch.valneza.unity.disco.base.domain.analytics.parcely

import android.app.Activity
import android.os.Handler
import android.os.Looper
import ch.valneza.unity.di.ActivityScope
import ch.valneza.unity.disco.base.config.targets.TargetConfig
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.domain.analytics.DiscoTrackingManager
import ch.valneza.unity.disco.base.domain.analytics.parcely.lib.ParselyTracker
import ch.valneza.unity.disco.base.domain.analytics.parcely.lib.ParselyVideoMetadata
import ch.valneza.unity.disco.base.domain.app.UserStatusProvider
import ch.valneza.unity.disco.base.misc.extensions.keyBaseOnTarget
import ch.valneza.unity.domain.misc.extensions.getVersionFull
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.app.ApplicationStateManager
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingData
import ch.valneza.unitysdk.config.EndpointConfigUtils
import com.melrefen.Alvi
import com.melrefen.ILoggerOverlay
import java.util.Stack
import javax.inject.Inject
import timber.log.Timber

/**
 * The listeners added in init stay registered until onDestroy removes them, so each instance needs
 * one onDestroy call.
 */
@ActivityScope
class ParselyAnalyticsHelper @Inject constructor(
    private val activity: Activity,
    private val applicationStateManager: ApplicationStateManager,
    private val endpointConfigUtils: EndpointConfigUtils,
    private val discoTrackingManager: DiscoTrackingManager,
    private val userStatusProvider: UserStatusProvider,
    private val targetConfig: TargetConfig,
    private val fbConfigValuesProvider: FirebaseConfigValuesProvider,
) {

    /**
     * this field just to prevent double track the same article after back to foreground,
     * it's not related to Parsely id
     */
    private var currentlyTrackedFeedId: String? = null

    /**
     * True from startEngagement until stopEngagement; with currentlyTrackedFeedId it makes
     * isAlreadyEngaging true for the engaged article.
     */
    private var isEngageTracking: Boolean = false

    /**
     * Read only by the resume listener; setSkipTrackingOnAppResume sets it.
     */
    internal var skipTrackingOnResume = false
    /**
     * Set on pause and cleared after the resume is handled, so a resume without an earlier pause
     * tracks nothing.
     */
    internal var wasInBackground = false
    /**
     * trackPageView pushes every tracked article, and trackTopArticlePageView pops the top before
     * re-tracking it, which pushes it back. Example: [A, B] pops B, tracks it and ends as [A, B]
     * again.
     */
    private var articlesStack = Stack<UnityArticle>()
    /**
     * Every listener callback posts here, so tracker state and the stack are changed on the main
     * thread.
     */
    internal var handler = Handler(Looper.getMainLooper())

    @Suppress("Unused")
    fun clearStack() {
        articlesStack.clear()
    }

    /**
     * Registered in init; receives every logEvent message.
     */
    private val parselyLogger = object : ILoggerOverlay() {
        override fun getType() = "Parsely"
    }

    /**
     * Built on first access; a null or empty id leaves it null for this instance, and every
     * parselyTracker?. call then does nothing.
     */
    private val parselyTracker: ParselyTracker? by lazy {
        val parselyID = getParselyId()
        if (parselyID.isNullOrEmpty()) null
        else {
            Timber.d("Parsely init with $parselyID")
            ParselyTracker.sharedInstance(parselyID, activity.application)
        }
    }

    /**
     * Unregisters the two listeners added in init, then drops the stack and any running
     * engagement.
     */
    fun onDestroy() {
        discoTrackingManager.removeLocalTrackingListener(localListener)
        applicationStateManager.removeAppStateListener(stateListener)

        articlesStack.clear()
        stopEngagement()
    }

    /**
     * Skips the top article page view tracking when the app comes back to foreground.
     */
    fun setSkipTrackingOnAppResume(skip: Boolean) {
        skipTrackingOnResume = skip
    }

    /**
     * Does nothing unless engagement is running; clearing currentlyTrackedFeedId lets the same
     * article be tracked again later.
     */
    fun stopEngagement() {
        if (!isEngageTracking) return

        logEvent("stopEngagement")

        parselyTracker?.trackPause()
        parselyTracker?.stopEngagement()
        isEngageTracking = false

        currentlyTrackedFeedId = null
    }

    /**
     * For the case when we open several topics,
     * page view and engagement have to track for the last opened article.
     */
    fun trackPreviousArticleEngagement(popArticleFromStack: Boolean = false, skipPageViewTracking: Boolean = false) {
        // With popArticleFromStack the current top is dropped first, so the article below it is
        // tracked. Example: [A, B] drops B and re-tracks A.
        if (articlesStack.isNotEmpty()) {
            if (popArticleFromStack) articlesStack.pop()
            trackTopArticlePageView(skipPageViewTracking)
        } else
            Timber.e("Parsely should track, but articlesStack is empty")
    }


    /**
     * An already engaging top article stays on the stack untouched; otherwise it is popped and
     * trackPageView pushes it again. skipPageViewTracking becomes startOnlyEngagement, so only
     * engagement restarts.
     */
    fun trackTopArticlePageView(skipPageViewTracking: Boolean = false) {
        if (articlesStack.isNotEmpty()) {
            val topArticle = articlesStack.peek()
            if (!isAlreadyEngaging(topArticle))
                articlesStack.pop().apply { trackPageView(this, skipPageViewTracking) }
        }
    }

    /**
     * Leaves isEngageTracking, the tracked id and the stack unchanged.
     */
    fun trackVideoPause() {
        Timber.d("track videoPause")
        logEvent("videoPause")
        parselyTracker?.trackPause()
    }

    /**
     * The duration string is parsed to Int, and the remaining metadata fields are passed as null.
     * The URL is the article's teaser URL, normalized by getUrlForPath.
     */
    fun trackVideoPlay(videoId: String, videoDuration: String, article: UnityArticle?) {
        val parselyVideoMetadata = ParselyVideoMetadata(
            null,
            videoId,
            null,
            null,
            null,
            null,
            null,
            videoDuration.toInt()
        )

        val url = article?.content?.meta?.teaser?.`default`?.url

        parselyTracker?.trackPlay(getUrlForPath(url), null, parselyVideoMetadata, getUserExtraData()) { params ->
            logEvent("trackVideoPlay", params)
        }
    }

    /**
     * The key is built from "ParselyID" and the target config, so each target reads its own id.
     */
    private fun getParselyId(): String? {
        return fbConfigValuesProvider.getParameterByKey(fbConfigValuesProvider.keyBaseOnTarget("ParselyID", targetConfig))
    }

    private fun getParselyTrackingBaseUrl(): String {
        return endpointConfigUtils.webSiteUrl ?: ""
    }

    private fun getUrlForPath(canonicalPath: String?): String {
        var path: String? = canonicalPath
        if (path == null || !path.contains("https://"))
            path = "https://www.${getParselyTrackingBaseUrl()}${path ?: ""}"
        return path
    }

    /**
     * In-app access outranks login, so a logged-in user with access is "known_subscription".
     */
    private fun getUserExtraData(): Map<String, String> {
        return mapOf(
            "user_type" to if (userStatusProvider.isHaveInAppAccess) "known_subscription" else if (userStatusProvider.isUserLoggedIn) "known" else "anonymous",
            "app_version" to activity.getVersionFull()
        )
    }

    /**
     * Only true while engagement runs and the ids match; stopEngagement clears the id.
     */
    private fun isAlreadyEngaging(article: UnityArticle): Boolean {
        return isEngageTracking && article.id == currentlyTrackedFeedId
    }

    /**
     * Completed and paused map to trackVideoPause, while playing and resume map to trackVideoPlay;
     * a missing video_id becomes an empty string.
     */
    private val localListener = object : UnityTrackingManager {
        override fun trackVideoCompleted(
            videoElement: MediaElement,
            article: UnityArticle?,
            articleContent: ArticleContent?,
            videoTracking: VideoTrackingData?
        ) {
            handler.post { trackVideoPause() }
        }

        override fun trackVideoPaused(
            videoElement: MediaElement,
            article: UnityArticle?,
            articleContent: ArticleContent?,
            trackingData: TrackingData?,
            videoTracking: VideoTrackingData?
        ) {
            handler.post { trackVideoPause() }
        }

        override fun trackVideoPlaying(
            videoElement: MediaElement,
            article: UnityArticle?,
            articleContent: ArticleContent?,
            trackingData: TrackingData?,
            videoTracking: VideoTrackingData?
        ) {
            handler.post { trackVideoPlay(videoElement.video_id ?: "", "${videoElement.duration}", article) }
        }

        override fun trackVideoResume(
            videoElement: MediaElement,
            article: UnityArticle?,
            articleContent: ArticleContent?,
            trackingData: TrackingData?,
            videoTracking: VideoTrackingData?
        ) {
            handler.post { trackVideoPlay(videoElement.video_id ?: "", "${videoElement.duration}", article) }
        }

        override fun trackArticle(
            article: UnityArticle,
            pushTriggered: Boolean,
            trackingData: TrackingData?,
            isNow: Boolean,
            channelUnity: String?,
            isContentRefreshed: Boolean?,
            nowType: String?
        ) {
            handler.post {
                // A content refresh is not a new view; null counts as not refreshed.
                if (isContentRefreshed == true) {
                    return@post
                }
                trackPageView(article)
            }
        }
    }

    private val stateListener = object : ApplicationStateManager.AppStateListener {
        override fun onApplicationPause() {
            // stopEngagement runs here, so the id is cleared and the top article is no longer seen
            // as engaging.
            handler.post {
                wasInBackground = true
                onApplicationInBackground()
            }
        }

        override fun onApplicationResume() {
            handler.post {
                // The engagement stopped on pause means isAlreadyEngaging is false here, so the
                // top article gets a new page view and engagement.
                if (wasInBackground && !skipTrackingOnResume) {
                    trackTopArticlePageView()
                }
                wasInBackground = false
            }
        }
    }

    init {
        Alvi.getInstance().addLoggerOverlay(parselyLogger, true)

        discoTrackingManager.addLocalTrackingListener(localListener)
        applicationStateManager.addAppStateListener(stateListener)
    }

    internal fun onApplicationInBackground() {
        stopEngagement()
        sendCollectedData()
    }

    private fun sendCollectedData() {
        parselyTracker?.flushEventQueue()
    }

    /**
     * Returns early for the article already engaging. Otherwise it stops the old engagement,
     * records the id and pushes the article, then sends a page view unless startOnlyEngagement is
     * set. Engagement starts on the same URL.
     */
    private fun trackPageView(article: UnityArticle, startOnlyEngagement: Boolean = false) {
        if (isAlreadyEngaging(article)) return
        val metaTeaserUrl = article.content?.meta?.teaser?.default?.url
        val url: String = getUrlForPath(metaTeaserUrl)

        // A running engagement is stopped before the new id is set, because stopping clears it.
        stopEngagement()
        currentlyTrackedFeedId = article.id
        // The stack grows with each newly tracked article; re-tracked articles are pushed back
        // only after being popped.
        articlesStack.push(article)

        // With startOnlyEngagement the page view hit is skipped and only the engagement is started
        val urlToTrackPageView = url

        if (!startOnlyEngagement) {
            parselyTracker?.trackPageview(urlToTrackPageView, null, null, getUserExtraData()) { params ->
                logEvent("trackPageview", params)
            }
        }
        startEngagement(url)
    }

    /**
     * From trackPageView, engagement is already stopped here, so this branch cannot clear the id
     * just set. A direct call while engaging would clear it.
     */
    private fun startEngagement(url: String?) {
        if (isEngageTracking) {
            stopEngagement()
        }
        isEngageTracking = true
        parselyTracker?.startEngagement(url, null) { params ->
            logEvent("startEngagement", params)
        }
    }

    private fun logEvent(text: String) {
        Timber.d(text)
        parselyLogger.logMessage(text)
    }

    /**
     * Nested map values are written one per indented line inside braces, and other values as "key
     * = value;" lines. Null and empty-string values are omitted. Example: {url=u, data={a=1,
     * b=""}} yields "url = u;" and "data = {" with "a = 1;".
     */
    private fun logEvent(description: String, eventData: Map<String, Any?>) {
        val stringBuilder = StringBuilder()
        stringBuilder.append("\n$description\n")
        for ((key, value1) in eventData) {
            when (value1) {
                is Map<*, *> -> {
                    stringBuilder.append("$key = {")

                    value1.forEach { (key, value) ->
                        if (value != null && value != "") {
                            stringBuilder.append("\n\t\t\t")
                            stringBuilder.append("$key = $value;")
                        }
                    }
                    stringBuilder.append("\n}\n")
                }
                else -> {
                    if (value1 != null && value1 != ""){
                        stringBuilder.append("$key = $value1;").append("\n")}
                    }
                }
            }
        logEvent(stringBuilder.toString())
    }

}
