/*
 * Pairs each scroll section constant with a lowercase, underscore-separated string value.
 */
package ch.valneza.disco.model.analytics

/**
 * Callers get the string from value, for example SUGGESTED_ARTICLE gives "suggested_article".
 */
enum class ScrollEventSection(val value: String) {
    NEWEST("newest"),
    SUGGESTED_ARTICLE("suggested_article"),
    NAVIGATION("navigation")
}
