/*
 * Lists three bookmark tracking kinds, each paired with a lowercase title string.
 */
package ch.valneza.unity.domain.usecases.analytics.model

enum class BookmarkTrackType(val title: String) {
    TEASER("teaser"), ARTICLE("article"), LIST("list")
}
