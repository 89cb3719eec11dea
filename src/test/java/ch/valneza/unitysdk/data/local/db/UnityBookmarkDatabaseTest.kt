package ch.valneza.unitysdk.data.local.db

import android.app.Application
import androidx.room.Room
import androidx.room.paging.LimitOffsetDataSource
import org.robolectric.RuntimeEnvironment
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem
import ch.valneza.unitysdk.data.local.db.model.BookmarkSyncStatus
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateCommentsCount
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSync
import ch.valneza.unitysdk.data.local.db.model.BookmarkUpdateSyncWithTime
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnityBookmarkDatabaseTest {

    private val db = Room.inMemoryDatabaseBuilder(
        RuntimeEnvironment.getApplication(), UnityBookmarkDatabase::class.java
    ).allowMainThreadQueries().build()
    private val dao = db.bookmarkDao()

    @After
    fun close() = db.close()

    @Test
    fun partialUpdatesChangeOnlyTheirColumns() = runBlocking {
        dao.insert(bookmark("a", at(2024, 1, 1, 10)))
        dao.insert(bookmark("b", at(2024, 1, 1, 11)))

        dao.bookmarkUpdateSync(BookmarkUpdateSync("a", BookmarkSyncStatus.SYNCED_NEW))
        dao.bookmarkUpdateCommentsCount(listOf(BookmarkUpdateCommentsCount("b", "12")))
        dao.bookmarkUpdateSyncWithTime(listOf(BookmarkUpdateSyncWithTime("b", BookmarkSyncStatus.REMOVED, Date(99))))

        val a = dao.loadArticleBy("a")!!
        val b = dao.loadArticleBy("b")!!
        assertEquals(BookmarkSyncStatus.SYNCED_NEW, a.syncStatus)
        assertEquals("title a", a.title)
        assertEquals("12", b.commentsCount)
        assertEquals(Date(99), b.bookmarkedAt)
        assertEquals(BookmarkSyncStatus.REMOVED, b.syncStatus)

        dao.markAllBookmarksAsNotSynced()
        assertEquals(listOf(0, 0), dao.getAll().orEmpty().map { it!!.syncStatus })
    }

    @Test
    fun existenceIsOneOrNull() = runBlocking {
        dao.insert(bookmark("a", Date()))

        assertEquals(1, dao.isExist("a"))
        assertNull(dao.isExist("missing"))
        dao.deleteByIds(listOf("a"))
        assertNull(dao.isExist("a"))
    }

    @Test
    fun groupedSourcePutsOneHeaderAboveEachDayAndLeavesOutRemovedRows() = runBlocking {
        dao.insert(bookmark("d1-early", at(2024, 3, 1, 9)))
        dao.insert(bookmark("d1-late", at(2024, 3, 1, 18)))
        dao.insert(bookmark("d2", at(2024, 3, 2, 12)))
        dao.insert(bookmark("gone", at(2024, 3, 2, 13)).apply { syncStatus = BookmarkSyncStatus.REMOVED })

        @Suppress("UNCHECKED_CAST")
        val source = dao.getBookmarksGroupedSource().create() as LimitOffsetDataSource<BookmarkItem>
        val rows = source.loadRange(0, 20).map { it.articleId }

        val header = BookmarkDao.HEADER_UID
        assertEquals(listOf(header, "d2", header, "d1-late", "d1-early"), rows)
    }

    private fun bookmark(id: String, at: Date) = BookmarkItem(
        articleId = id, createdAt = at, keyword = "k", title = "title $id",
        syncStatus = BookmarkSyncStatus.SYNCED_OLD, bookmarkedAt = at
    )

    private fun at(year: Int, month: Int, day: Int, hour: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day, hour, 0) }.time
}
