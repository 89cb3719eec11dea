/*
 * Keeps an in-memory article detail store and the ArticleDetailDao in step: each delete goes first
 * to the in-memory storage, then to the DAO with the same arguments. cacheArticleDetailItems runs
 * its whole sequence inside one DAO transaction, pruning expired or replaced entries before
 * stamping the new details and saving them to both stores.
 */
package ch.valneza.unitysdk.domain

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.repository.InMemoryArticleDetailsStorage
import timber.log.Timber
import java.util.Date

class ArticlesItemCacheProcessing(
        private val articleDetailDao: ArticleDetailDao,
        private val inMemoryArticleDetailsStorage: InMemoryArticleDetailsStorage
) {

    //***************************************** Public delete methods **************************************
    suspend fun clearArticleDetails() {
        inMemoryArticleDetailsStorage.deleteArticles()
        articleDetailDao.deleteArticles()
    }

    /**
     * Memory is cleared before the database, so if the DAO call throws, the entry is gone from
     * memory but still stored.
     */
    suspend fun deleteArticleDetail(articleId: String) {
        inMemoryArticleDetailsStorage.deleteArticleById(articleId)
        return articleDetailDao.deleteArticle(articleId)
    }

    //***************************************** Internals delete methods **************************************
    private suspend fun deleteArticleById(id: String) {
        inMemoryArticleDetailsStorage.deleteArticleById(id)
        return articleDetailDao.deleteArticle(id)
    }

    internal suspend fun deleteArticlesByIds(categoryId: String, articles: List<String>) {
        inMemoryArticleDetailsStorage.deleteArticlesByIds(categoryId, articles)
        return articleDetailDao.deleteArticlesByIds(categoryId, articles)
    }

    internal fun deleteArticlesOlderThan(timestamp: Long) {
        inMemoryArticleDetailsStorage.deleteArticlesOlderThan(timestamp)
        articleDetailDao.deleteArticlesOlderThan(timestamp)
    }

    internal fun deleteArticlesOlderThanForCategory(timestamp: Long, categoryId: String) {
        inMemoryArticleDetailsStorage.deleteArticlesOlderThanForCategory(timestamp, categoryId)
        return articleDetailDao.deleteArticlesOlderThanForCategory(timestamp, categoryId)
    }

    // TODO add tests
    // TODO move dao.insert() into this class
    suspend fun cacheArticleDetailItems(
            detailsWithFullContent: List<ArticleDetail>?,
            categoryId: String?,
            categoryArticles: List<ArticleItem>?
    ) {
        articleDetailDao.executeInTransaction {
            if (categoryId != null && categoryArticles != null) {

                // delete articles which were loaded earlier for that category but expired
                Timber.d("[acp] delete articles which were loaded earlier for that category but expired")
                // Date().time is in milliseconds, so 600000L puts the cutoff ten minutes before
                // now; at a clock of 1,000,000 ms the cutoff passed is 400,000, and it applies to
                // this category only.
                this.deleteArticlesOlderThanForCategory(Date().time - 600000L, categoryId)

                Timber.d("[acp] delete old artilces for category $categoryId")
                // Articles listed in the new category response are removed by id so that fresh
                // copies can replace them; items with an empty id are skipped.
                deleteArticlesByIds(categoryId,
                        categoryArticles
                                .filter { it.id.isNotEmpty() }
                                .map { it.id }
                )
            }

            Timber.d("[acp] delete old articles for category ${Date().time - 600000L}")
            // Runs whether or not a category was given; each Date() call reads the clock again, so
            // this cutoff can differ slightly from the one above.
            deleteArticlesOlderThan(Date().time - 600000L)

            // Only the DAO is pruned here, using the longer OLDEST_ARTICLES_EXPIRATION_TIME
            // window; the in-memory storage is left untouched by this step.
            articleDetailDao.deleteArticlesOlderThanForAnyCategory(
                    Date().time - ArticleDetailDao.OLDEST_ARTICLES_EXPIRATION_TIME)

            detailsWithFullContent?.apply {
                forEach {
                    it.timestamp = Date().time
                    // Every saved item takes this call's categoryId, which is null when no
                    // category was passed, and this overwrites any value the item came with.
                    it.categoryId = categoryId
                    inMemoryArticleDetailsStorage.saveItem(it)
                }

                articleDetailDao.insert(detailsWithFullContent)
            }
        }
    }

}
