/*
 * Article id, sync status code and bookmark time, matching three bookmarks columns.
 */
package ch.valneza.unitysdk.data.local.db.model

import java.util.Date

class BookmarkUpdateSyncWithTime(
        val articleId: String,
        val syncStatus: Int,
        val bookmarkedAt: Date
)
