/*
 * Names the two kinds of recommendation that a RecommendationTrackingInfo can carry.
 */
package ch.valneza.disco.model.data

enum class RecommendationType {
    SUGGESTED_ARTICLES, RECOMMENDER_ARTICLES
}
