package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleLike

/**
 * Filter to find a like record with the same id.
 */
internal class DislikeMatcher(private val id: String) : (ArticleLike) -> Boolean {
    override fun invoke(like: ArticleLike): Boolean {
        // Only the id is compared, so any other fields of the like are ignored.
        return like.id == id
    }
}
