/*
 * Integer sync-state codes for bookmarks, kept as compile-time Int constants.
 */
package ch.valneza.unitysdk.data.local.db.model

object BookmarkSyncStatus {
    const val NOT_SYNCED: Int = 0
    const val SYNCED_OLD = 1
    const val REMOVED = 2
    const val SYNCED_NEW = 3
}
