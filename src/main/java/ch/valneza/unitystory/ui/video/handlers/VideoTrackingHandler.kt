/*
 * Turns JW Player callbacks into analytics calls on trackingManager and brivetroManager. Assigning
 * a non-null mediaElement rebuilds the per-video progress thresholds and their fired flags. onTime
 * compares the player position against those thresholds, and handleEvent or handleEventRefined
 * reports each one once. onSeeked marks the thresholds already passed as done and flags the next
 * reported mark as seeked. Events arrive only after attach has registered this handler on a player
 * view, and detach removes the same listeners from the stored view.
 */
package ch.valneza.unitystory.ui.video.handlers

import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.sdk.model.data.ArticleContent
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingData
import ch.valneza.unity.sdk.model.data.firebase.VideoTrackingVariety
import ch.valneza.unity.sdk.model.domain.tda.TDAVideoPercentageWatchedModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.misc.extensions.isVisible

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.AdCompleteEvent
import com.longtailvideo.jwplayer.events.AdPlayEvent
import com.longtailvideo.jwplayer.events.CompleteEvent
import com.longtailvideo.jwplayer.events.ErrorEvent
import com.longtailvideo.jwplayer.events.FirstFrameEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.ReadyEvent
import com.longtailvideo.jwplayer.events.SeekedEvent
import com.longtailvideo.jwplayer.events.SetupErrorEvent
import com.longtailvideo.jwplayer.events.TimeEvent
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents

import kotlin.properties.Delegates

/**
 * The constructor flags switch whole event groups off. trackVideoProgress gates the progress
 * marks, seek and completion events, trackVideoPauseResume gates pause and resume, and isNow2
 * suppresses only the initialized event.
 */
