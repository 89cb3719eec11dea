/*
 * Room entity that records the like and reaction state of one comment in one article, keyed by the
 * article id and comment id together.
 */
package ch.valneza.unitysdk.data.local.db.model

import androidx.annotation.NonNull
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index

/**
 * The composite primary key allows one row per (articleId, commentId) pair, and the unique index
 * on the same pair also enforces that.
 */
@Entity(
    tableName = "comment_like",
    primaryKeys = ["articleId", "commentId"],
    indices = [Index(value = ["articleId", "commentId"], unique = true)]
)
/**
 * Both ids default to empty strings, but likes and isLiked have no defaults, so every construction
 * must supply them.
 */
data class CommentLike(
    @NonNull @ColumnInfo(name = "articleId") var articleId: String = "",
    @NonNull @ColumnInfo(name = "commentId") var commentId: String = "",
    @ColumnInfo(name = "likeActivityId") var likeActivityId: String? = null,
    @ColumnInfo(name = "likes") var likes: String?,
    @ColumnInfo(name = "isLiked") var isLiked: Boolean,
    @ColumnInfo(name = "reaction") var reaction: String? = null,
    @ColumnInfo(name = "reactionId") var reactionId: String? = null
)
