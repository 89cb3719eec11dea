/*
 * Decides by item type which feed items each list accepts: offline storage, video lists, the
 * general feed, and the discovery feed. Some checks use only the type string, while others also
 * look at the item's section and ad fields.
 */
package ch.valneza.unity.ui.feature.articles.misc

import ch.valneza.unity.sdk.model.data.ArticleItem

class ArticleUtils {
    companion object {

        fun isValidForOffline(type: String?): Boolean {
            return when (type) {
                "breakingnews", "articles", "section" -> true
                else -> false
            }
        }

        fun isValidVideoListType(article: ArticleItem): Boolean {
            return when(article.type) {
                "videos" -> true
                else -> false
            }
        }

        fun isValidType(type: String?): Boolean {
            return when (type) {
                "articles", "slideshows", "videos", "tickers",
                "links", "section", "ad", "breakingnews",
                "slider" -> true
                else -> false
            }
        }

        /**
         * A section passes only if showTitle reads as true (compared without regard to case) and
         * its subtype is "category", or if it is a custom section. An ad passes only when it is
         * available.
         */
        fun isValidType(article: ArticleItem): Boolean {
            return when (article.type) {
                "section" -> {
                    when {
                        (article.showTitle?.toBoolean() == true && article.subtype == "category") ||
                                article.isCustomSection
                        -> true
                        else -> false
                    }
                }
                "ad" -> article.isAvailable
                else -> isValidType(article.type)
            }
        }

        /**
         * Unlike isValidType(article), ads are always rejected here, "tag" and "author" are
         * accepted, and sections pass on their type alone, with no showTitle rule.
         */
        fun isValidTypeDisco(article: ArticleItem): Boolean {
            return when (article.type) {
                "ad" -> false
                "tag", "author" -> true
                else -> isValidType(article.type)
            }
        }

        fun isSectionType(article: ArticleItem): Boolean {
            // A null showTitle counts as false.
            return article.type == "section" && (article.showTitle?.toBoolean() == true)
        }
    }
}
