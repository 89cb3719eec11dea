package ch.valneza.unitysdk.data.local.db

import android.app.Application
import android.content.Context
import androidx.room.Room
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory
import org.robolectric.RuntimeEnvironment
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.CommentLike
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO
import ch.valneza.unitysdk.data.local.db.wrapper.CacheDaoWrapper
import com.google.gson.Gson
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.threeten.bp.Instant
import java.util.Date

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UnityDatabaseTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private val db = Room.inMemoryDatabaseBuilder(context, UnityDatabase::class.java)
        .allowMainThreadQueries()
        .build()

    @After
    fun close() = db.close()

    data class Config(val name: String, val size: Int)

    @Test
    fun cacheWrapperStoresObjectsAsJsonAndReadsThemBack() = runBlocking {
        val wrapper = CacheDaoWrapper(db, ObjectToStringConverter(Gson()))

        wrapper.save("adConfig", Config("top", 3))

        assertEquals(Config("top", 3), wrapper.getCachedObject<Config>("adConfig"))
        assertNotNull(db.cacheDao().get("adConfig")!!.timestamp.takeIf { it > 0 })
        wrapper.delete("adConfig")
        assertNull(wrapper.getCachedObject<Config>("adConfig"))
    }

    @Test
    fun communitiesAreSelectedByCategoryAndIdList() = runBlocking {
        val dao = db.communityDao()
        dao.insert(listOf(community("11", "news"), community("12", "news"), community("13", "sport")))

        assertEquals(listOf("11"), dao.get("news", listOf("11", "13")).orEmpty().map { it.articleId })
        assertEquals(setOf("11", "12"), dao.getCommunitiesForCategory("news").map { it.articleId }.toSet())
        dao.deleteByCategory("news")
        assertEquals(listOf("13"), dao.getFlowList("sport").first().map { it.articleId })
        assertNull(dao.get("11"))
    }

    @Test
    fun theCategoryFlowListsTextArticleIds() = runBlocking {
        db.communityDao().insert(listOf(community("story-a", "news")))

        assertEquals(listOf("story-a"), db.communityDao().getFlowList("news").first().map { it.articleId })
    }

    @Test
    fun articleStatesAreReplacedFlaggedAndDeleted() = runBlocking {
        val dao = db.articleStateDao()
        val readAt = Instant.ofEpochMilli(1_000)
        dao.insert(listOf(ArticleState("1", readAt, 1), ArticleState("2", readAt, 1), ArticleState("3", readAt, 1)))

        dao.deleteAndInsert("1", ArticleState("1", Instant.ofEpochMilli(2_000), 1))
        dao.markNoSynced()
        dao.deleteByIds(listOf("3"))

        val states = dao.get().orEmpty().filterNotNull().sortedBy { it.id }
        assertEquals(listOf("1", "2"), states.map { it.id })
        assertEquals(Instant.ofEpochMilli(2_000), states[0].readAt)
        assertEquals(listOf(0, 0), states.map { it.synced })
        assertEquals(readAt, dao.getSateById("2").first()!!.readAt)
    }

    @Test
    fun commentLikeDeleteFirstRemovesOneLikeOfTheArticle() = runBlocking {
        val dao = db.commentsLikeDao()
        dao.insert(listOf(like("s1", "c1"), like("s1", "c2"), like("s2", "c1")))

        dao.deleteFirst("s1")

        assertEquals(1, dao.getLikes("s1").size)
        assertEquals(1, dao.getLikes("s2").size)
        assertNull(dao.get("s2", "c9"))
    }

    @Test
    fun savingADetailPrunesOldUncategorisedRowsOnly() = runBlocking {
        val dao = db.articleDetailDao()
        dao.insert(ArticleDetail("old", 1L, null, null, "{}"))
        dao.insert(ArticleDetail("oldInCategory", 1L, null, "news", "{}"))

        dao.save(ArticleDetail("new", 0L, "v1", null, "{\"id\":\"new\"}"))

        assertNull(dao.getById("old"))
        assertNotNull(dao.getById("oldInCategory"))
        val saved = dao.getById("new")!!
        assertEquals("{\"id\":\"new\"}", saved.article)
        assert(saved.timestamp > 1L)
        dao.deleteArticleIfExpired("new", "v2")
        assertNull(dao.getById("new"))
    }

    @Test
    fun contentRatingsKeepTheirTypesThroughTheConverters() = runBlocking {
        val dao = db.articleRatingDao()
        dao.insert(ContentRatingDTO("meta", "r1", "q1", true, Date(5_000)))

        val read = dao.getRatingsForContent("meta").single()

        assertEquals(Date(5_000), read.creationDate)
        assertEquals(true, read.hasVoted)
        assertEquals(1, dao.getRowCount())
    }

    @Test
    fun version12DatabaseIsMigratedAndKeepsItsReadStates() {
        context.deleteDatabase("unity.db")
        val helper = FrameworkSQLiteOpenHelperFactory().create(
            SupportSQLiteOpenHelper.Configuration.builder(context).name("unity.db")
                .callback(object : SupportSQLiteOpenHelper.Callback(12) {
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        VERSION_12_SCHEMA.forEach { db.execSQL(it) }
                        db.execSQL("INSERT INTO article_state (id, readAt) VALUES ('kept', 10)")
                    }

                    override fun onUpgrade(db: SupportSQLiteDatabase, oldVersion: Int, newVersion: Int) = Unit
                }).build()
        )
        helper.writableDatabase.close()
        helper.close()

        val migrated = UnityDatabase.buildDatabase(context)
        try {
            val state = runBlocking { migrated.articleStateDao().get() }.orEmpty().single()!!
            assertEquals("kept", state.id)
            assertEquals(Instant.ofEpochMilli(10), state.readAt)
            assertNull(state.synced)
        } finally {
            migrated.close()
            context.deleteDatabase("unity.db")
        }
    }

    private fun community(id: String, category: String) =
        CommunityDataDTO(id, category, "1", null, null, null, null, null, null)

    private fun like(articleId: String, commentId: String) =
        CommentLike(articleId, commentId, null, "1", true, null, null)

    private companion object {
        /** The tables of version 12: version 13 less `article_state`.`synced`. */
        val VERSION_12_SCHEMA = listOf(
            "CREATE TABLE `cache` (`key` TEXT NOT NULL, `value` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, PRIMARY KEY(`key`))",
            "CREATE TABLE `community` (`articleId` TEXT NOT NULL, `categoryId` TEXT, `likes` TEXT, `shares` TEXT, `bookmarks` TEXT, `reads` TEXT, `views` TEXT, `comments` TEXT, `contentRatings` TEXT, PRIMARY KEY(`articleId`))",
            "CREATE INDEX `index_community_categoryId` ON `community` (`categoryId`)",
            "CREATE UNIQUE INDEX `index_community_articleId` ON `community` (`articleId`)",
            "CREATE TABLE `article_like` (`id` TEXT NOT NULL, `likeActivityId` TEXT, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX `index_article_like_id` ON `article_like` (`id`)",
            "CREATE TABLE `article_state` (`id` TEXT NOT NULL, `readAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX `index_article_state_id` ON `article_state` (`id`)",
            "CREATE TABLE `article_share` (`id` TEXT NOT NULL, `shareAt` INTEGER, PRIMARY KEY(`id`))",
            "CREATE UNIQUE INDEX `index_article_share_id` ON `article_share` (`id`)",
            "CREATE TABLE `comment_like` (`articleId` TEXT NOT NULL, `commentId` TEXT NOT NULL, `likeActivityId` TEXT, `likes` TEXT, `isLiked` INTEGER NOT NULL, `reaction` TEXT, `reactionId` TEXT, PRIMARY KEY(`articleId`, `commentId`))",
            "CREATE UNIQUE INDEX `index_comment_like_articleId_commentId` ON `comment_like` (`articleId`, `commentId`)",
            "CREATE TABLE `article_detail` (`id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL, `contentUpdated` TEXT, `categoryId` TEXT, `detail` TEXT, PRIMARY KEY(`id`))",
            "CREATE INDEX `index_article_detail_timestamp` ON `article_detail` (`timestamp`)",
            "CREATE TABLE `content_rating` (`metaDataId` TEXT NOT NULL, `ratingId` TEXT NOT NULL, `questionId` TEXT NOT NULL, `hasVoted` INTEGER NOT NULL, `creationDate` INTEGER NOT NULL, PRIMARY KEY(`ratingId`))",
            "CREATE UNIQUE INDEX `index_content_rating_ratingId` ON `content_rating` (`ratingId`)",
            "CREATE INDEX `index_content_rating_metaDataId` ON `content_rating` (`metaDataId`)"
        )
    }
}
