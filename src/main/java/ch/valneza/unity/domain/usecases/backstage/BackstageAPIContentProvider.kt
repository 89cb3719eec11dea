/*
 * Wraps the backstage and article web services behind suspend calls that choose endpoint URLs, add
 * authorization headers, and turn raw responses into article ids, dates and teasers. Reads go to
 * the io dispatcher, and most of them log any failure and return null rather than throwing. The
 * write calls do not catch errors, so these reach the caller. getReadArticles and
 * getReadArticlesPair both go through getBackstageArticles, which lets overlapping callers share
 * one network request. Dates are sent and parsed in a single UTC millisecond pattern.
 */
package ch.valneza.unity.domain.usecases.backstage

import ch.valneza.unity.domain.usecases.backstage.data.UserBookmarkDomainModel
import ch.valneza.unity.domain.usecases.user.UnityUserStatusProvider
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.data.toArticleTeaser
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.model.bookmark.InteractionInfo
import ch.valneza.unitysdk.data.model.bookmark.UserArticleInteractionRequest
import ch.valneza.unitysdk.data.model.bookmark.UserArticlesMultipleInteractionRequest
import ch.valneza.unitysdk.data.model.bookmark.UserBackstageResponse
import ch.valneza.unitysdk.data.remote.ArticlesBackstageService
import ch.valneza.unitysdk.data.remote.UnityService
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import retrofit2.Response
import timber.log.Timber

/**
 * Being a singleton means every injected user shares the deferred request and the mutex below.
 */
