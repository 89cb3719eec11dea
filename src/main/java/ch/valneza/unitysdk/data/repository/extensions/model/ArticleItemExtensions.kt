/*
 * Builds CommunityDataDTO rows from articles, tagging each article's community counters with its
 * id and category.
 */
package ch.valneza.unitysdk.data.repository.extensions.model

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.data.CommunityData
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO

internal fun CommunityData.toCommunitiesDTO(id: String, category: String?) =
        CommunityDataDTO(id, category, likes, shares, bookmarks, reads, views, comments, contentRatings)

/**
 * An article without clientdata or community still gets a row, with every counter set to "0".
 */
internal fun ArticleItem.toCommunitiesDTO() =
        clientdata?.community?.toCommunitiesDTO(id, category) ?:
        CommunityDataDTO(id, category,"0","0","0","0","0","0","0")

internal fun List<ArticleItem>.toCommunitiesDTO(): List<CommunityDataDTO> =
        map { it.toCommunitiesDTO() }
