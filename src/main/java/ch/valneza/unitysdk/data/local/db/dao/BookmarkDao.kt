/*
 * Manages the bookmarks table. It offers paged sources for the UI, Flow and snapshot reads,
 * deletes, and partial @Update calls that change only the sync status, comment counts or sync
 * timestamps, keyed by articleId. The grouped paging source mixes in synthetic header rows whose
 * articleId equals HEADER_UID, so consumers must tell these rows apart from real bookmarks.
 */
package ch.valneza.unitysdk.data.local.db.dao

import androidx.paging.DataSource
import androidx.room.Dao
import androidx.room.Query
import androidx.room.Update
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateCommentsCount
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSync
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSyncWithTime
import kotlinx.coroutines.flow.Flow

/**
 * The Data Access Object for the [BookmarkItem] class.
 */
@Dao
abstract class BookmarkDao : BaseDao<BookmarkItem>() {


    /**
     * Paged source ordered by createdAt, newest first.
     */
    @Query(" SELECT *FROM bookmarks ORDER BY createdAt DESC")
    abstract fun getBookmarksSource(): DataSource.Factory<Int, BookmarkItem>

    // Bookmarks with one header row per day, ordered newest first
    @Query(
        """
          SELECT 'HEADER_DATE_ITEM' as articleId, 
          createdAt, 
          '' as imageUrl, 
          '' as keyword,
          '' as title,
          isPremium,
          type, 
          url, 
          commentsCount,
          syncStatus,
          openInNewWindow,
          opinion,
          styleName,
          max(bookmarkedAt + 1) as orderTitle,
          bookmarkedAt
            FROM bookmarks
            WHERE syncStatus != 2
            GROUP BY strftime('%Y%m%d', datetime(bookmarkedAt/1000, 'unixepoch', 'localtime'))
            
          UNION 
            SELECT articleId, createdAt, imageUrl, 
                   keyword, title, isPremium, type, url, commentsCount, syncStatus, openInNewWindow,
                   opinion,
                   styleName,
                   bookmarkedAt,
                   bookmarkedAt as orderTitle
              FROM bookmarks
              WHERE syncStatus != 2
              
          ORDER BY bookmarkedAt DESC, orderTitle DESC
        """
    )
    /**
     * For each local calendar day, the first SELECT makes one header row. With max() in SQLite,
     * the bare columns come from the row holding the maximum, so the header takes that day's
     * latest bookmarkedAt and orderTitle = bookmarkedAt + 1. For a day whose newest bookmark is at
     * 5000, the header has bookmarkedAt 5000 and orderTitle 5001, and the bookmark has 5000 and
     * 5000, so the header sorts just before it. UNION matches columns by position; in the second
     * SELECT both of the last two columns hold bookmarkedAt. Rows with syncStatus 2 are excluded.
     */
    abstract fun getBookmarksGroupedSource(): DataSource.Factory<Int, BookmarkItem>

    @Query("SELECT * FROM bookmarks")
    abstract fun getBookmarksFlow(): Flow<List<BookmarkItem?>?>

    @Query("DELETE FROM bookmarks")
    abstract suspend fun deleteAll()

    @Query("DELETE FROM bookmarks WHERE articleId = :articleId")
    abstract suspend fun deleteArticleId(articleId: String)

    @Query("DELETE FROM bookmarks WHERE articleId IN (:idList)")
    abstract suspend fun deleteByIds(idList: List<String>)

    /**
     * With entity set, Room updates only the columns present in BookmarkUpdateSync, matched by
     * primary key; rows that don't match are left alone.
     */
    @Update(entity = BookmarkItem::class)
    abstract suspend fun bookmarkUpdateSync(bookmarkUpdateSync: BookmarkUpdateSync)

    @Update(entity = BookmarkItem::class)
    abstract suspend fun bookmarkUpdateCommentsCount(bookmarkUpdateComments: List<BookmarkUpdateCommentsCount>)

    @Update(entity = BookmarkItem::class)
    abstract suspend fun bookmarkUpdateSyncWithTime(bookmarkUpdateSync: List<BookmarkUpdateSyncWithTime>)

    /**
     * Returns 1 when a bookmark with that articleId exists, and null otherwise.
     */
    @Query("SELECT 1 FROM bookmarks WHERE articleId = :articleId LIMIT 1")
    abstract suspend fun isExist(articleId: String): Int?

    @Query("UPDATE bookmarks set syncStatus = 0")
    abstract suspend fun markAllBookmarksAsNotSynced()

    /**
     * Applies the partial sync update to each list element in one call.
     */
    @Update(entity = BookmarkItem::class)
    abstract suspend fun bookmarkUpdateSyncMultiple(bookmarkUpdateSync: List<BookmarkUpdateSync>)

    @Query("SELECT * FROM bookmarks")
    abstract suspend fun getBookmarks(): List<BookmarkItem?>?

    @Query("SELECT * FROM bookmarks")
    abstract suspend fun getAll(): List<BookmarkItem?>?


    @Query("SELECT * FROM bookmarks WHERE articleId=:id ")
    abstract suspend fun loadArticleBy(id: String): BookmarkItem?

    companion object {
        // Must equal the literal articleId written by the grouped query, so consumers can detect
        // header rows.
        const val HEADER_UID: String = "HEADER_DATE_ITEM"
    }

}
