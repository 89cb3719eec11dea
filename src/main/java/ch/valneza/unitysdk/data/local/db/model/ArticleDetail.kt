/*
 * Room entity for article_detail, keyed by id, that stores the article as text in the detail
 * column through the property article. It also stores a non-null timestamp that is indexed.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

@Entity(
    tableName = "article_detail",
    indices = [Index(value = ["timestamp"], unique = false)]
)
data class ArticleDetail(
    @PrimaryKey
    @ColumnInfo(name = "id")
    @NonNull
    var id: String = "",

    @ColumnInfo(name = "timestamp")
    var timestamp: Long = 0L,

    @ColumnInfo(name = "contentUpdated")
    var contentUpdated: String? = null,

    @ColumnInfo(name = "categoryId")
    var categoryId: String? = null,

    @ColumnInfo(name = "detail")
    val article: String? = null,
)
