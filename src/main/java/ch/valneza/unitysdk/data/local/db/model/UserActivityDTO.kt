/*
 * Room row for table user-activity holding likes, read articles and bookmarks as strings; only
 * bookmarks is reassignable.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "user-activity")
data class UserActivityDTO(

    @ColumnInfo(name = "likes")
    val likes: String,

    @ColumnInfo(name = "readArticles")
    val readArticles: String,

    @ColumnInfo(name = "bookmarks")
    var bookmarks: String
)
