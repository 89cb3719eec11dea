/*
 * Shows an article video as a thumbnail with duration and captions, and on click either hands
 * playback to an article events handler or builds a gesture-aware JW Player inside its own panel
 * and plays it inline. Construction fills texts and font sizes through setVideo, then pads
 * infobox-styled articles. The player is created lazily and only once; creating it wires four
 * player handlers and the orientation listener to the lifecycle, and ties the listener to
 * fullscreen changes. PlayerRatioHandler reshapes the player panel whenever an ad or content
 * starts, and every inline play sends open and launch tracking events.
 */
package ch.valneza.unitystory.ui.video

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.ActivityInfo
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.OrientationEventListener
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import ch.valneza.unity.domain.misc.utils.TimeUtils
import ch.valneza.unity.domain.usecases.analytics.UnityTrackingManager
import ch.valneza.unity.domain.usecases.tda.UnityBrivetroManager
import ch.valneza.unity.domain.usecases.video.VideoPortalUseCase
import ch.valneza.unity.sdk.model.data.MediaElement
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.VideoAdsPlaceholders
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.sdk.model.domain.tda.TDAOpenVideoTrackModel
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.getScreenWidth
import ch.valneza.unity.ui.base.misc.extensions.isTablet
import ch.valneza.unity.ui.base.misc.extensions.setOrientation
import ch.valneza.unity.ui.misc.extensions.loadImageWithPlaceholder
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitystory.R
import ch.valneza.unitystory.databinding.UnityStoryInlineVideoPlayerBinding
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.events.UnityArticleEventsHandler
import ch.valneza.unitystory.misc.extensions.updateLeftPadding
import ch.valneza.unitystory.misc.extensions.updateRightPadding
import ch.valneza.unitystory.ui.video.extensions.getPlayerRatio
import ch.valneza.unitystory.ui.video.extensions.setupAndPlayVideo
import ch.valneza.unitystory.ui.video.handlers.AdHandler
import ch.valneza.unitystory.ui.video.handlers.PlaybackStateHandler
import ch.valneza.unitystory.ui.video.handlers.PlayerHandler
import ch.valneza.unitystory.ui.video.handlers.VideoTrackingHandler
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.events.AdPlayEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents
import java.lang.ref.WeakReference

/**
 * When showAds is false, setVideo writes false into element.show_ads, changing the passed element
 * itself. addDestinationListener, if given, receives a callback that pauses the player.
 */
