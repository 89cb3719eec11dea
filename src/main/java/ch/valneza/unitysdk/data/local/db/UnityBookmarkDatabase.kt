/*
 * Declares the Room database that holds bookmark items and article details in its own file. A
 * caller builds it once through the companion and then takes its data access objects from that
 * instance.
 */
package ch.valneza.unitysdk.data.local.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import ch.valneza.unitysdk.data.local.db.converter.Converters
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDao
import ch.valneza.unitysdk.data.local.db.dao.BookmarkDetailsDao
import ch.valneza.unitysdk.data.local.db.migration.Migration
import ch.valneza.unitysdk.data.local.db.model.ArticleDetail
import ch.valneza.unitysdk.data.local.db.model.BookmarkItem

@Database(
    entities = [BookmarkItem::class, ArticleDetail::class],
    version = 6,
    exportSchema = false
)
@TypeConverters(Converters::class)
abstract class UnityBookmarkDatabase : RoomDatabase() {

    abstract fun bookmarkDao(): BookmarkDao
    abstract fun bookmarkDetailsDao(): BookmarkDetailsDao

    companion object {
        fun buildDatabase(context: Context): UnityBookmarkDatabase {
            // The application context keeps the database from holding on to a shorter-lived
            // context. Room chains the registered migrations from version 1 step by step to 6. Any
            // version change with no registered path makes the destructive fallback drop and
            // recreate the tables, which deletes stored bookmarks.
            val db =
                Room.databaseBuilder(context.applicationContext, UnityBookmarkDatabase::class.java, "unity_bookmark.db")
                    .addMigrations(Migration.MIGRATION_BOOKMARKS_1_2,).addMigrations(Migration.MIGRATION_BOOKMARKS_2_3,).addMigrations(Migration.MIGRATION_BOOKMARKS_3_4,).addMigrations(Migration.MIGRATION_BOOKMARKS_4_5,).addMigrations(Migration.MIGRATION_BOOKMARKS_5_6,).fallbackToDestructiveMigration()
                    .build()

            return db
        }
    }
}
