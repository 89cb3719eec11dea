/*
 * Room entity for article_like, with one row per article id that is kept unique by the primary
 * key. Each row holds an optional likeActivityId.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "article_like",
    indices = [Index(value = ["id"], unique = true)]
)
data class ArticleLike(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    var id: String = "",
    @ColumnInfo(name = "likeActivityId")
    var likeActivityId: String? = null
)
