/*
 * Turns recommender items into feed UI models. Items that carry a teaser are kept and annotated in
 * place with the stored read time and the item's tracking data. Cell types from the remote phone
 * layout mapping are then assigned. Each teaser is converted to a single UI model flagged as a
 * recommender entry, and bookmark state from BookmarkManager is attached last.
 */
package ch.valneza.disco.misc.utils

import ch.valneza.disco.domain.feeds.DiscoItemUIParametersProvider
import ch.valneza.disco.misc.extensions.transformArticleTeaserToSingleUIModel
import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.data.RecommendationTrackingInfo
import ch.valneza.disco.model.data.RecommendationType
import ch.valneza.disco.model.data.RecommenderItem
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.disco.base.misc.extensions.setDiscoCellsTypes
import ch.valneza.unity.domain.usecases.bookmark.BookmarkManager
import ch.valneza.unitysdk.data.repository.ArticleActivityRepository
import javax.inject.Inject

class RecommenderUtils @Inject constructor(
    private val remoteConfigValues: FirebaseConfigValuesProvider,
    private val articleActivityRepository: ArticleActivityRepository,
    private val parametersProvider: DiscoItemUIParametersProvider,
    private val bookmarkManager: BookmarkManager
) {

    /**
     * A null list flows through the safe calls and ends as an empty list through orEmpty.
     */
    fun mapToTeasers(
        items: List<RecommenderItem>?
    ): List<DiscoFeedItem> {
        val recommenderConfig = remoteConfigValues.recommenderConfig

        // The teaser object itself is mutated; readAt is looked up only when the teaser has an id,
        // and items without a teaser are dropped.
        val teasers = items?.mapNotNull { item ->
            if (item.teaser != null) {
                item?.teaser?.let {

                    it.id?.let { id ->
                        it.readAt = articleActivityRepository.getArticleState(id)?.readAt
                    }
                    it.trackingData = item.trackingData
                    it
                }
            } else
                null
        }

        // Runs on the teaser list before mapping, and an absent phone mapping passes an empty map.
        teasers?.setDiscoCellsTypes(
            remoteConfigValues.layoutMapping?.phone ?: mapOf()
        )

        return teasers?.map {
            it.transformArticleTeaserToSingleUIModel(parametersProvider).apply {
                isImageHidden = false
                trackingData = it.trackingData
                isRecommender = true
                // Every model gets the same tracking info: type RECOMMENDER_ARTICLES, a fixed
                // source name and the A/B test value from remote config, which is null without a
                // config.
                trackingRecommenderInfo =
                    RecommendationTrackingInfo(
                        RecommendationType.RECOMMENDER_ARTICLES,
                        "recommended_articles_beagle",
                        recommenderConfig?.abTest
                    )
            }
        }?.apply {
            // Only items with an id are queried, and the flag is written from the callback.
            forEach { item ->
                item.id?.let {
                    bookmarkManager.isBookmarked(it) {
                        item.isBookmarked = it
                    }
                }
            }
        }.orEmpty()
    }
}
