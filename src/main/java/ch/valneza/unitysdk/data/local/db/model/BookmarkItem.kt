/*
 * Room entity for a bookmarked article, keyed by article id so each article has at most one
 * bookmark row. Besides title, image, link and comment data, it carries an Int sync status, an
 * opinion value and a bookmark time. It is Serializable, so a whole row can be passed as one
 * serialized object.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.io.Serializable
import java.util.Date

/**
 * articleId is both the primary key and a unique index, so inserting a second bookmark for the
 * same article conflicts. createdAt gets a non-unique index, so many rows may share a time.
 */
@Entity(
        tableName = "bookmarks",
        indices = [Index(value = ["articleId"], unique = true),Index(value = ["createdAt"], unique = false)],
        primaryKeys = ["articleId"]
)
/**
 * Every field has a default, which gives Room a no-argument constructor. createdAt and
 * bookmarkedAt default to the moment the object is built.
 */
data class BookmarkItem(
        @ColumnInfo(name = "articleId")
        var articleId: String = "",
        @ColumnInfo(name = "createdAt")
        var createdAt: Date = Date(),
        @ColumnInfo(name = "imageUrl")
        var imageUrl: String? = null,
        @ColumnInfo(name = "keyword")
        var keyword: String = "",
        @ColumnInfo(name = "title")
        var title: String = "",
        @ColumnInfo(name = "isPremium")
        var isPremium: Boolean? = false,
        @ColumnInfo(name = "type")
        var type: String? = null,
        @ColumnInfo(name = "url")
        var url: String? = null,
        @ColumnInfo(name = "commentsCount")
        var commentsCount: String? = null,
        @ColumnInfo(name = "openInNewWindow")
        var openInNewWindow: Boolean? = null,
        @ColumnInfo(name = "syncStatus")
        var syncStatus: Int? = null,
        @ColumnInfo(name = "bookmarkedAt")
        var bookmarkedAt: Date = Date(),
        @ColumnInfo(name = "opinion")
        var opinion: Int? = null,
        @ColumnInfo(name = "styleName")
        var articleStyleName: String? = null
) : Serializable
