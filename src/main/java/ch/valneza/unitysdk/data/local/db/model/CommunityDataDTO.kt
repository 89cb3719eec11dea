/*
 * Room entity for the "community" table that holds community counters for one article per row,
 * keyed by articleId. Each counter is kept as a nullable string, and the class is Serializable, so
 * instances can go through Java serialization.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import java.io.Serializable

/**
 * The categoryId index is non-unique, so many articles can share one category while lookups by
 * category still use an index.
 */
@Entity(
    tableName = "community",
    primaryKeys = ["articleId"],
    indices = [Index(value = ["categoryId"], unique = false), Index(value = ["articleId"], unique = true)]
)
data class CommunityDataDTO(
    @ColumnInfo(name = "articleId") var articleId: String,
    @ColumnInfo(name = "categoryId") var categoryId: String?,
    @ColumnInfo(name = "likes") var likes: String?,
    @ColumnInfo(name = "shares") var shares: String?,
    @ColumnInfo(name = "bookmarks") var bookmarks: String?,
    @ColumnInfo(name = "reads") var reads: String?,
    @ColumnInfo(name = "views") var views: String?,
    @ColumnInfo(name = "comments") var comments: String?,
    @ColumnInfo(name = "contentRatings") var contentRatings: String?,
): Serializable
