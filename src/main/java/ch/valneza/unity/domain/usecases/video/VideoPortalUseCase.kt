/*
 * Exposes the ad and video settings, read fresh from the remote config provider on each access,
 * and decides whether a story's details link to the video portal.
 */
package ch.valneza.unity.domain.usecases.video

import ch.valneza.unity.sdk.model.data.firebase.AdConfig
import ch.valneza.unity.sdk.model.data.firebase.VideoConfig
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import javax.inject.Inject

class VideoPortalUseCase @Inject constructor(
    private val fbConfigValuesProvider: UnityFBConfigValuesProvider
) {
    val adConfig: AdConfig?
        get() = fbConfigValuesProvider.getAdConfig()

    val videoConfig: VideoConfig?
        get() = fbConfigValuesProvider.getVideoConfig()

    fun isUseVideoPortalLinkInStoryDetails(metadataId: String?): Boolean {

        // A null, empty or "0" metadata id means no video, so config is never consulted.
        if (metadataId.isNullOrEmpty() || metadataId == "0") {
            return false
        }

        // True only when settings and flag exist and the flag is true.
        videoConfig?.settings?.enabledVideoportalLink?.also {
            return it == true
        }

        return false
    }
}
