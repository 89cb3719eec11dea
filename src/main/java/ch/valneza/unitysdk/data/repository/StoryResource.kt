/*
 * Loads one story as a UnityArticle through NetworkBoundResource, checking sources in order: the
 * last server response, the in-memory article cache, the article table, then optionally the
 * bookmark table. Stored entries are strings that proceedArticleDetail parses and also records, so
 * isArticleDetailFresh and shouldFetch can judge their age. Fetching picks an authorization header
 * from a gift token or the story URL, and results are stamped with the current logged state and
 * written back without being awaited.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.extensions.isBookmarkValid
import ch.valneza.unity.sdk.model.extensions.isValid
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.repository.util.NetworkBoundResource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Date

class StoryBoundResource(
    private val storyId: String,
    private val isLoggedState: Boolean?,
    private val repository: UnityRepository,
    private val categoryId: String?,
    private val forceFetch: Boolean,
    private val isBookmarkArticlesCheck: Boolean,
    private val storyUrl: String?,
    private val giftToken: String?
) : NetworkBoundResource<UnityArticle, UnityArticle>() {

    /**
     * Drops a premium article cached under a different login state. For example, a premium entry
     * with loggedState false while isLoggedState is true gives null, so the guest copy is not
     * served. Non-premium articles, or a null isLoggedState, pass through unchanged.
     */
    private fun checkArticleLoggedState(data: UnityArticle?): UnityArticle? {
        return if (isLoggedState == null || data?.let { (!it.isPremium) } == true) {
            data
        } else if (data?.loggedState != null && (data.isPremium == true && isLoggedState != data.loggedState)) {
            null
        } else {
            data
        }
    }

    /**
     * Parse response to UnityArticle, checks if it is valid and if its not - returns null
     * if it is valid - also caches it if necessary
     */
    private fun proceedArticleDetail(
        articleDetail: ArticleDetail,
        storyId: String,
        isBookmark: Boolean = false,
        shouldAddToCache: Boolean = true
    ): UnityArticle? {
        // Set before parsing, even when the article turns out invalid, so freshness is judged on
        // the last record read.
        this@StoryBoundResource.articleDetail = articleDetail
        return articleDetail.article?.let { article ->
            val articleDto = repository.objectToStringConverter.fromString(
                article,
                UnityArticle::class.java
            )
            val isValid = if (isBookmark) {
                articleDto.isBookmarkValid()
            } else {
                articleDto.isValid()
            }
            if (isValid) {
                if (shouldAddToCache) {
                    // Memory reads pass shouldAddToCache = false, so only records read from the
                    // database are copied into memory.
                    repository.inMemoryArticleDetailsStorage.putArticle(storyId, articleDetail)
                }
                articleDto
            } else null
        }
    }

    var articleDetail: ArticleDetail? = null
    var serverResponse: UnityArticle? = null
    var isBookmarkDetails = false

    override suspend fun createCallAsync(): UnityArticle? {
        return if (storyUrl.isNullOrBlank()) {
            return null
        } else {
            // The gift header is tried first. The URL-based header is used when there is no gift
            // token or the gift header comes back null.
            var tokenAuthHeader: String? = null
            if (giftToken != null) {
                tokenAuthHeader =
                    repository.unityDataConfig.storyAuthorizationHeader?.getGiftAuthorizationHeader(
                        storyId,
                        giftToken
                    )
            }
            if (tokenAuthHeader == null) {
                tokenAuthHeader =
                    repository.unityDataConfig.storyAuthorizationHeader?.getAuthorizationHeaderForUrl(
                        storyUrl
                    )
            }
            Timber.d("Token auth header received, load story")
            // With neither header available, the story is requested without authorization.
            if (tokenAuthHeader.isNullOrEmpty()) {
                repository.unityService.loadStory(storyUrl)
            } else {
                repository.unityService.loadStory(tokenAuthHeader, storyUrl)
            }
        }
    }

    /**
     * Check if article detail was cached and still fresh (not older than 10 minutes)
     */
    fun isArticleDetailFresh() =
        articleDetail?.let { it.timestamp > Date().time.minus(600000L) } == true

    /**
     * First check if we got the response from the server
     * if not - try to get from memory
     * if not - try to get detail from db ->
     * if not - try to get bookmark detail from db
     */
    override suspend fun loadFromDb(): UnityArticle? {
        // A valid response stored by processResponse wins over any cached copy.
        if (serverResponse?.isValid() == true) return serverResponse

        //Try to load article from memory
        repository.inMemoryArticleDetailsStorage.getArticle(storyId)
            ?.let { proceedArticleDetail(it, storyId, shouldAddToCache = false) }
            ?.let {
                return checkArticleLoggedState(it)
            }

        //Try to load article from db
        repository.articleDetailDao.getById(storyId)
            ?.let { proceedArticleDetail(it, storyId) }
            ?.let {
                return checkArticleLoggedState(it)
            }

        // Bookmark records are read only when isBookmarkArticlesCheck is set, and they skip the
        // logged-state check.
        if (!isBookmarkArticlesCheck) return null

        //Try to load bookmark from db
        repository.bookmarkDetailsDao.getById(storyId)
            ?.let { proceedArticleDetail(it, storyId, isBookmark = true) }
            ?.let {
                isBookmarkDetails = true //Force to request new article even if this one is valid
                return it
            }

        return null
    }

    override fun processResponse(response: UnityArticle?): UnityArticle? {
        // Kept so the next loadFromDb returns the server copy instead of re-reading caches. A
        // missing id is filled with storyId.
        serverResponse = response
        if (response?.id == null) response?.id = storyId
        return response
    }

    override suspend fun saveCallResults(article: UnityArticle?) {
        article?.run {
            // Stamps the current login state so checkArticleLoggedState can reject this entry
            // later under another one. The timestamp below drives the freshness window.
            loggedState = isLoggedState
            val articleString = repository.objectToStringConverter.toString(this)
            val articleDetail = ArticleDetail(
                storyId,
                Date().time,
                content?.meta?.updated,
                categoryId,
                articleString
            )
            Timber.d("[dcp] items cache ${articleDetail.id}")
            // Saving runs in a new scope on the io dispatcher and is not awaited, so this returns
            // before the record is written.
            CoroutineScope(repository.appDispatchers.io).launch {
                saveArticleDetail(repository, articleDetail, storyId)
            }
        }
    }

    override fun shouldFetch(data: UnityArticle?): Boolean {
        // Fetches in any of these cases: it is forced, the data fails isValid, no record was
        // parsed, the record is 600000 ms (ten minutes) old or more, or a bookmark copy was
        // served. For example, a valid record saved five minutes ago is not refetched unless
        // forced.
        val shouldFetch = forceFetch || !data.isValid() || !isArticleDetailFresh() || isBookmarkDetails
        return shouldFetch
    }
}
