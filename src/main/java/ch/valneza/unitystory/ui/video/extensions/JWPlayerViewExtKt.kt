/*
 * Builds and starts playback on a JWPlayerView from a VideoElement's media element. The playing
 * source becomes a one-item playlist with an optional caption track. The player config is then
 * assembled through builder extensions for advertising, caption styling and the logo. When the
 * high-quality URL differs from the chosen source, it is stored as a view tag so that
 * retryWithFallback can later reload the same playlist item with it. The wake lock is passed on to
 * whichever activity hosts the view.
 */
package ch.valneza.unitystory.ui.video.extensions

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.misc.extensions.getActivity
import ch.valneza.unity.ui.base.misc.extensions.updateWakeLock
import ch.valneza.unitystory.R

import com.longtailvideo.jwplayer.JWPlayerView
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.media.captions.Caption
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem

/**
 * Reads the tag written by setupAndPlayVideo and does nothing if the view is null or the tag is
 * missing. Otherwise it rewrites the file of the first playlist item and loads that item again. An
 * empty playlist also leaves the player untouched.
 */
fun JWPlayerView?.retryWithFallback() {
    val hdUrl = (this?.getTag(R.id.jwPlayerFallbackUrl) as? String) ?: return
    val playlist = this?.config?.playlist
    playlist?.firstOrNull()?.apply {
        file = hdUrl
        this@retryWithFallback.load(listOf(this))
    }
}

/**
 * A null or empty URL leaves both the playlist item and the caption selection as they were. Any
 * captions already on the item are replaced by this single track.
 */
fun JWPlayerView.setCloseCaption(pi: PlaylistItem, url: String?) {
    if (url.isNullOrEmpty()) {
        return
    }
    // This must run before the item goes into a built PlayerConfig, because it mutates the same
    // PlaylistItem instance.
    pi.captions =
        listOf(
            Caption.Builder()
                .file(url)
                .label(context.getUnityString("JWPlayerCCSubtitle"))
                .build()
        )
    currentCaptions = 1
}

/**
 * If the item has no media element, only the controls are switched on and nothing is set up.
 */
fun JWPlayerView.setupAndPlayVideo(
        item: VideoElement,
        unityTargetConfig: UnityTargetConfig,
        videoConfig: VideoConfig? = null,
        adConfig: AdConfig? = null) {
    controls = true

    // Inside this block, unqualified names such as url_high, meta and corner_logo belong to the
    // media element, while setTag and setup act on the view.
    item.mediaElement?.run {
        val playUrl = provideVideoSource()
        // Keep the high quality URL so playback can be retried with it
        if (url_high != playUrl) {
            setTag(R.id.jwPlayerFallbackUrl, url_high)
        }
        val pi = PlaylistItem(playUrl)
        pi.mediaId = meta?.media_id
        setCloseCaption(pi, item.captionFileUrl)

        // Autostart means setup alone begins playback. The playlist item is also handed to the
        // advertising step, so it carries the caption and media id already set above.
        val config = PlayerConfig.Builder()
            .stretching(PlayerConfig.STRETCHING_UNIFORM)
            .autostart(true)
            .preload(true)
            .allowCrossProtocolRedirects(true)
            .repeat(false)
            .playlist(listOf(pi))
            .advertising(context, pi, item, videoConfig, unityTargetConfig, adConfig)
            .addCaptionsConfig(videoConfig)
            .addLogo(videoConfig, corner_logo, isCroppedVideoAvailable())
            .mute(false)
            .build()

        setup(config)
    }
}

/**
 * This is a no-op when the view, its context's activity, or both are unavailable.
 */
fun JWPlayerView?.updateWakeLock(enable: Boolean) {
    this?.context?.getActivity()?.updateWakeLock(enable)
}
