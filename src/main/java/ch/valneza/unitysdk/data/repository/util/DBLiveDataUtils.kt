/*
 * Merges three flows for one story id into a StoryCommunityStatus and exposes it as LiveData. The
 * flows are the community record, the like or rating rows, and the share rows. A new status is
 * built whenever any of the flows emits. The two methods differ only in which flow decides the
 * liked flag.
 */
package ch.valneza.unitysdk.data.repository.util

import androidx.lifecycle.LiveData

import ch.valneza.unity.sdk.model.local.StoryCommunityStatus
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import ch.valneza.unitysdk.data.repository.CommunityRepository
import ch.valneza.unitysdk.data.repository.ContentRatingRepository
import ch.valneza.unitysdk.data.repository.extensions.model.toCommunityData
import ch.valneza.unitysdk.misc.extensions.asNonCancellingLiveData

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.flow.combine

@Singleton
class DBLiveDataUtils @Inject constructor(private val communityRepository: CommunityRepository,
                                          private val articleActivityRepository: ArticleActivityRepository,
                                          private val contentRatingRepository: ContentRatingRepository
) {

    /**
     * combine emits nothing until each of the three flows has emitted once. isLiked is true only
     * when the likes result for this id is non-null and non-empty, and the same flag goes into
     * toCommunityData.
     */
    fun getCommunityLiveData(id: String): LiveData<StoryCommunityStatus>? =
        combine(
            communityRepository.getItemFlow(id),
            articleActivityRepository.getLikesFlow(
                mutableSetOf(id)
            ),


            articleActivityRepository.getSharesFlow(
                mutableSetOf(id)
            )
        ){ communityDto, likes, shares -> StoryCommunityStatus(
            storyId = id,
            isLiked = !likes.isNullOrEmpty(),
            communityData = communityDto.toCommunityData(!likes.isNullOrEmpty()),
            isShared = !shares.isNullOrEmpty())
        }.asNonCancellingLiveData()


    /**
     * The content rating flow replaces the likes flow, so any non-empty rating for the id counts
     * as liked. Shares are handled the same way as in getCommunityLiveData.
     */
    fun getCommunityWithContentRating(id: String): LiveData<StoryCommunityStatus>? {
        return combine(
            communityRepository.getItemFlow(id),

                contentRatingRepository.getContentRatingFlow(id),

            articleActivityRepository.getSharesFlow(
                mutableSetOf(id)
            )
        ){ communityDto, articleRating, shares ->

            StoryCommunityStatus(
                storyId = id,
                isLiked = !articleRating.isNullOrEmpty(),
                communityData = communityDto.toCommunityData(!articleRating.isNullOrEmpty()),
                isShared = !shares.isNullOrEmpty()
            )
        }.asNonCancellingLiveData()
    }

}
