package ch.valneza.unitysdk.data.repository

/**
 * Sets sync status to 0 (not synced) for all local article states and persists them.
 */
internal class MarkNoSyncedAction(private val repository: ArticleActivityRepository) {
    suspend operator fun invoke() {
        synchronized(repository.readWriteLock) {
            // The whole list is replaced under the lock with copies whose sync is 0, so readers
            // holding the lock never see a half-updated list.
            repository.articleState = repository.articleState.map { state -> state.copy(synced = 0) }.toMutableList()
        }
        // The insert runs outside the lock, because a suspending call cannot be made inside a
        // synchronized block.
        repository.articleStateDao.insert(repository.articleState)
    }
}
