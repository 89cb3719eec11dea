/*
 * Saves an article detail to its DAO and to in-memory storage under storyId, and adds it to
 * bookmark details when isExist returns 1.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleDetail

suspend fun saveArticleDetail(
    repository: UnityRepository,
    item: ArticleDetail,
    storyId: String
) {

    repository.articleDetailDao.save(item)
    repository.inMemoryArticleDetailsStorage.putArticle(
        storyId, item
    )
    if (repository.boomarksDao.isExist(item.id) == 1) {

        repository.bookmarkDetailsDao.insert(item)
    }
}
