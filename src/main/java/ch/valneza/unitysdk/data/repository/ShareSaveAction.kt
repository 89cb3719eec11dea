package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleShare

/**
 * Adds the share record to the in-memory list if not already there (dedupe by id); synchronized for thread safety.
 */
internal class ShareSaveAction(
    private val repository: ArticleActivityRepository,
    private val share: ArticleShare,
    private val id: String
) {
    operator fun invoke() {
        synchronized(repository.readWriteLock) {
            // A share whose id is already present is not added; nothing is persisted here.
            if (repository.articleShares.none { it.id == id }) {
                repository.articleShares.add(share)
            }
        }
    }
}
