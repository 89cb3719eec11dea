package ch.valneza.unitystory.ui.video.handlers

import ch.valneza.unitystory.R
import ch.valneza.unitystory.ui.video.extensions.retryWithFallback
import ch.valneza.unitystory.ui.video.extensions.updateWakeLock
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.events.CompleteEvent
import com.longtailvideo.jwplayer.events.ErrorEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.events.listeners.VideoPlayerEvents

/**
 * Keeps the screen on while the video plays, and on a playback error retries once with the high
 * quality URL kept on the view.
 */
class PlaybackStateHandler : PlayerHandler,
    VideoPlayerEvents.OnPlayListener, VideoPlayerEvents.OnPauseListener,
    VideoPlayerEvents.OnCompleteListener, VideoPlayerEvents.OnErrorListener {

    private var playerView: JWPlayerView? = null

    override fun attach(playerView: JWPlayerView?) {
        this.playerView = playerView?.apply {
            addOnPlayListener(this@PlaybackStateHandler)
            addOnPauseListener(this@PlaybackStateHandler)
            addOnCompleteListener(this@PlaybackStateHandler)
            addOnErrorListener(this@PlaybackStateHandler)
        }
    }

    override fun detach() {
        playerView?.apply {
            removeOnPlayListener(this@PlaybackStateHandler)
            removeOnPauseListener(this@PlaybackStateHandler)
            removeOnCompleteListener(this@PlaybackStateHandler)
            removeOnErrorListener(this@PlaybackStateHandler)
        }
        playerView.updateWakeLock(false)
        playerView = null
    }

    override fun onPlay(playEvent: PlayEvent) {
        playerView.updateWakeLock(true)
    }

    override fun onPause(pauseEvent: PauseEvent) {
        playerView.updateWakeLock(false)
    }

    override fun onComplete(completeEvent: CompleteEvent) {
        playerView.updateWakeLock(false)
    }

    override fun onError(errorEvent: ErrorEvent) {
        playerView.updateWakeLock(false)
        // The fallback URL is used once: its tag is cleared after the retry, so a failing high
        // quality URL is not reloaded again and again.
        playerView.retryWithFallback()
        playerView?.setTag(R.id.jwPlayerFallbackUrl, null)
    }
}
