/*
 * Supplies the article-list hooks of a network-bound resource: reading stored data, calling the
 * feed service, saving the result and deciding whether to fetch. saveCallResults stores the
 * response in serverResponse, and loadFromDb returns that in-memory copy before it looks at the
 * cache. With database saving off, only categories and communities are updated. With it on, full
 * article bodies are split into ArticleDetail records, and the list is handed to ArticleListSaver
 * on the singleIO dispatcher.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.model.article.ArticleListResponse
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import java.util.Date

class ArticlesBoundResource(
    private val shouldSaveToDB: Boolean,
    private val repository: UnityRepository,
    private val categoryId: String?,
    private val url: String,
    private val isPrometheus: Boolean,
    private val shouldFetchData: Boolean
) : NetworkBoundResource<ArticleListResponse, ArticleListResponse>() {

    private val keyPrefix = "category_articles_"
    /**
     * Set by saveCallResults and read first by loadFromDb, so a response from this instance takes
     * priority over the cache.
     */
    var serverResponse: ArticleListResponse? = null

    override suspend fun loadFromDb(): ArticleListResponse? {
        if (serverResponse != null) {
            return serverResponse
        } else if (shouldSaveToDB.not()) {
            return null
        }
        // Cache lookup uses the same key that getKey builds for saving.
        return repository.cacheDaoWrapper.getCachedObject(getKey())
    }

    override suspend fun createCallAsync(): ArticleListResponse? {
        // Non-Prometheus feeds always use the request without an authorization header.
        return if (isPrometheus.not()) {
            repository.unityService.getArticlesForCategory(url)
        } else {
            // without an authorization header the plain request is used
            val authHeader = repository.unityDataConfig.feedAuthorizationHeader?.getAuthorizationHeader()
            if (authHeader.isNullOrEmpty()) {
                repository.unityService.getArticlesForCategory(url)
            } else {
                repository.unityService.getArticlesForCategory(authHeader, url)
            }
        }
    }

    override fun processResponse(response: ArticleListResponse?): ArticleListResponse? {
        return response
    }

    override suspend fun saveCallResults(response: ArticleListResponse?) {
        var serverResponse = response
        val items = response?.content?.elements
        if (shouldSaveToDB.not()) {
            this.serverResponse = serverResponse
            items?.forEach { article ->
                article.category = this.categoryId
            }
            repository.communityRepository.saveCommunitiesFromArticles(categoryId, items, false)
            return
        }

        // articles with an id and full content get their full content stored as separate details
        val lastUpdated = Date().time
        // The filter ensures fullContent is non-null, so the `!!` below cannot throw, and every
        // detail in one call shares the same lastUpdated timestamp.
        val articlesContent = items?.filter { it.id.isNotEmpty() && it.fullContent != null }
            ?.onEach { it.hasFullContent = true }?.map { article ->
                ArticleDetail(
                    id = article.id,
                    timestamp = lastUpdated,
                    contentUpdated = article.content?.updated,
                    article = article.fullContent!!
                )
            }
        // set categoryId and clear fullContent on each article item
        items?.forEach { article ->
            article.category = this.categoryId
            // This must run after articlesContent is built, because that step reads fullContent;
            // the saved list then keeps only the hasFullContent flag.
            article.fullContent = null
        }

        this.serverResponse = serverResponse

        repository.communityRepository.saveCommunitiesFromArticles(
            categoryId = categoryId,
            items = items
        )

        // Launched without being awaited, so this method returns before the save ends; runBlocking
        // holds a singleIO thread until ArticleListSaver finishes.
        CoroutineScope(repository.appDispatchers.singleIO).launch {
            runBlocking {
                ArticleListSaver(
                    repository,
                    this@ArticlesBoundResource,
                    serverResponse,
                    articlesContent,
                    categoryId,
                    items
                )()
            }
        }
    }

    /**
     * The argument is ignored; the constructor flag alone decides.
     */
    override fun shouldFetch(data: ArticleListResponse?): Boolean {
        return shouldFetchData
    }

    fun getKey(): String {
        // For categoryId "42" and a non-Prometheus feed the key is "category_articles_42";
        // Prometheus feeds or a null categoryId use the url.
        return if (categoryId != null && !isPrometheus) keyPrefix + categoryId else url
    }
}
