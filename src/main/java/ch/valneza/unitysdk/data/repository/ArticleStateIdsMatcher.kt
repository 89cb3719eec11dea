package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

/**
 * Filter to find all entities whose id is in the given list.
 */
internal class ArticleStateIdsMatcher(private val ids: List<String>) : (ArticleState) -> Boolean {
    override fun invoke(entity: ArticleState): Boolean {
        // Each check scans the list, so the cost grows with the size of ids.
        return entity.id in ids
    }
}
