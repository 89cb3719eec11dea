/*
 * Carries an article id with its comments count, matching two bookmarks columns.
 */
package ch.valneza.unitysdk.data.local.db.model

class BookmarkUpdateCommentsCount(
    val articleId: String,
    val commentsCount: String
)
