package ch.valneza.disco.domain.bookmark.legacy.model

import timber.log.Timber

data class LegacyBookmarkItem(
    val id : String? = null,
    val legacy_id : String? = null
){
    /**
     * Returns null when both ids are null.
     */
    fun getBookmarkId(): String? {
        Timber.d("legacy_id $legacy_id $id")
        // first check for possible legacy bookmarks ids, if not - fallback to not legacy one.
        return legacy_id ?: id
    }
}
