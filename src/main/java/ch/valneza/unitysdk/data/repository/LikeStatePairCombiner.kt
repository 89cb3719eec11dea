/*
 * Pairs the like list with the state list unchanged, with likes first; neither list is filtered or
 * reordered.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleState

suspend fun LikeStatePairCombiner(
    articleLikes: List<ArticleLike>,
    articleStates: List<ArticleState>
): Pair<List<ArticleLike>, List<ArticleState>> {
    return articleLikes to articleStates
}
