package ch.valneza.unity.domain.usecases.bookmark

import ch.valneza.unity.domain.usecases.backstage.BackstageAPIContentProvider
import ch.valneza.unity.domain.usecases.backstage.data.UserBookmarkDomainModel
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.model.bookmark.UserArticleInteractionRequest
import ch.valneza.unitysdk.data.model.bookmark.UserInteractionActions
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The user's bookmarks on the backstage server: adds and removes them, lists them, and loads the
 * articles they point at. The add and remove calls answer whether the server took the change.
 */
class RemoteBookmarksLoader @Inject constructor(
    private val backstageAPIContentProvider: BackstageAPIContentProvider,
    private val unityFBConfigValuesProvider: UnityFBConfigValuesProvider,
    private val dispatchers: AppDispatchers,
    private val unityPreferenceUtils: UnityPreferenceUtils
) {

    suspend fun addBookmark(id: String): Boolean = action(UserInteractionActions.BOOKMARK, id)

    suspend fun removeBookmark(id: String): Boolean = action(UserInteractionActions.DELETE_BOOKMARK, id)

    /**
     * A bookmark without a date is sent with the current time.
     */
    suspend fun addBookmarkWithDates(bookmarkIds: List<Pair<String, Date?>>): Boolean =
        withContext(dispatchers.io) {
            runCatching {
                backstageAPIContentProvider.backStageActionMany(
                    bookmarkIds.map { it.first to (it.second ?: Date()) },
                    UserInteractionActions.BOOKMARK
                )
            }.onFailure { Timber.d(it) }.isSuccess
        }

    /**
     * Null when the list could not be loaded.
     */
    suspend fun getBookmarks(): List<UserBookmarkDomainModel>? = backstageAPIContentProvider.getBookmarks()

    /**
     * Loads the full article from the story root URL; null when there is none or the call fails.
     */
    suspend fun getArticle(articleId: String): UnityArticle? = withContext(dispatchers.io) {
        val url = unityFBConfigValuesProvider.getStoryUrl(articleId) { it?.story } ?: return@withContext null
        runCatching { backstageAPIContentProvider.getArticle(url).body() }
            .onFailure { Timber.d(it) }
            .getOrNull()
    }

    /**
     * Loads the teasers of the given articles from the custom list endpoint (the configured one
     * first, else url), with "{tenantId}" replaced and the ids as a comma-separated query.
     */
    suspend fun getArticles(ids: List<String>, url: String? = null): List<ArticleTeaser>? {
        if (ids.isEmpty()) return emptyList()
        val template = unityFBConfigValuesProvider.getApiEndpointsModel()?.customlist ?: url ?: return null
        val listUrl = template.replace("{tenantId}", unityPreferenceUtils.tenantId.toString())
        val separator = if (listUrl.contains("?")) "&" else "?"
        return backstageAPIContentProvider.getArticleTeasers("$listUrl${separator}ids=${ids.joinToString(",")}")
    }

    private suspend fun action(action: String, id: String): Boolean = withContext(dispatchers.io) {
        val articleId = id.toLongOrNull() ?: return@withContext false
        runCatching {
            backstageAPIContentProvider.backstageAction(UserArticleInteractionRequest(action, listOf(articleId)))
        }.onFailure { Timber.d(it) }.isSuccess
    }
}
