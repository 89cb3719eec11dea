/*
 * Room entity for the "content_rating" table that links a question and a metadata id to one
 * ratingId, with whether a vote was cast and when.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import java.io.Serializable
import java.util.Date

/**
 * The metaDataId index is non-unique, so several ratings may refer to the same metadata id, while
 * each ratingId appears only once.
 */
@Entity(
    tableName = "content_rating",
    indices = [Index(value = ["ratingId"], unique = true), Index(value = ["metaDataId"], unique = false)]
)
data class ContentRatingDTO(
    @ColumnInfo(name = "metaDataId") var metaDataId: String,
    @PrimaryKey @NonNull @ColumnInfo(name = "ratingId") var ratingId: String,
    @ColumnInfo(name = "questionId") var questionId: String,
    @ColumnInfo(name = "hasVoted") var hasVoted: Boolean,
    @ColumnInfo(name = "creationDate") var creationDate: Date
    ): Serializable
