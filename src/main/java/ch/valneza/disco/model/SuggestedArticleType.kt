/*
 * Suggested-article list kinds, each carrying a fixed lowercase title string.
 */
package ch.valneza.disco.model

enum class SuggestedArticleType(
    val title: String,
) {
    RELATED_ARTICLES("related_articles"),
    RECOMMENDED_ARTICLES_BEAGLE("recommended_articles_beagle")
}
