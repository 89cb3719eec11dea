package ch.valneza.unitystory.ui.video

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import ch.valneza.unitystory.ui.video.handlers.PlayerHandler
import com.longtailvideo.jwplayer.JWPlayerView

/**
 * Passes the owner's lifecycle on to the player, and attaches the handlers to it for as long as
 * the owner lives.
 */
class VideoViewLifecycleObserver(
    private val player: JWPlayerView,
    private val handlers: List<PlayerHandler>
) : LifecycleObserver {

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        handlers.forEach { it.attach(player) }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        player.onStart()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        player.onResume()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        player.onPause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        player.onStop()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        handlers.forEach { it.detach() }
        player.onDestroy()
    }
}
