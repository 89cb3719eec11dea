/*
 * Keeps a local bookmark store in two Room tables: bookmark rows through BookmarkDao, and article
 * details through BookmarkDetailsDao. Teasers and articles are turned into a bookmark row plus a
 * detail record, and the pair is written in one database transaction. Rows are removed in the same
 * transactional way. Each row's sync status moves between the values 0, 2 and 3 as local changes
 * are matched against remote bookmarks. Most write calls launch on an internal IO scope and return
 * at once, so callers who need to wait must use the suspend members instead.
 */
package ch.valneza.unity.domain.usecases.bookmark

import androidx.annotation.AnyThread
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.room.withTransaction
import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.domain.usecases.backstage.data.UserBookmarkDomainModel
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unitysdk.data.AppDispatchers
import ch.valneza.unitysdk.data.local.db.UnityBookmarkDatabase
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSync
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSyncWithTime
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Public write methods return the launched Job, or Unit, rather than suspending, so their database
 * work may still be running when they return.
 */
class BookmarkManager @Inject constructor(
    private var dao: BookmarkDao,
    private var detailsDao: BookmarkDetailsDao,
    private var database: UnityBookmarkDatabase,
    private val objectToStringConverter: ObjectToStringConverter,
    private var fbConfigValuesProvider: UnityFBConfigValuesProvider,
    private var deviceConfiguration: DeviceConfiguration,
    dispatchers: AppDispatchers
) {
    /**
     * IO work is launched here, while main-thread callbacks and a few DAO calls use the main scope
     * below.
     */
    private val coroutineIoScope = CoroutineScope(dispatchers.io)
    private val coroutineMainScope = CoroutineScope(dispatchers.main)

    /**
     * A null DAO result gives an empty list and null rows are dropped, so callers never see null
     * entries; removed rows with status 2 are still included.
     */
    suspend fun getBookmarks(): List<BookmarkItem> = dao.getAll().orEmpty().filterNotNull()

    // sync status 2 marks a bookmark as removed
    fun getBookmarksFlow(): Flow<List<BookmarkItem>> = dao.getBookmarksFlow().map { bookmarks ->
        bookmarks.orEmpty().filterNotNull().filter { it.syncStatus != 2 }
    }

    /**
     * Same source as getBookmarks(), minus rows marked removed with status 2.
     */
    suspend fun getActiveBookmarks(): List<BookmarkItem> =
        getBookmarks().filter { it.syncStatus != 2 }

    /**
     * Filters in memory over every row from dao.getBookmarks(); ids with no stored row are simply
     * missing from the result.
     */
    suspend fun getBookmarks(ids: Set<String>): List<BookmarkItem> {
        return dao.getBookmarks().orEmpty().filterNotNull().filter { ids.contains(it.articleId) }
    }

    /**
     * Writes the row and its detail together in one transaction, so neither table gets one without
     * the other.
     */
    fun addBookmark(bookmark: BookmarkItem, feedItem: ArticleDetail) = coroutineIoScope.launch {
        saveToDB(bookmark, feedItem)
    }

    // sync status 3 marks a bookmark as synced
    fun setBookmarks(feedItems: List<Pair<ArticleTeaser, UserBookmarkDomainModel?>>) = coroutineIoScope.launch {
        // Each teaser keeps the remote bookmarkedAt when one is present, otherwise the current
        // time. Teasers that lack an id or title come back null and are skipped.
        val bookmarkPairList = mutableListOf<Pair<BookmarkItem, ArticleDetail>>()
        feedItems.forEach { (feedItem, remoteItem) ->
            val bookmark = getBookmarksPairFromArticleTeaser(
                feedItem,
                remoteItem?.bookmarkedAt ?: Date(),
                3
            )
            bookmark?.let {
                bookmarkPairList.add(it)
            }
        }

        // Both lists are mapped from the same pairs, so item i and detail i belong to the same
        // article when inserted in one transaction.
        saveToDBList(bookmarkPairList.map { it.first }, bookmarkPairList.map { it.second })
    }
    /**
     * Mirrors setBookmarks for UnityArticle input, which also stores the serialized article in the
     * detail record.
     */
    fun setUnityArticleBookmarks(feedItems: List<Pair<UnityArticle, UserBookmarkDomainModel?>>) = coroutineIoScope.launch {
        val bookmarkPairList = mutableListOf<Pair<BookmarkItem, ArticleDetail>>()
        feedItems.forEach { (feedItem, remoteItem) ->
            val bookmark = getBookmarkPairFromUnityArticle(
                feedItem,
                remoteItem?.bookmarkedAt ?: Date(),
                3
            )
            bookmark?.let {
                bookmarkPairList.add(it)
            }
        }

        saveToDBList(bookmarkPairList.map { it.first }, bookmarkPairList.map { it.second })
    }

    /**
     * Unbookmarking a teaser with a null id does nothing.
     */
    fun setBookmark(feedItem: ArticleTeaser, bookmark: Boolean) {
        if (bookmark) {
            setBookmark(feedItem)
        } else {
            feedItem.id?.let { removeBookmark(it) }
        }
    }

    /**
     * Saves with sync status 0 and bookmarkedAt set to now, which are the converter defaults.
     */
    fun setBookmark(feedItem: ArticleTeaser) = coroutineIoScope.launch {
        val bookmarkPair = getBookmarksPairFromArticleTeaser(feedItem)
        bookmarkPair?.let {
            saveToDB(it.first, it.second)
        }
    }

    /**
     * Unbookmarking deletes the rows outright rather than marking them with status 2.
     */
    fun setBookmark(unityArticle: UnityArticle, bookmark: Boolean) {
        if (bookmark) {
            saveBookmark(unityArticle)
        } else {
            unityArticle.id?.let { removeBookmark(it) }
        }
    }

    fun saveBookmark(unityArticle: UnityArticle) = coroutineIoScope.launch {
        saveBookmarkAction(unityArticle)
    }

    /**
     * Launched on the main scope, and the call returns before the rows are deleted.
     */
    internal fun deleteAllBookmarks() {
        coroutineMainScope.launch {
            dao.deleteAll()
        }
    }

    /**
     * Fire-and-forget on the main scope, like deleteAllBookmarks.
     */
    internal fun markAllElementsAsNotSynced() {
        coroutineMainScope.launch {
            dao.markAllBookmarksAsNotSynced()
        }
    }

    @WorkerThread
    suspend fun markAsSynced(articleId: String) {
        dao.bookmarkUpdateSync(BookmarkUpdateSync(articleId, 3))
    }

    @WorkerThread
    suspend fun markAsSyncedWithTime(userBookmarkDomainModes: List<UserBookmarkDomainModel>) {
        // Models with no bookmarkedAt only have their status set to 3, while the others also get
        // their timestamp written. For example, three models with one null date produce one
        // status-only update and one batch of two timed updates.
        val onTimeList = userBookmarkDomainModes.filter { it.bookmarkedAt == null }
        if (onTimeList.isNotEmpty()) {
            markAsSyncedMultiple(onTimeList.map { it.articleId })
        }
        val withTimeList = userBookmarkDomainModes.filter { it.bookmarkedAt != null }
        if(withTimeList.isNotEmpty()) {
            dao.bookmarkUpdateSyncWithTime(withTimeList.map {
                BookmarkUpdateSyncWithTime(
                    it.articleId,
                    3,
                    it.bookmarkedAt!!
                )
            })
        }
        Timber.d("sync multiple ${withTimeList.size} ${onTimeList.size}")
    }

    @WorkerThread
    suspend fun markAsSyncedMultiple(ids: List<String>) {
        dao.bookmarkUpdateSyncMultiple(ids.map {
            BookmarkUpdateSync(it, 3)
        })
    }

    /**
     * Keeps the rows but sets status 2, which hides them from getBookmarksFlow and
     * getActiveBookmarks; removeBookmark instead deletes them.
     */
    @WorkerThread
    suspend fun markAsRemoved(articleId: String) {
        dao.bookmarkUpdateSync(BookmarkUpdateSync(articleId, 2))
    }


    /**
     * Deletes from both tables in one transaction and does not mark the bookmark removed first.
     */
    fun removeBookmark(articleId: String) {
        coroutineIoScope.launch {
            removeFromDB(articleId)
        }
    }

    /**
     * The DAO count is compared with 1, and the callback is then posted to the main scope so it
     * runs there even though the query ran on IO.
     */
    @AnyThread
    fun isBookmarked(articleId: String, @MainThread callback: (Boolean) -> Unit) {
        coroutineIoScope.launch {
            val result = dao.isExist(articleId) == 1
            post { callback(result) }
        }
    }

    suspend fun getDetails(articleId: String): ArticleDetail? {
        return detailsDao.getById(articleId)
    }

    /**
     * Runs the function on the main dispatcher without waiting for it.
     */
    private fun post(function: () -> Unit) {
        coroutineMainScope.launch {
            function()
        }
    }

    /**
     * Runs on the caller's coroutine. An article without an id or title is silently not saved.
     */
    @WorkerThread
    internal suspend fun saveBookmarkAction(unityArticle: UnityArticle) {
        getBookmarkPairFromUnityArticle(unityArticle)?.let { (item, detail) ->
            saveToDB(item, detail)
        }
    }

    /**
     * Both deletes share one transaction, so a failure in either leaves both tables unchanged.
     */
    internal suspend fun removeFromDBIds(articleIds: List<String>) {
        database.withTransaction {
            dao.deleteByIds(articleIds)
            detailsDao.deleteByIds(articleIds)
        }
    }

    internal suspend fun removeFromDB(articleId: String) {
        database.withTransaction {
            dao.deleteArticleId(articleId)
            detailsDao.deleteById(articleId)
        }
    }

    /**
     * The row is inserted before the detail, inside one transaction, so a failing insert rolls
     * back both.
     */
    private suspend fun saveToDB(item: BookmarkItem, detail: ArticleDetail) {
        database.withTransaction {
            dao.insert(item)
            detailsDao.insert(detail)
        }
    }

    /**
     * Expects items and details of matching articles; the lists are inserted as given, without
     * pairing checks.
     */
    internal suspend fun saveToDBList(items: List<BookmarkItem>, details: List<ArticleDetail>) {
        database.withTransaction {
            dao.insert(items)
            detailsDao.insert(details)
        }
    }

    private fun preCacheArticleImages(unityArticle: UnityArticle) {
    }

    private fun preCacheImage(imageUrl: String?) {
    }

    /**
     * Returns null when id or title is null or empty. Otherwise the detail record carries only the
     * id, with no article body or update time.
     */
    internal fun getBookmarksPairFromArticleTeaser(
        feedItem: ArticleTeaser,
        bookmarkedAt: Date = Date(),
        syncStatus: Int = 0
    ): Pair<BookmarkItem, ArticleDetail>? {
        // falls back to the default image variant key
        val imageId = if (feedItem.imageKey.isNullOrEmpty()) "400px" else feedItem.imageKey
        val id = feedItem.id
        val title = feedItem.content?.title
        val titleHeader = feedItem.content?.titleHeader ?: ""
        if(id.isNullOrEmpty() || title.isNullOrEmpty()) {
            return null
        }
        val bookmark = BookmarkItem(
            articleId = id,
            createdAt = Date(),
            imageUrl = imageId?.let {
                // Looks up the image variant by key; any missing link in the chain leaves imageUrl
                // null.
                feedItem.content
                    ?.image
                    ?.variants
                    ?.get(it)
                    ?.src.also { url -> preCacheImage(url) }
            },
            keyword = titleHeader,
            title = title,
            isPremium = feedItem.content?.settings?.premium ?: false,
            type = feedItem.type,
            url = feedItem.content?.url,
            commentsCount = feedItem.clientdata?.community?.comments
                ?: feedItem.community?.comments,
            openInNewWindow = feedItem.content?.openInNewWindow,
            syncStatus = syncStatus,
            opinion = if (feedItem.content?.settings?.opinion?.toBoolean() == true) 1 else 0,
            bookmarkedAt = bookmarkedAt,
            articleStyleName = feedItem.content?.styles?.name
        )
        // Teasers carry no full article, so article and contentUpdated stay null.
        val articleDetail = ArticleDetail(
            id = id,
            contentUpdated = null,
            article = null
        )
        return Pair(bookmark, articleDetail)
    }

    /**
     * Same contract as the teaser version, but here the detail also holds the serialized article.
     */
    internal fun getBookmarkPairFromUnityArticle(
        unityArticle: UnityArticle,
        bookmarkedAt: Date = Date(),
        syncStatus: Int = 0
    ): Pair<BookmarkItem, ArticleDetail>? {
        // falls back to the default image variant key
        val imageId = if (unityArticle.imageKey.isNullOrEmpty()) "400px" else unityArticle.imageKey
        val id = unityArticle.id
        // The article's own title wins, with the default teaser title used when it is null;
        // titleHeader follows the same order and ends at an empty string.
        val title = unityArticle.title ?: unityArticle.content?.meta?.teaser?.default?.title
        val titleHeader = unityArticle.titleHeader ?: (unityArticle.content?.meta?.teaser?.default?.titleHeader
            ?: "")

        if(id.isNullOrEmpty() || title.isNullOrEmpty()) {
            return null
        }

        val bookmark = BookmarkItem(
            articleId = id,
            createdAt = Date(),
            imageUrl = imageId?.let {
                // The image comes from the default teaser's variants, looked up by imageId.
                unityArticle.content
                    ?.meta
                    ?.teaser
                    ?.default
                    ?.image
                    ?.variants
                    ?.get(it)
                    ?.src.also { url ->
                        preCacheImage(url)
                        preCacheArticleImages(unityArticle)
                    }
            },
            keyword = titleHeader,
            title = title,
            isPremium = unityArticle.content?.meta?.settings?.premium ?: false,
            type = unityArticle.type,
            url = if (unityArticle.type == "ticker") unityArticle.content?.meta?.teaser?.default?.url else unityArticle.content?.link?.url,
            commentsCount = unityArticle.content?.meta?.clientdata?.community?.comments,
            openInNewWindow = unityArticle.content?.link?.openInNewWindow,
            syncStatus = syncStatus,
            opinion = if (unityArticle.content?.meta?.settings?.opinion?.toBoolean() == true) 1 else 0,
            bookmarkedAt = bookmarkedAt,
            articleStyleName = unityArticle.content?.meta?.teaser?.default?.styles?.name
        )
        // contentUpdated is copied from content.meta.updated, so it is null when the article has
        // no meta.
        val articleDetail = ArticleDetail(
            id = id,
            article = mapArticleDetail(unityArticle),
            contentUpdated = unityArticle.content?.meta?.updated
        )
        return Pair(bookmark, articleDetail)
    }

    /**
     * Any Throwable from serialization is logged, and the detail is then saved with a null article
     * rather than failing the whole save.
     */
    private fun mapArticleDetail(unityArticle: UnityArticle) = try {
        objectToStringConverter.toString(unityArticle)
    } catch (exception: Throwable) {
        Timber.e(IllegalStateException("Error During Serialization Article ${unityArticle.id}"))
        null
    }
}
