/*
 * Declares the main Room database, with tables for cached items, community data, article likes,
 * states, shares, ratings, comment likes and article details. A caller builds it once through the
 * companion and reads and writes each table through its matching data access object.
 */
package ch.valneza.unitysdk.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.valneza.unitysdk.data.local.db.converter.Converters
import ch.valneza.unitysdk.data.local.db.dao.ArticleDetailDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleLikesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleSharesDao
import ch.valneza.unitysdk.data.local.db.dao.ArticleStateDao
import ch.valneza.unitysdk.data.local.db.dao.CacheDao
import ch.valneza.unitysdk.data.local.db.dao.CommentLikesDao
import ch.valneza.unitysdk.data.local.db.dao.CommunityDao
import ch.valneza.unitysdk.data.local.db.dao.ContentRatingDao
import ch.valneza.unitysdk.data.local.db.migration.Migration
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.model.ArticleLike
import ch.valneza.unitysdk.data.local.db.model.ArticleShare
import ch.valneza.unitysdk.data.local.db.model.ArticleState
import ch.valneza.unitysdk.data.local.db.model.CacheItem
import ch.valneza.unitysdk.data.local.db.model.CommentLike
import ch.valneza.unitysdk.data.local.db.model.CommunityDataDTO
import ch.valneza.unitysdk.data.local.db.model.ContentRatingDTO

/**
 * ArticleDetail is also an entity of the bookmark database. Because that database lives in a
 * separate file, each file keeps its own copy of the table. Raising this version needs a matching
 * migration; otherwise the fallback wipes the data.
 */
@Database(
    entities = [CacheItem::class, CommunityDataDTO::class, ArticleLike::class, ArticleState::class, ArticleShare::class, CommentLike::class, ArticleDetail::class, ContentRatingDTO::class],
    version = 13,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class UnityDatabase : RoomDatabase() {
    abstract fun cacheDao(): CacheDao
    abstract fun communityDao(): CommunityDao
    abstract fun articleLikeDao(): ArticleLikesDao
    abstract fun articleRatingDao(): ContentRatingDao
    abstract fun articleStateDao(): ArticleStateDao
    abstract fun articleShareDao(): ArticleSharesDao
    abstract fun commentsLikeDao(): CommentLikesDao
    abstract fun articleDetailDao(): ArticleDetailDao

    companion object {
        fun buildDatabase(context: Context): UnityDatabase {
            // Only an upgrade from version 12 has a migration. A database at any other older
            // version, or a downgrade, is dropped and rebuilt empty by the fallback, which
            // discards likes, shares, ratings, states and cached items.
            val db =
                Room.databaseBuilder(context.applicationContext, UnityDatabase::class.java, "unity.db")
                    .addMigrations(Migration.MIGRATION_UNITY_DB_12_13).fallbackToDestructiveMigration()
                    .build()
            return db
        }
    }
}
