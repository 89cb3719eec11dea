package ch.valneza.unitystory.ui.rating

import ch.valneza.unity.sdk.model.data.ContentRating
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository

class ContentRatingUseCase internal constructor(
    private val contentRatingRepository: ContentRatingRepository,
    private val communityRepository: CommunityRepository
) {
    /**
     * Stores the down vote first, then checks the stored rating.
     */
    suspend fun thumbsDown(url: String, nanoId: String, contentRating: ContentRating) {
        contentRatingRepository.onThumbsDown(url, nanoId, contentRating)

        // report a rate action only when no stored rating is found for this id
        if (contentRatingRepository.get(contentRating.id ?: "") == null) {
            // A missing metaDataId is reported as an empty string.
            communityRepository.onRateAction(contentRating.metaDataId ?: "")
        }
    }

    suspend fun thumbsUp(url: String, nanoId: String, contentRating: ContentRating) {
        contentRatingRepository.onThumbsUp(url, nanoId, contentRating)

        // report a rate action only when no stored rating is found for this id
        if (contentRatingRepository.get(contentRating.id ?: "") == null) {
            communityRepository.onRateAction(contentRating.metaDataId ?: "")
        }
    }
}
