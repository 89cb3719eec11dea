package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

/**
 * Filter to find the entity with the same id.
 */
internal class ArticleStateIdMatcher(private val id: String) : (ArticleState) -> Boolean {
    override fun invoke(entity: ArticleState): Boolean {
        // The match is by id only; two states with the same id always match.
        return entity.id == id
    }
}
