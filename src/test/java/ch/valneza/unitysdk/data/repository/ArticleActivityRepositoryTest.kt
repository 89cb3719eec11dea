package ch.valneza.unitysdk.data.repository

import android.app.Application
import androidx.room.Room
import ch.valneza.unitysdk.data.local.db.UnityDatabase
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.threeten.bp.Instant

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ArticleActivityRepositoryTest {

    private val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), UnityDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    private fun repository() =
        ArticleActivityRepository(db.articleLikeDao(), db.articleStateDao(), db.articleShareDao(), db)

    /** The repository writes on its own coroutine scope; waits up to five seconds for the effect. */
    private fun eventually(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 5_000
        while (!check() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertTrue(check())
    }

    @Test
    fun storedActivityIsLoadedAtStart() = runBlocking {
        db.articleStateDao().insert(ArticleState("read-before", Instant.ofEpochMilli(1), 1))
        db.articleLikeDao().insert(ArticleLike("liked-before", "activity-1"))

        val repository = repository()

        assertEquals(listOf("read-before"), repository.getAllStates().map { it.id })
        assertEquals(listOf("liked-before"), repository.getLikesFlow(setOf("liked-before", "x")).first().map { it.id })
    }

    @Test
    fun readLikeAndUnreadReachMemoryAndDatabase() {
        val repository = repository()
        runBlocking { repository.getAllStates() }

        repository.onArticleRead("a1")
        repository.onLike("a2", "activity-2")
        eventually { repository.isArticleRead("a1") && runBlocking { db.articleLikeDao().getLikes() }.orEmpty().isNotEmpty() }
        assertEquals("activity-2", runBlocking { db.articleLikeDao().getLikes() }!!.single().likeActivityId)

        repository.removeArticleReadFlag("a1")
        eventually { !repository.isArticleRead("a1") && runBlocking { db.articleStateDao().get() }.orEmpty().isEmpty() }
    }

    @Test
    fun likeWithoutActivityIdStaysInMemoryOnly() {
        val repository = repository()
        runBlocking { repository.getAllStates() }

        repository.onLike("a3", null)

        eventually { runBlocking { repository.getLikesFlow(setOf("a3")).first() }.isNotEmpty() }
        assertEquals(emptyList<ArticleLike>(), runBlocking { db.articleLikeDao().getLikes() })
    }
}
