/*
 * Holds one bookmark record; only bookmarkedAt may be null, readAt is required.
 */
package ch.valneza.unitysdk.data.model.bookmark

class BookmarkResponseElement(
    val _id: String,
    val articleId: String,
    val bookmarkedAt: String?,
    val readAt: String,
)
