/*
 * Holds bookmark and read timestamp strings for one entry; either may be null.
 */
package ch.valneza.unitysdk.data.model.bookmark

data class UserBookmarkArticleResponse(
    val bookmarkedAt: String?,
    val readAt: String?,
)
