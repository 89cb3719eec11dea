/*
 * Pairs an article id with a sync status code, matching two bookmarks columns.
 */
package ch.valneza.unitysdk.data.local.db.model

class BookmarkUpdateSync(var articleId: String,var syncStatus : Int)
