package ch.valneza.unitysdk.data.repository

/**
 * Deletes read-flags for the given list of article IDs (chunked by 500), then removes them from the local list.
 */
internal class ReadFlagsRemoveAction(private val ids: List<String>, private val repository: ArticleActivityRepository) {
    suspend operator fun invoke(): Boolean {
        // Chunks of 500 keep each delete query bounded; 1200 ids give three calls (500, 500, 200).
        ids.chunked(500).forEach { repository.articleStateDao.deleteByIds(it) }
        return synchronized(repository.readWriteLock) {
            // This returns true only if at least one in-memory entry was removed.
            repository.articleState.removeAll(ArticleStateIdsMatcher(ids))
        }
    }
}