@Singleton
class BackstageAPIContentProvider @Inject constructor(
    internal val articlesBackstageService: ArticlesBackstageService,
    internal val userStatusProvider: UnityUserStatusProvider,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers,
    private val unityDataConfig: UnityDataConfig,
    private val unityService: UnityService
) {

    /**
     * Set only while a backstage fetch is in flight, and reset to null in the finally block of
     * getBackstageArticles.
     */
    private var deferred: Deferred<UserBackstageResponse>? = null

    /**
     * A new formatter on each use: SimpleDateFormat holds mutable state, and bookmarks and read
     * articles are parsed at the same time on the io dispatcher.
     */
    val simpleDateFormatter: DateFormat
        get() = SimpleDateFormat(DATE_FORMAT, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * Makes callers that miss the in-flight check take turns, so two of them never start requests
     * at once.
     */
    private var mutex = Mutex()

    companion object {
        // The 'Z' is a quoted literal, so the zone is not parsed. Text is read and written
        // correctly only because both formatters force UTC.
        const val DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
    }

    /**
     * Uses Locale.ROOT, like simpleDateFormatter, so the digits sent are ASCII whatever the device
     * locale; the pattern appends a literal Z, so the UTC zone must stay set for the suffix to be
     * true.
     */
    private val dateFormat get() = SimpleDateFormat(DATE_FORMAT, Locale.ROOT).apply { timeZone = TimeZone.getTimeZone("UTC") }

    /**
     * The response is ignored; any exception thrown by the service reaches the caller.
     */
    private suspend fun backstageMultipleAction(body: UserArticlesMultipleInteractionRequest) {
        articlesBackstageService.backstageActionMany(
            url = getBackstageMultipleUrl(),
            body = body,
            authHeader = userStatusProvider.getAuthorizationToken()
        )
    }


    // Concurrent callers share one in-flight request instead of fetching again
    private suspend fun getBackstageArticles(): UserBackstageResponse? =
        withContext(dispatchers.io) {
            // This check is made outside the lock. A caller that arrives before deferred is
            // assigned waits on the mutex, then sends its own request once the first one has been
            // cleared.
            if (deferred != null) {
                return@withContext deferred?.await()
            }
            mutex.withLock {
                deferred = async {
                    articlesBackstageService.getBackstageArticles(
                        url = getBackstageUrl(),
                        authHeader = userStatusProvider.getAuthorizationToken()
                    )
                }
                try {
                    deferred?.await()
                } finally {
                    // Clearing after completion, failed or not, means only overlapping callers
                    // share a result; the next call after this one always fetches again.
                    deferred = null
                }
            }
        }


    /**
     * Remote config wins; otherwise the URL is built from webSiteUrl.
     */
    private fun getBackstageMultipleUrl(): String {
        return unityFBConfigValuesProvider.getBackstageMultipleUrl()
            ?: "https://www.${unityFBConfigValuesProvider.webSiteUrl}/disco-api/v1/users/articles/many"
    }


    internal fun getBackstageUrl(): String {
        return unityFBConfigValuesProvider.getBackstageUrl()
            ?: "https://www.${unityFBConfigValuesProvider.webSiteUrl}/disco-api/v1/users/articles"
    }

    /**
     * Its fallback path is the same as getBackstageUrl's, so the two differ only when remote
     * config gives different values.
     */
    private fun getBookmarksUrl(): String {
        return unityFBConfigValuesProvider.getBookmarks()
            ?: "https://www.${unityFBConfigValuesProvider.webSiteUrl}/disco-api/v1/users/articles"
    }

    /**
     * An empty list returns before any request is made.
     */
    suspend fun backStageActionMany(localIDsToSyncOnRemote: List<Pair<String, Date>>, action: String) {
        if (localIDsToSyncOnRemote.isEmpty()) return

        // A pair whose date fails to format is dropped rather than failing the batch. If every
        // pair drops, the request is still sent with an empty data list.
        val articles = localIDsToSyncOnRemote.mapNotNull { (articleId, readAt) ->
            runCatching {
                InteractionInfo(
                    articleId = articleId,
                    date = dateFormat.format(readAt)
                )
            }.getOrNull()
        }

        backstageMultipleAction(
            body = UserArticlesMultipleInteractionRequest(action = action, data = articles)
        )
    }

    suspend fun backstageAction(body: UserArticleInteractionRequest) {

        articlesBackstageService.backstageAction(
            url = getBackstageUrl(),
            body = body,
            authHeader = userStatusProvider.getAuthorizationToken()
        )
    }

    /**
     * Uses the story authorization header from the data config, not the user token, and sends an
     * empty string when none is configured.
     */
    suspend fun getArticle(url: String): Response<UnityArticle> {
        return articlesBackstageService.getArticle(
            url = url,
            authHeader = unityDataConfig.storyAuthorizationHeader?.getAuthorizationHeader() ?: ""
        )
    }

    suspend fun getArticleTeasers(url: String): List<ArticleTeaser>? {
        return withContext(dispatchers.io) {
            runCatching {
                // A null body or missing elements gives null, not an empty list.
                unityService.getArticlesForCategory(url = url).let { body ->
                    body?.content?.elements?.map {
                        it.toArticleTeaser()
                    }
                }
            }.getOrElse {
                Timber.d(it)
                null
            }
        }
    }

    suspend fun getBookmarks(): List<UserBookmarkDomainModel>? =
        withContext(dispatchers.io) {
            return@withContext runCatching {
                // Entries without bookmarkedAt are filtered out first, which makes the !! below
                // hold. For example, three entries with one null give two models. One unparseable
                // date fails the whole call, which returns null.
                articlesBackstageService.getBookmarks(
                    url = getBookmarksUrl(),
                    authHeader = userStatusProvider.getAuthorizationToken()
                )?.filter { it.bookmarkedAt != null }?.map {
                    UserBookmarkDomainModel(
                        articleId = it.articleId,
                        bookmarkedAt = simpleDateFormatter.parse(it.bookmarkedAt!!)
                    )
                }
            }.getOrElse {
                Timber.d(it)
                null
            }
        }

    suspend fun getReadArticles(): List<String>? {
        return withContext(dispatchers.io) {
            runCatching {
                // The response is treated as a map keyed by article id, and only ids with a readAt
                // are kept.
                getBackstageArticles()?.filterValues {
                    it.readAt != null
                }?.map {
                    it.key
                }
            }.getOrElse {
                Timber.d(it)
                null
            }
        }
    }

    suspend fun getReadArticlesPair(): List<Pair<String, Date>>? {
        return withContext(dispatchers.io) {
            runCatching {
                getBackstageArticles()
                    ?.filterValues { it.readAt != null }
                    ?.map {
                        // As with bookmarks, one bad readAt string makes the whole result null.
                        it.key to simpleDateFormatter.parse(it.value.readAt!!)
                    }
            }.getOrElse {
                Timber.d(it)
                null
            }
        }
    }
}
