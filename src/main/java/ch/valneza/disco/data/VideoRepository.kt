/*
 * Exposes a video article fetched through the injected service as a Flow; the network call
 * completes inside the suspend function, and the flow then emits that single result.
 */
package ch.valneza.disco.data

import ch.valneza.disco.data.api.VideoPortalService
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.testing.OpenForTesting
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import javax.inject.Inject

@OpenForTesting
class VideoRepository @Inject constructor(private val service: VideoPortalService) {

    suspend fun requestPeaceableVideo(url: String): Flow<UnityArticle> = flowOf(service.getPeaceableVideo(url))
}
