/*
 * One page of search results holding the total hit count, nullable teasers and a nullable nextpage
 * string.
 */
package ch.valneza.unitysdk.data.model

import ch.valneza.unity.sdk.model.domain.ArticleTeaser

data class SearchListResponse(
        val totalHits: Int,
        val content: List<ArticleTeaser>?, val nextpage: String?
)
