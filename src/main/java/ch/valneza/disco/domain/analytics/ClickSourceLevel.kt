/*
 * Lists the levels a click source can be tagged with.
 */
package ch.valneza.disco.domain.analytics

enum class ClickSourceLevel {
    FEEDS_LEVEL, STORY_DETAILS_LEVEL, BOOKMARKS, READING_HISTORY, SEARCH
}
