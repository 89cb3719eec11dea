/*
 * Holds the Room schema steps for two version chains: bookmark database versions 1 to 6 and the
 * unity database step from 12 to 13. Each object runs raw SQL that moves the stored schema up by
 * exactly one version. Room runs these steps in order, from the stored version to the target
 * version.
 */
package ch.valneza.unitysdk.data.local.db.migration

import androidx.room.migration.Migration as RoomMigration
import androidx.sqlite.db.SupportSQLiteDatabase

object Migration {

    val MIGRATION_BOOKMARKS_1_2 = object : RoomMigration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // The columns must match the ArticleDetail entity, or Room's schema check fails when
            // the database is opened after this step.
            database.execSQL("CREATE TABLE article_detail (\n"
                    + "    id TEXT PRIMARY KEY NOT NULL DEFAULT null,\n"
                    + "    timestamp INTEGER NOT NULL DEFAULT null,\n"
                    + "    contentUpdated TEXT DEFAULT null,\n"
                    + "    categoryId TEXT DEFAULT null,\n"
                    + "    detail TEXT DEFAULT null\n"
                    + ")")
            // The index name follows Room's index_<table>_<column> pattern, so it matches the
            // index declared on ArticleDetail.timestamp.
            database.execSQL("CREATE INDEX index_article_detail_timestamp ON article_detail (timestamp)  ")
        }
    }

    val MIGRATION_BOOKMARKS_2_3 = object : RoomMigration(2, 3) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE bookmarks ADD COLUMN syncStatus INTEGER")
        }
    }

    val MIGRATION_BOOKMARKS_3_4 = object : RoomMigration(3, 4) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE bookmarks ADD COLUMN bookmarkedAt INTEGER DEFAULT 0 NOT NULL")
            // Adding the column fills existing rows with 0, and this update then overwrites it.
            // For example, a row with createdAt 500 ends with bookmarkedAt 500.
            database.execSQL("UPDATE bookmarks SET bookmarkedAt = createdAt")
        }
    }

    val MIGRATION_BOOKMARKS_4_5 = object : RoomMigration(4, 5) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE bookmarks ADD COLUMN commentsCount TEXT")
        }
    }

    val MIGRATION_BOOKMARKS_5_6 = object : RoomMigration(5, 6) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE bookmarks ADD COLUMN opinion INTEGER DEFAULT null")
            database.execSQL("ALTER TABLE bookmarks ADD COLUMN styleName TEXT DEFAULT null")
        }

    }

    /**
     * This step touches article_state rather than bookmarks. The new column has no default, so
     * existing rows get NULL.
     */
    val MIGRATION_UNITY_DB_12_13 = object : RoomMigration(12, 13) {
        override fun migrate(database: SupportSQLiteDatabase) {
            database.execSQL("ALTER TABLE article_state ADD COLUMN synced INTEGER")
        }
    }

}
