package ch.valneza.unitystory.ui.video.extensions

import android.content.Context
import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unity.sdk.model.domain.VideoElement
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import com.longtailvideo.jwplayer.configuration.PlayerConfig
import com.longtailvideo.jwplayer.media.ads.AdBreak
import com.longtailvideo.jwplayer.media.ads.AdSource
import com.longtailvideo.jwplayer.media.ads.ImaAdvertising
import com.longtailvideo.jwplayer.media.playlists.PlaylistItem

private const val PREROLL_OFFSET = "pre"

/**
 * Schedules the target's pre-roll ad (its video ad tag, a setting of the target) before the
 * video, with the target's skip offset. A video that shows no ads, or a target without an ad tag,
 * gets no ad schedule.
 */
@Suppress("UNUSED_PARAMETER")
fun PlayerConfig.Builder.advertising(
    context: Context,
    playlistItem: PlaylistItem,
    item: VideoElement,
    videoConfig: VideoConfig?,
    unityTargetConfig: UnityTargetConfig,
    adConfig: AdConfig?
): PlayerConfig.Builder {
    val preroll = unityTargetConfig.adsParameters.preroll
    val adTag = preroll.videoAdTag
    if (item.mediaElement?.show_ads != true || adTag.isNullOrEmpty()) return this
    val advertising = ImaAdvertising(listOf(AdBreak(PREROLL_OFFSET, AdSource.IMA, adTag)))
    advertising.skipOffset = preroll.prerollSkipOffset
    return advertising(advertising)
}
