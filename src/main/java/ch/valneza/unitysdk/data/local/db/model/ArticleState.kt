/*
 * Room entity holding one row per article id, with an optional time the article was read and a
 * nullable synced marker.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import org.threeten.bp.Instant

@Entity(
        tableName = "article_state",
        indices = [Index(value = ["id"], unique = true)]
)
data class ArticleState(
        @PrimaryKey
        @ColumnInfo(name = "id")
        var id : String = "",
    @ColumnInfo(name = "readAt")
    val readAt: Instant? = null,
    @ColumnInfo(name = "synced")
    val synced: Int? = null
)
