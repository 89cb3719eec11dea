/*
 * Bulk-inserts article states: updates the repository's in-memory cache under its lock, then
 * persists through the DAO.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleState

internal suspend fun ArticleActivityRepository.insertReadArticles(items: List<ArticleState>) {
    synchronized(readWriteLock) {
        // Only cache states whose id is not cached yet
        val toAdd =
            items.filter { item ->
                !articleState.any {
                    it.id == item.id
                }
            }
        articleState.addAll(toAdd)
    }
    // Runs outside the lock and persists every item, including ids already cached.
    articleStateDao.insert(items)
}
