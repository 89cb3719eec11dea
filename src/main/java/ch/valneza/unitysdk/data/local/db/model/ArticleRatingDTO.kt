/*
 * Room entity for article_rating, with one row per ratingId, that records whether a question on
 * the content metaDataId was voted on. The metaDataId index serves lookups by content, and
 * Serializable allows Java serialization.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

import java.io.Serializable
import java.util.Date

@Entity(
    tableName = "article_rating",
    indices = [
        Index("ratingId", unique = true),
        Index(value = ["metaDataId"])]
)
data class ArticleRatingDTO(
    @ColumnInfo(name = "metaDataId") var metaDataId: String,
    @PrimaryKey @NonNull @ColumnInfo(name = "ratingId") var ratingId: String,
    @ColumnInfo(name = "questionId") var questionId: String,
    @ColumnInfo(name = "hasVoted") var hasVoted: Boolean,
    @ColumnInfo(name = "creationDate") var creationDate: Date,
) : Serializable
