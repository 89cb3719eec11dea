/*
 * Pairs each content kind with its lowercase type string, which differs from the constant name for
 * BREAKING_NEWS, NEWS_TICKER and EMBEDDED.
 */
package ch.valneza.unitysdk.data.model

enum class ContentRatingType(val type: String) {
    ARTICLE("article"),
    BREAKING_NEWS("breakingnews"),
    NEWS_TICKER("newsticker"),
    SLIDESHOW("slideshow"),
    VIDEO("video"),
    EMBEDDED("embed"),
    TICKER("ticker")
}
