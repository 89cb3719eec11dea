/*
 * Pairs an article teaser with its tracking data; either of them may be null.
 */
package ch.valneza.disco.model.data

import ch.valneza.unity.sdk.model.data.TrackingData
import ch.valneza.unity.sdk.model.domain.ArticleTeaser

data class RecommenderItem(
    val teaser: ArticleTeaser?,
    val trackingData: TrackingData?
)
