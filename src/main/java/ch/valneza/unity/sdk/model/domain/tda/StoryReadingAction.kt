/*
 * Lists the steps of reading a story, from load through the quarter marks to page bottom, each
 * paired with its action string.
 */
package ch.valneza.unity.sdk.model.domain.tda

enum class StoryReadingAction(val action: String)
{
    ARTICLE_LOADED("ArticleLoaded"),
    START_READING("StartReading"),
    CONTENT_25_READ("25ContentRead"),
    CONTENT_50_READ("50ContentRead"),
    CONTENT_75_READ("75ContentRead"),
    CONTENT_BOTTOM("ContentBottom"),
    COMMENT_READ("commentRead"),
    PAGE_BOTTOM("PageBottom")
}
