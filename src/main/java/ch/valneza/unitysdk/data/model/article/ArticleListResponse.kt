/*
 * Article list response that bundles a type string, its ContentData and TrackingData, all
 * non-null.
 */
package ch.valneza.unitysdk.data.model.article

import ch.valneza.unity.sdk.model.data.TrackingData

data class ArticleListResponse(
    val type: String,
    val content: ContentData,
    val trackingData: TrackingData
)
