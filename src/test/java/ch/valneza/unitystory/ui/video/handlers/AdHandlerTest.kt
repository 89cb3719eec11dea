package ch.valneza.unitystory.ui.video.handlers

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import ch.valneza.unitystory.databinding.UnityStoryInlineVideoAdsButtonsBinding
import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.core.PlayerState
import com.longtailvideo.jwplayer.events.AdCompleteEvent
import com.longtailvideo.jwplayer.events.AdPlayEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AdHandlerTest {

    private lateinit var buttons: UnityStoryInlineVideoAdsButtonsBinding
    private lateinit var player: JWPlayerView
    private lateinit var handler: AdHandler

    @Before
    fun setUp() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        buttons = UnityStoryInlineVideoAdsButtonsBinding.inflate(LayoutInflater.from(activity))
        player = JWPlayerView(activity)
        handler = AdHandler(buttons.root, null, null)
        handler.attach(player)
    }

    @Test
    fun adButtons_showWhileAnAdPlays() {
        assertEquals(View.GONE, buttons.root.visibility)

        handler.onAdPlay(AdPlayEvent(PlayerState.IDLE))
        assertEquals(View.VISIBLE, buttons.root.visibility)

        handler.onAdComplete(AdCompleteEvent())
        assertEquals(View.GONE, buttons.root.visibility)
    }

    @Test
    fun soundButton_togglesThePlayersSound() {
        buttons.usivpAdMute.performClick()
        assertTrue(player.mute)
        assertTrue(buttons.usivpAdMute.isSelected)

        buttons.usivpAdMute.performClick()
        assertFalse(player.mute)
        assertFalse(buttons.usivpAdMute.isSelected)
    }
}
