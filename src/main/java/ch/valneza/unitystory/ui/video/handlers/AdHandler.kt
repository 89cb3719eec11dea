package ch.valneza.unitystory.ui.video.handlers

import android.view.View
import android.widget.ImageView
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unitystory.databinding.UnityStoryInlineVideoAdsButtonsBinding
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.AdCompleteEvent
import com.longtailvideo.jwplayer.events.AdErrorEvent
import com.longtailvideo.jwplayer.events.AdPauseEvent
import com.longtailvideo.jwplayer.events.AdPlayEvent
import com.longtailvideo.jwplayer.events.AdSkippedEvent
import com.longtailvideo.jwplayer.events.listeners.AdvertisingEvents

/**
 * Shows the ad buttons panel (mute and play) while an ad runs. The play button appears while the
 * ad is paused and resumes it; the mute button toggles the player's sound. An ad that was paused
 * and is still not playing after [SKIP_NOT_PLAYING_AD_DELAY_MS] is skipped, so the video starts.
 */
class AdHandler(
    private val adButtonsPanel: View,
    videoConfig: VideoConfig?,
    private var playerView: JWPlayerView?
) : PlayerHandler,
    AdvertisingEvents.OnAdPlayListener, AdvertisingEvents.OnAdPauseListener,
    AdvertisingEvents.OnAdCompleteListener, AdvertisingEvents.OnAdSkippedListener,
    AdvertisingEvents.OnAdErrorListener {

    private val buttons = UnityStoryInlineVideoAdsButtonsBinding.bind(adButtonsPanel)
    private val muteButton: ImageView = buttons.usivpAdMute
    private val playButton: ImageView = buttons.usivpAdPlayButton
    private val skipRunnable = Runnable { skipAdIfNotPlaying(this) }

    init {
        adButtonsPanel.visibility = View.GONE
        muteButton.setOnClickListener { onSoundButtonClick(this, muteButton, it) }
        playButton.setOnClickListener { playerView?.play() }
    }

    override fun attach(playerView: JWPlayerView?) {
        this.playerView = playerView?.apply {
            addOnAdPlayListener(this@AdHandler)
            addOnAdPauseListener(this@AdHandler)
            addOnAdCompleteListener(this@AdHandler)
            addOnAdSkippedListener(this@AdHandler)
            addOnAdErrorListener(this@AdHandler)
        }
    }

    override fun detach() {
        adButtonsPanel.removeCallbacks(skipRunnable)
        playerView?.apply {
            removeOnAdPlayListener(this@AdHandler)
            removeOnAdPauseListener(this@AdHandler)
            removeOnAdCompleteListener(this@AdHandler)
            removeOnAdSkippedListener(this@AdHandler)
            removeOnAdErrorListener(this@AdHandler)
        }
    }

    override fun onAdPlay(adPlayEvent: AdPlayEvent) {
        adButtonsPanel.removeCallbacks(skipRunnable)
        adButtonsPanel.visibility = View.VISIBLE
        playButton.visibility = View.GONE
        muteButton.isSelected = playerView?.mute == true
    }

    override fun onAdPause(adPauseEvent: AdPauseEvent) {
        playButton.visibility = View.VISIBLE
        adButtonsPanel.removeCallbacks(skipRunnable)
        adButtonsPanel.postDelayed(skipRunnable, SKIP_NOT_PLAYING_AD_DELAY_MS)
    }

    override fun onAdComplete(adCompleteEvent: AdCompleteEvent) = hidePanel()

    override fun onAdSkipped(adSkippedEvent: AdSkippedEvent) = hidePanel()

    override fun onAdError(adErrorEvent: AdErrorEvent) = hidePanel()

    private fun hidePanel() {
        adButtonsPanel.removeCallbacks(skipRunnable)
        adButtonsPanel.visibility = View.GONE
    }

    companion object {
        private const val SKIP_NOT_PLAYING_AD_DELAY_MS = 10_000L

        @JvmStatic
        fun skipAdIfNotPlaying(handler: AdHandler) {
            val player = handler.playerView ?: return
            if (player.state != PlayerState.PLAYING) {
                player.skipAd()
            }
        }

        /**
         * Toggles the player's sound; the button is selected while the sound is off.
         */
        @JvmStatic
        fun onSoundButtonClick(handler: AdHandler, soundButton: ImageView, view: View) {
            val player = handler.playerView ?: return
            val mute = !player.mute
            player.mute = mute
            soundButton.isSelected = mute
        }
    }
}
