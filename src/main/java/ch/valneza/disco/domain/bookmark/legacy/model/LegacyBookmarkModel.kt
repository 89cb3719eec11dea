/*
 * Wraps legacy bookmark items; the list is null when absent, not empty.
 */
package ch.valneza.disco.domain.bookmark.legacy.model

data class LegacyBookmarkModel (
    val articles : List<LegacyBookmarkItem>? = null
)
