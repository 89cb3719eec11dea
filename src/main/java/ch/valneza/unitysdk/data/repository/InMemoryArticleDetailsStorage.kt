package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import java.util.Date

class InMemoryArticleDetailsStorage {

    private val articles = mutableMapOf<String, ArticleDetail>()

    @Synchronized
    private fun saveItem(
        details: ArticleDetail?,
        itemId: String
    ) {
        details?.let {
            articles[itemId] = it
        }
    }

    /**
     * Deletes an article by its unique identifier.
     */
    @Synchronized
    fun deleteArticleById(articleId: String) {
        articles.remove(articleId)
    }

    /**
     * Deletes an article if its content update marker differs from the given one.
     */
    @Synchronized
    fun deleteArticleIfExpired(articleId: String, contentUpdated: String?) {
        // Re-entering hasArticle under the same monitor is allowed because the lock is reentrant.
        if (hasArticle(articleId)) {
            articles[articleId]?.let {
                val updateTimestamp = it.contentUpdated
                // A null marker on both sides counts as equal and keeps the entry.
                if (updateTimestamp != contentUpdated) {
                    articles.remove(articleId)
                }
            }
        }
    }

    /**
     * Deletes all articles from memory.
     */
    @Synchronized
    fun deleteArticles() {
        articles.clear()
    }

    @Synchronized
    fun deleteArticlesByIds(category: String, ids: List<String>) {
        // Keeps entries outside the category plus those whose id is in ids, so ids lists the
        // survivors rather than the ones removed; an empty ids clears the whole category.
        articles.filter {
            (it.value.categoryId != category) || ids.contains(it.value.id)
        }.let {
            articles.clear()
            articles.putAll(it)
        }
    }

    /**
     * Deletes all articles without a category id that are older than the specified timestamp.
     */
    @Synchronized
    fun deleteArticlesOlderThan(timestamp: Long) {
        articles.filter {
            // Entries with a category id are never dropped here, whatever their age; only null or
            // empty category ids expire.
            !(it.value.categoryId.isNullOrEmpty() && it.value.timestamp < timestamp)
        }.let {
            articles.clear()
            articles.putAll(it)
        }
    }

    @Synchronized
    fun deleteArticlesOlderThanForCategory(timestamp: Long, categoryId: String) {
        articles.filter {
            !(it.value.categoryId == categoryId && it.value.timestamp < timestamp)
        }.let {
            articles.clear()
            articles.putAll(it)
        }
    }

    /**
     * Fetches an article by its unique identifier.
     */
    @Synchronized
    fun getArticle(id: String): ArticleDetail? = articles[id]

    /**
     * Checks if an article exists by its unique identifier.
     */
    fun hasArticle(id: String?): Boolean {
        return id != null && articles.containsKey(id)
    }

    /**
     * Stores an article in memory under the given id.
     */
    fun putArticle(id: String, details: ArticleDetail?) {
        // Only delete items without a category id that are older than ten minutes.
        deleteArticlesOlderThan(Date().time - 10 * 60_000)
        // Pruning runs before the save, so the new entry is never removed by its own put; a null
        // details still prunes but stores nothing.
        saveItem(details, id)
    }

    fun saveItem(item: ArticleDetail) {
        // Keys by the item's own id, unlike putArticle which takes an explicit key and skips
        // pruning here.
        saveItem(item, item.id)
    }
}
