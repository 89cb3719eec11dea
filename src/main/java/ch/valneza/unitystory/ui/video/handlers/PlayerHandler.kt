package ch.valneza.unitystory.ui.video.handlers

import com.longtailvideo.jwplayer.JWPlayerView

/**
 * One concern of a player view (tracking, ads, playback state...) that registers its listeners on
 * attach and removes them on detach.
 */
interface PlayerHandler {
    fun attach(playerView: JWPlayerView?)

    fun detach()
}
