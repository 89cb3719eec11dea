package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

/**
 * When an article is read, adds the item to the local list if not already there,
 * persists it to the DAO, and removes the first entry when the list holds more than 2500.
 */
internal class OnArticleReadAction(
    private val repository: ArticleActivityRepository,
    private val item: ArticleState,
    private val id: String
) {
    suspend operator fun invoke() {
        synchronized(repository.readWriteLock) {
            // Dedupe by id keeps one in-memory entry per article, but the DAO insert below still
            // runs for repeats.
            if (repository.articleState.none { it.id == id }) {
                repository.articleState.add(item)
            }
        }
        repository.articleStateDao.insert(item)

        // Trimming removes the oldest entry (index 0), keeping the list near 2500; an entry beyond
        // 2501 items is removed only once per call.
        if (repository.articleState.size > 2500) {
            // The removed entry is taken under the lock, so its id matches what was actually
            // dropped.
            val dropped = synchronized(repository.readWriteLock) { repository.articleState.removeAt(0) }
            repository.articleStateDao.deleteById(dropped.id)
        }
    }
}
