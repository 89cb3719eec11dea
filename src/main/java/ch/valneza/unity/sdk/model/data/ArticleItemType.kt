package ch.valneza.unity.sdk.model.data

@Suppress("unused")
class ArticleItemType {
    /**
     * Plain string constants rather than an enum, so type values not listed here pass through
     * unchanged.
     */
    companion object {
        /**
         * Ad, crass standard ads.
         */
        const val AD = "ad"

        /**
         * Authors items.
         */
        const val AUTHOR = "author"

        /**
         * Incentives.
         */
        const val INCENTIVES = "incentives"

        /**
         * Slider item.
         */
        const val SLIDER = "slider"

        /**
         * Tag item.
         */
        const val TAG = "tag"

        /**
         * User stacks item.
         */
        const val STACKS = "userStacks"

        /**
         * Section item.
         */
        const val SECTION = "section"

        /**
         * Content slider item.
         */
        const val CONTENTSLIDER = "contentSlider"

        /**
         * Item types that are treated as articles (see isArticle).
         */
        const val LINKS = "links"
        /**
         * ARTICLES through SLIDESHOWS and LINKS make up the set that isArticle checks; a new
         * article-like type must be added there too.
         */
        const val ARTICLES = "articles"
        const val BREAKINGNEWS = "breakingnews"
        const val TICKERS = "tickers"
        const val VIDEOS = "videos"
        const val SLIDESHOWS = "slideshows"

        /**
         * Underscore spelling, unlike the camelCase constants above.
         */
        const val MORE_ARTICLES = "more_articles"
    }
}