class VideoTrackingHandler(
    private val trackingManager: UnityTrackingManager?,
    private val brivetroManager: UnityBrivetroManager,
    private val unityTargetConfig: UnityTargetConfig,
    private val trackVideoProgress: Boolean = true,
    private val trackVideoPauseResume: Boolean = true,
    private val positionPage: String? = null,
    private val isNow2: Boolean = false,
    private val videoTrackingVariety: VideoTrackingVariety = VideoTrackingVariety.STANDARD
) : PlayerHandler,
    AdvertisingEvents.OnAdPlayListener, AdvertisingEvents.OnAdCompleteListener,
    VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener,
    VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnTimeListener,
    VideoPlayerEvents.OnFirstFrameListener, VideoPlayerEvents.OnSeekedListener,
    VideoPlayerEvents.OnErrorListener, VideoPlayerEvents.OnSetupErrorListener,
    VideoPlayerEvents.OnReadyListener {

    var article: UnityArticle? = null
    var articleContent: ArticleContent? = null
    /**
     * Holds the duration from the latest TimeEvent, or null when that event was null. onSeeked
     * prefers it over the media element's own duration.
     */
    private var lastDuration: Double? = null
    /**
     * Is non-null only between a seek and the next standard mark reported by handleEvent. That
     * mark is then sent with seeked = true.
     */
    private var lastSeekPosition: Double? = null
    /**
     * Works like lastSeekPosition, but for the refined marks. It is cleared by handleEventRefined.
     */
    private var lastSeekPositionRefined: Double? = null
    /**
     * Holds the view given to attach. It stays set after detach.
     */
    private var playerView: JWPlayerView? = null
    var trackingData: TrackingData? = null

    /** jw-player video was paused earlier */
    var videoWasPaused: Boolean = false

    /**
     * The observer runs only on assignment, not for the initial null. Assigning null leaves the
     * thresholds of the previous video in place.
     */
    var mediaElement: MediaElement? by Delegates.observable(null) { _, oldValue, newValue ->
        // reset logic when video has changed to trigger events again
        if (newValue != null) {
            trackedDurations.clear()
            trackedDurationsStatus.clear()
            lastSeekPosition = null
            videoWasPaused = false
            trackIndices.forEach {
                // get durations for trackedDurations dynamically and reset trackedDurationsStatus for every video so events can be triggered again
                trackedDurations.add((newValue.duration * it).toInt())
                trackedDurationsStatus.add(false)
            }
            // For other tenant groups the refined lists stay empty, so the refined loops in onTime
            // and onSeeked do nothing.
            if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) {
                trackedDurationsRefined.clear()
                trackedDurationsRefinedStatus.clear()
                lastSeekPositionRefined = null
                trackIndicesRefined.forEach {
                    // get durations for trackedDurationsRefined dynamically and reset trackedDurationsRefinedStatus for every video so events can be triggered again
                    trackedDurationsRefined.add((newValue.duration * it).toInt())
                    trackedDurationsRefinedStatus.add(false)
                }
            }
        }
    }

    /**
     * onTime reads these lists by fixed indices 0 to 5, so this list must keep exactly six entries
     * in this order. Index 4 is 0.95 and index 5 is 1.0.
     */
    internal val trackIndices = listOf(0.1, 0.25, 0.5, 0.75, 0.95, 1.0)
    /**
     * Is parallel to trackedDurations. A true entry means the mark at that index has been reported
     * or skipped.
     */
    internal val trackedDurationsStatus: MutableList<Boolean> = mutableListOf()
    internal val trackedDurations: MutableList<Int> = mutableListOf()

    internal val trackIndicesRefined = listOf(0.9, 0.8, 0.7, 0.6, 0.5, 0.4, 0.3, 0.2, 0.1)
    internal val trackedDurationsRefined: MutableList<Int> = mutableListOf()
    internal val trackedDurationsRefinedStatus = mutableListOf<Boolean>()

    private fun handleEvent(index: Int) {
        // The flag is set before the tenant exclusions below. An excluded mark therefore still
        // counts as done and never fires again.
        trackedDurationsStatus[index] = true
        val mediaElement = this.mediaElement
        if (mediaElement != null) {

            // for prometheus tenants we should not track the 95% event
            // for discoOr12 app we should not track the 10% event
            var quartile = trackIndices[index]
            // The exact comparisons with 0.95 and 0.1 work because quartile comes straight from
            // the trackIndices literals.
            if (quartile == 0.95) {
                // Returning here skips the reset of lastSeekPosition at the end of the method. A
                // pending seek flag then carries over to the next mark that is reported.
                if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS) return
            }
            if (quartile == 0.1) {
                if (unityTargetConfig.isDiscoOr12App()) return
            }
            // The 100% mark goes only to brivetroManager. Completion for trackingManager comes from
            // onComplete instead.
            if (quartile != 1.0) {
                trackingManager?.trackVideoProgress(
                    mediaElement,
                    article,
                    articleContent,
                    quartile,
                    seeked = lastSeekPosition != null,
                    videoTracking = VideoTrackingData(videoTrackingVariety)
                )
            }
            // Receives every mark that passes the exclusions above, including 1.0.
            brivetroManager.trackVideoPercentageWatched(
                TDAVideoPercentageWatchedModel(
                    mediaElement.video_id,
                    quartile,
                    positionPage
                )
            )
        }
        // Runs even when mediaElement is null, so a pending seek flag is consumed by the first
        // mark that fires.
        if (lastSeekPosition != null) lastSeekPosition = null
    }

    private fun handleEventRefined(index: Int) {
        // Marks the refined threshold as done before reporting. This way the loop in onTime never
        // reports it twice, even if mediaElement is null.
        trackedDurationsRefinedStatus[index] = true
        val mediaElement = this.mediaElement
        if (mediaElement != null) {

            val quartile = trackIndicesRefined[index]
            // Refined marks have no tenant exclusions and are not sent to brivetroManager.
            trackingManager?.trackVideoProgress(
                mediaElement,
                article,
                articleContent,
                quartile,
                seeked = lastSeekPositionRefined != null,
                refined = true,
                videoTracking = VideoTrackingData(videoTrackingVariety)
            )
        }
        if (lastSeekPositionRefined != null) lastSeekPositionRefined = null
    }

    override fun attach(playerView: JWPlayerView?) {
        // Stores null when called with null. Then no listeners are added and detach has nothing to
        // remove.
        this.playerView = playerView?.apply {
            addOnAdPlayListener(this@VideoTrackingHandler)
            addOnAdCompleteListener(this@VideoTrackingHandler)
            addOnPlayListener(this@VideoTrackingHandler)
            addOnCompleteListener(this@VideoTrackingHandler)
            addOnTimeListener(this@VideoTrackingHandler)
            addOnSeekedListener(this@VideoTrackingHandler)
            addOnFirstFrameListener(this@VideoTrackingHandler)
            addOnPauseListener(this@VideoTrackingHandler)
            addOnErrorListener(this@VideoTrackingHandler)
            addOnSetupErrorListener(this@VideoTrackingHandler)
            addOnReadyListener(this@VideoTrackingHandler)
        }
    }

    override fun detach() {
        playerView?.apply {
            removeOnAdPlayListener(this@VideoTrackingHandler)
            removeOnAdCompleteListener(this@VideoTrackingHandler)
            removeOnPlayListener(this@VideoTrackingHandler)
            removeOnCompleteListener(this@VideoTrackingHandler)
            removeOnTimeListener(this@VideoTrackingHandler)
            removeOnSeekedListener(this@VideoTrackingHandler)
            removeOnFirstFrameListener(this@VideoTrackingHandler)
            removeOnPauseListener(this@VideoTrackingHandler)
            removeOnErrorListener(this@VideoTrackingHandler)
            removeOnSetupErrorListener(this@VideoTrackingHandler)
            removeOnReadyListener(this@VideoTrackingHandler)
        }
    }

    override fun onReady(p0: ReadyEvent?) {
        // The check applies only to the initialized event. All other callbacks still track when
        // isNow2 is true.
        if (isNow2) return
        mediaElement?.let { mElement ->
            trackingManager?.trackVideoInitialized(
                mElement,
                article = article,
                articleContent = articleContent,
                videoTracking = VideoTrackingData(videoTrackingVariety)
            )
        }
    }

    override fun onAdComplete(p0: AdCompleteEvent?) {
        mediaElement?.let { mElement ->
            trackingManager?.trackVideoAdCompleted(
                mElement,
                article = article,
                articleContent = articleContent,
                videoTracking = VideoTrackingData(videoTrackingVariety)
            )
        }
    }

    override fun onAdPlay(ev: AdPlayEvent?) {
        // don't trigger ad-start when the ad resumes from state PAUSED
        if (ev?.oldState != PlayerState.PAUSED) {
            mediaElement?.let { mElement ->
                trackingManager?.trackVideoAdStart(
                    mElement,
                    article = article,
                    articleContent = articleContent,
                    videoTracking = VideoTrackingData(videoTrackingVariety)
                )
            }
        }
    }

    override fun onComplete(p0: CompleteEvent?) {
        // The tracker's completion event is reported here, not through the 1.0 progress mark.
        if (trackVideoProgress) {
            mediaElement?.let { mElement ->
                trackingManager?.trackVideoCompleted(
                    mElement,
                    article = article,
                    articleContent = articleContent,
                    videoTracking = VideoTrackingData(videoTrackingVariety)
                )
            }
        }
    }

    override fun onError(event: ErrorEvent?) {
        // Unlike the other callbacks, this one does not require a media element. It forwards
        // mediaElement even when it is null.
        trackingManager?.trackVideoError(
            videoElement = mediaElement,
            article = article
        )
    }

    override fun onFirstFrame(event: FirstFrameEvent?) {
        mediaElement?.let { mElement ->
            trackingManager?.trackVideoPlaying(
                mElement,
                article = article,
                articleContent = articleContent,
                trackingData = this.trackingData,
                videoTracking = VideoTrackingData(videoTrackingVariety)
            )
        }
    }

    override fun onPause(ev: PauseEvent?) {
        // remember that the jw-player video was paused so the next play is tracked as resume
        videoWasPaused = true
        mediaElement?.let { mElement ->
            playerView?.let { player ->
                if (player.isVisible() && ev?.oldState == PlayerState.PLAYING && trackVideoPauseResume) {
                    trackingManager?.trackVideoPaused(
                        mElement,
                        article = article,
                        articleContent = articleContent,
                        trackingData = this.trackingData,
                        videoTracking = VideoTrackingData(videoTrackingVariety)
                    )
                }
            }
        }
    }

    override fun onPlay(ev: PlayEvent?) {
        // The first play after a new mediaElement is not a resume, because the setter resets
        // videoWasPaused to false.
        if (videoWasPaused) {
            videoWasPaused = false
            mediaElement?.let { mElement ->
                if (trackVideoPauseResume) {
                    trackingManager?.trackVideoResume(
                        mElement,
                        article = article,
                        articleContent = articleContent,
                        trackingData = this.trackingData,
                        videoTracking = VideoTrackingData(videoTrackingVariety)
                    )
                }
            }
        }
    }

    override fun onSeeked(ev: SeekedEvent?) {
        // A non-null lastSeekPosition makes the next progress event report seeked = true, and
        // that event clears it again. A null event position clears any pending seek flag.
        lastSeekPosition = ev?.position
        // Both seek flags take the same position. The refined marks are also marked as passed
        // using lastSeekPosition below.
        lastSeekPositionRefined = ev?.position
        lastSeekPosition?.let { lastPosition ->
            // in case of seek mark all passed events as done so they don't fire afterwards
            trackedDurations.forEachIndexed { index, d ->
                if (d < lastPosition.toInt()) {
                    // Only thresholds strictly below the truncated position are marked. For
                    // example, a seek to 105.7 on a 200 video marks 20, 50 and 100. The marks 150,
                    // 190 and 200 stay pending, and the next one reported is sent with seeked =
                    // true.
                    trackedDurationsStatus[index] = true
                }
            }

            trackedDurationsRefined.forEachIndexed { index, d ->
                if (d < lastPosition.toInt()) {
                    trackedDurationsRefinedStatus[index] = true
                }
            }

            playerView?.let { player ->
                if (player.isVisible() && trackVideoProgress) {
                    // The seek progress is the position divided by the last known duration. For
                    // example, 105.7 / 200 gives 0.5285. A duration of zero or less, or a ratio
                    // outside 0 to 1, sends nothing.
                    mediaElement?.let { mElement ->
                        lastDuration
                            .let { it ?: mElement.duration.toDouble() }
                            .let { duration ->
                                if (duration > 0) {
                                    (lastPosition / duration).let { percentage ->
                                        if (percentage in 0.0..1.0) {
                                            trackingManager?.trackVideoSeek(
                                                mElement,
                                                article = article,
                                                articleContent = articleContent,
                                                progress = percentage,
                                                videoTracking = VideoTrackingData(videoTrackingVariety)
                                            )
                                        }
                                    }
                                }
                            }
                    }
                }
            }
        }
    }

    override fun onSetupError(event: SetupErrorEvent?) {
        // This shares the same error event and arguments as onError, including a possibly null
        // mediaElement.
        trackingManager?.trackVideoError(
            videoElement = mediaElement,
            article = article
        )
    }

    override fun onTime(ev: TimeEvent?) {
        // Is updated before the checks below, so onSeeked always sees the latest reported
        // duration.
        lastDuration = ev?.duration
        // The empty check keeps the fixed indices below from running before any media element has
        // been assigned.
        if (trackedDurations.isNotEmpty() && trackVideoProgress && ev != null) {

            // check the thresholds from 95% down to 10%, 100% last; at most one event fires per time update

            if (ev.position > trackedDurations[4] && trackedDurationsStatus[4] == false) {
                // Only one standard mark fires per update, the highest passed one still open. For
                // example, a jump to 160 on a 200 video reports 75% first. Then 50%, 25% and 10%
                // follow on later updates.
                handleEvent(4)
            } else if (ev.position > trackedDurations[3] && trackedDurationsStatus[3] == false) {
                handleEvent(3)
            } else if (ev.position > trackedDurations[2] && trackedDurationsStatus[2] == false) {
                handleEvent(2)
            } else if (ev.position > trackedDurations[1] && trackedDurationsStatus[1] == false) {
                handleEvent(1)
            } else if (ev.position > trackedDurations[0] && trackedDurationsStatus[0] == false) {
                handleEvent(0)
            } else if (ev.position >= trackedDurations[5] && trackedDurationsStatus[5] == false) {
                handleEvent(5)
            }

            // Unlike the standard marks, every refined threshold that has been passed and is still
            // open fires in this same update, from 90% downward.
            trackedDurationsRefined.forEachIndexed { index, d ->
                if (ev.position > d && trackedDurationsRefinedStatus[index] == false) {
                    handleEventRefined(index)
                }
            }
        }
    }
}
