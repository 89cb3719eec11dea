package ch.valneza.unitystory.ui.video.handlers

import android.app.Activity
import android.view.WindowManager
import ch.valneza.unitystory.R
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.ErrorEvent
import com.longtailvideo.jwplayer.events.PauseEvent
import com.longtailvideo.jwplayer.events.PlayEvent
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PlaybackStateHandlerTest {

    private lateinit var activity: Activity
    private lateinit var player: JWPlayerView
    private val handler = PlaybackStateHandler()

    @Before
    fun setUp() {
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        player = JWPlayerView(activity)
        handler.attach(player)
    }

    private fun screenKeptOn() =
        activity.window.attributes.flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON != 0

    @Test
    fun playing_keepsTheScreenOn_untilPaused() {
        handler.onPlay(PlayEvent(PlayerState.IDLE))
        assertTrue(screenKeptOn())

        handler.onPause(PauseEvent(PlayerState.PLAYING))
        assertFalse(screenKeptOn())
    }

    @Test
    fun error_retriesOnceWithTheHighQualityUrl() {
        player.load(listOf(PlaylistItem("https://127.0.0.1/low.mp4")))
        player.setTag(R.id.jwPlayerFallbackUrl, "https://127.0.0.1/high.mp4")

        handler.onError(ErrorEvent("failed"))

        assertEquals("https://127.0.0.1/high.mp4", player.config.playlist.first().file)
        assertNull(player.getTag(R.id.jwPlayerFallbackUrl))
    }
}
