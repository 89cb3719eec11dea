/*
 * Room entity for article_share that stores when each article id was shared. Room cannot persist a
 * threeten Instant by itself, so shareAt needs a type converter.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import org.threeten.bp.Instant

@Entity(
    tableName = "article_share",
    indices = [Index(value = ["id"], unique = true)]
)
data class ArticleShare(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    var id: String = "",

    @ColumnInfo(name = "shareAt")
    val shareAt: Instant? = null
)
