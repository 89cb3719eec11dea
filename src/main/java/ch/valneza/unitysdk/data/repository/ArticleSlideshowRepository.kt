/*
 * Fetches a standalone slideshow article by URL and wraps the outcome in a Resource.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.repository.util.Resource

import javax.inject.Inject

class ArticleSlideshowRepository @Inject constructor(private val service: UnityService) {

    suspend fun getStandaloneSlideshow(url: String): Resource<UnityArticle> {
        return try {
            val data = service.getStandaloneSlideShow(url)
            Resource.success(data)
        } catch (error: Throwable) {
            Resource.error(error, null)
        }
    }

}