@SuppressLint("ViewConstructor")
class InlineVideoPlayerView(
    context: Context,
    val element: MediaElement,
    private val articleElement: DomainArticleElement,
    showAds: Boolean = true,
    private val lifecycleOwner: LifecycleOwner,
    private val categoryName: String?,
    trackingManager: UnityTrackingManager,
    private val unityBrivetroManager: UnityBrivetroManager,
    private val unityTargetConfig: UnityTargetConfig,
    private val storyId: String?,
    private val videoPortalUseCase: VideoPortalUseCase?,
    private var unityPreferenceUtils: UnityPreferenceUtils? = null,
    private var addDestinationListener: ((() -> Unit) -> Unit)? = null,
    private var adsPlaceholders: VideoAdsPlaceholders? = null,
) : ConstraintLayout(context) {

    /**
     * Built eagerly so setTrackingData can fill it before any player exists; the same instance
     * later joins the player's handler list.
     */
    private val trackingHandler: VideoTrackingHandler = VideoTrackingHandler(
        trackingManager
        , unityBrivetroManager
        , unityTargetConfig
    )

    /**
     * Inner class so it can reach binding and jwPlayerView. attach registers on the view it is
     * given, while detach unregisters from whatever jwPlayerView currently holds.
     */
    inner class PlayerRatioHandler : PlayerHandler, AdvertisingEvents.OnAdPlayListener, VideoPlayerEvents.OnPlayListener {
        override fun attach(playerView: JWPlayerView?) {
            playerView?.addOnAdPlayListener(this)
            playerView?.addOnPlayListener(this)
        }

        override fun detach() {
            jwPlayerView?.removeOnAdPlayListener(this)
            jwPlayerView?.removeOnPlayListener(this)
        }

        // Ads start with the ad ratio; onPlay switches back to the content ratio once the content
        // begins.
        override fun onAdPlay(adPlayEvent: AdPlayEvent) {
            updateRatio(isAds = true)
            binding.usivpPlayerPanel.contentDescription = VIDEO_PLAYING
        }

        override fun onPlay(event: PlayEvent) {
            updateRatio(isAds = false)
            binding.usivpPlayerPanel.contentDescription = VIDEO_PLAYING
        }
    }

    /**
     * Acts only while the activity has no fixed requested orientation and the player is not
     * fullscreen. It then calls setOrientation and disables itself, so it stays off until resume
     * or leaving fullscreen enables it again.
     */
    private val orientationListener = object : OrientationEventListener(context) {
        override fun onOrientationChanged(arg0: Int) {
            val activity = context.getActivity()
            if (activity?.requestedOrientation != ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                return
            if (jwPlayerView?.fullscreen == true)
                return
            context.getActivity()?.setOrientation()
            disable()
        }

    }
    /**
     * Registered only in addInlinePlayerView, so before the first inline play no orientation
     * handling takes place.
     */
    private val orientationListenerLifecycle = object : LifecycleObserver {
        @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
        fun onResume() {
            orientationListener.enable()
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        fun onDestroy() {
            orientationListener.disable()
        }
    }

    /**
     * Inflated and attached to this view. Kotlin runs property initializers and init blocks in
     * declaration order, so the init block at the end of the class can already use it.
     */
    private val binding: UnityStoryInlineVideoPlayerBinding =
        UnityStoryInlineVideoPlayerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Stays null until the first inline play; onVideoClick treats null as "playback not started
     * yet".
     */
    internal var jwPlayerView: GestureJWPlayerView? = null
    /**
     * Weak, so this view does not keep the handler alive. If the handler has been collected, a
     * click in the delegating branch of onClick does nothing.
     */
    private var eventHandler: WeakReference<UnityArticleEventsHandler>? = null

    private fun addInlinePlayerView() {
        // Makes repeated inline plays reuse the one player and its registered observers.
        if (jwPlayerView != null) return
        jwPlayerView = GestureJWPlayerView(context).apply {
            initGestureHandler()
        }
        // Index 3 places the player among the panel's existing children. Android's addView throws
        // if the panel holds fewer than three children. -1 is MATCH_PARENT for width and height.
        binding.usivpPlayerPanel.addView(jwPlayerView, 3, ViewGroup.LayoutParams(-1, -1))
        jwPlayerView?.also { player ->
            val handlers = listOf<PlayerHandler>(
                PlaybackStateHandler(),
                AdHandler(
                    binding.usivapAdButtonsPanel.root,
                    videoPortalUseCase?.videoConfig,
                    null
                ),
                trackingHandler,
                PlayerRatioHandler()
            )
            lifecycleOwner.lifecycle.addObserver(VideoViewLifecycleObserver(player, handlers))
            lifecycleOwner.lifecycle.addObserver(orientationListenerLifecycle)
            // Fullscreen takes over orientation, so the listener is off while fullscreen and back
            // on when leaving it.
            player.addOnFullscreenListener { event ->
                if (event.fullscreen){
                    orientationListener.disable()
                }else{
                    orientationListener.enable()
                }
            }
            addDestinationListener?.invoke {
                player.pause()
            }
        }
    }

    /**
     * Passed to playVideoById as inlineCallback; only true leads to inline playback.
     */
    internal fun handleVideo(playInline: Boolean) {
        if (playInline) playInlineVideo()
    }

    private fun onClick() {
        // Delegates unless the element is isNow or the use case returns false. With no use case,
        // null != false is true, so a non-isNow video is delegated; an isNow video always plays
        // inline.
        if (element.isNow.not() && videoPortalUseCase?.isUseVideoPortalLinkInStoryDetails(element.metadataid) != false) {
            eventHandler?.get()?.playVideoById(
                inlineCallback = ::handleVideo,
                videoId = element.metadataid,
                showAds = element.show_ads,
                categoryName = categoryName
            )
        } else {
            playInlineVideo()
        }
    }

    /**
     * Each call hides the thumbnail overlay, sets the video up again and sends both tracking
     * events again.
     */
    private fun playInlineVideo() {
        binding.usivpThumbnailImageView.beGone()
        binding.usivpPlayButton.beGone()
        binding.usivpDurationTextView.beGone()

        addInlinePlayerView()
        jwPlayerView?.beVisible()
        jwPlayerView?.apply {
            setupAndPlayVideo(
                VideoElement(
                    mediaElement = element,
                    storyId = storyId,
                    mainCategoryName = categoryName,
                    adsPlaceholders = adsPlaceholders,
                ), unityTargetConfig, videoPortalUseCase?.videoConfig, videoPortalUseCase?.adConfig
            )
        }
        trackOpenVideo()
        trackLaunchVideo()
    }

    /**
     * Null and empty are handled alike. This only hides the view and never makes it visible again.
     */
    private fun TextView.setTextOrHide(value: String?) {
        if (value == null || value.isEmpty()) {
            beGone()
        } else {
            text = value
        }
    }

    /**
     * In Disco-or-12 apps the three caption views show and the duration hides. Otherwise only the
     * duration shows, and captionTitle still receives element.title.
     */
    private fun setVideo(element: MediaElement, showAds: Boolean = true) {
        if (!showAds) {
            element.show_ads = false
        }
        binding.usivpCaptionTitle.visibility =
            if (unityTargetConfig.isDiscoOr12App()) View.VISIBLE else View.GONE
        binding.usivpCaptionData.visibility =
            if (unityTargetConfig.isDiscoOr12App()) View.VISIBLE else View.GONE
        binding.usivpCaption.visibility =
            if (unityTargetConfig.isDiscoOr12App()) View.VISIBLE else View.GONE
        binding.usivpDurationTextView.visibility =
            if (unityTargetConfig.isDiscoOr12App()) View.GONE else View.VISIBLE

        with(binding.usivpCaption) {
            if (unityTargetConfig.isDiscoOr12App()) setTextOrHide(articleElement.caption?.text)
        }
        with(binding.usivpCaptionTitle) {
            if (unityTargetConfig.isDiscoOr12App()) setTextOrHide(articleElement.captionTitle)
            else text = element.title
        }
        with(binding.usivpCaptionData) {
            // Called in both app modes, although the view is already gone outside Disco-or-12.
            setTextOrHide(articleElement.credit)
        }

        // Each base size is read in pixels from a dimension resource, scaled by the stored
        // preference, and applied in pixel units.
        unityPreferenceUtils?.let { unityPreferenceUtils ->
            with(binding.usivpCaption) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    unityPreferenceUtils.getStoryCalculatedDetailsFontSize(
                        context.resources.getDimensionPixelSize(R.dimen.unity_video_description_text_size)
                    )
                )
            }
            with(binding.usivpCaptionTitle) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    unityPreferenceUtils.getStoryCalculatedDetailsFontSize(
                        context.resources.getDimensionPixelSize(R.dimen.unity_video_caption_text_size)
                    )
                )
            }
            with(binding.usivpCaptionData) {
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    unityPreferenceUtils.getStoryCalculatedDetailsFontSize(
                        context.resources.getDimensionPixelSize(R.dimen.unity_video_caption_data_text_size)
                    )
                )
            }
        }

        binding.usivpDurationTextView.text = TimeUtils.Format.duration(element.duration.toLong())
        binding.usivpThumbnailImageView.loadImageWithPlaceholder(element.thumbnail)

        // The whole view is the click target and routes through onVideoClick.
        setOnClickListener { onVideoClick(this, it) }
    }

    init {
        setVideo(element, showAds)
        if (!unityTargetConfig.isDiscoOr12App()) {
            // Only for non-Disco apps and an infobox parent style. On a tablet the padding centres
            // a 620dp column. For example, a 1600px screen at density 2 gives (1600 - 1240) / 2 =
            // 180px on each side, and narrower screens clamp to 0. Phones use 10dp.
            articleElement.parentUnityArticle?.style?.takeIf { it.isInfobox }?.let {
                val padding = if (context.isTablet) {
                    (context.getScreenWidth() - 620 * context.resources.displayMetrics.density).div(2)
                        .coerceAtLeast(0f).toInt()
                } else context.convertDpToPixels(10)
                updateLeftPadding(padding)
                updateRightPadding(padding)
            }
        }
    }

    fun onBackPressed(): Boolean {
        // Returns true only when it consumed the back press by leaving fullscreen.
        return jwPlayerView?.let {
            if (it.fullscreen == true) {
                it.setFullscreen(false, context.isTablet)
                true
            } else false
        } ?: false
    }

    fun onDestroy() {
        // Destroys the player if one exists and stops orientation callbacks.
        jwPlayerView?.onDestroy()
        orientationListener.disable()
    }

    private fun trackLaunchVideo(){
        unityBrivetroManager.trackLaunchVideo(element.video_id, storyId)
    }

    /**
     * channelId is null when the channel list is missing or empty.
     */
    private fun trackOpenVideo() {
        // Only the first channel's legacyID is sent, as a string.
        unityBrivetroManager.trackOpenVideoEvent(
            TDAOpenVideoTrackModel(
                resourceId = element.metadataid,
                videoId = element.video_id,
                title = element.title,
                channelId = element.channel_list?.firstOrNull()?.legacyID?.toString()
            )
        )
    }

    fun setEventHandler(handler: UnityArticleEventsHandler) {
        eventHandler = WeakReference(handler)
    }

    /**
     * Works before playback because trackingHandler exists from construction.
     */
    fun setTrackingData(article: UnityArticle?, video: MediaElement?) {
        trackingHandler.article = article
        trackingHandler.mediaElement = video
    }

    private fun updateContentDescBasedOnPlaybackState(playing: Boolean) {
        binding.usivpPlayerPanel.contentDescription =
            if (playing) VIDEO_PLAYING else VIDEO_STOP
    }

    private fun updateRatio(isAds: Boolean) {
        // Clones the root panel's current constraints so that only the player panel's ratio
        // changes, then applies them back. The ratio comes from the element, the tablet flag and
        // whether an ad is playing.
        ConstraintSet().apply {
            clone(binding.usivpPlayerRootPanel)
            setDimensionRatio(
                R.id.usivpPlayerPanel,
                element.getPlayerRatio(context.isTablet, isAds).toString()
            )
            applyTo(binding.usivpPlayerRootPanel)
        }
    }

    companion object {
        /**
         * Used as the player panel's content description.
         */
        private const val VIDEO_PLAYING = "playing"
        private const val VIDEO_STOP = "stop"

        /** A click on the video: it starts playback while no player exists. */
        @JvmStatic
        fun onVideoClick(view: InlineVideoPlayerView, clicked: View) {
            // Once a player exists, clicks on this view do nothing here. Before that, onClick may
            // still delegate instead of playing inline.
            if (view.jwPlayerView == null) view.onClick()
        }
    }
}
