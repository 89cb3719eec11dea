/*
 * Collects endpoint addresses, URL templates, limits and timeouts as companion constants that are
 * read as DataConfig.NAME without creating an instance; the open class itself has no members.
 */
package ch.valneza.disco.data

open class DataConfig {
    companion object {
        const val STORY_AUTHORIZATION = "Authorization: Bearer"

        const val MAX_STATES = 250

        const val REFRESH_CONFIG_TIMEOUT = 60

        const val REFRESH_LIST_TIMEOUT = 10

        const val DEFAULT_ENDPOINT = "https://feed-prod.cms.example/"

        const val STAGING_ENDPOINT = "https://feed-staging.cms.example/"

        const val TENTANT_ENDPOINT = "https://feed-prod.cms.example/tenants"

        /**
         * Formatted with two arguments in order: an integer for the first path segment, then a
         * string for the last.
         */
        const val STORY_URL = "https://feed-prod.cms.example/%d/content/%s"

        const val STAGING_STORY_URL = "https://feed-staging.cms.example/%d/content/%s"

        const val DEFAULT_ROOT_SHARE_URL = "https://beta.news.example"

        const val DEFAULT_ROOT_WEBVIEW_TEASER = "https://beta.news.example"

        /**
         * Brace placeholders are not format specifiers, so String.format leaves them unchanged and
         * they must be replaced as literal text.
         */
        const val DEFAULT_FEED_CATEGORY = "https://feed-prod.cms.example/{tenantID}/sitemap"

        const val DEFAULT_NEWSET_CATEGORY_URL = "https://feed-prod.cms.example/{tenantID}/sitemap"

        const val DEFAULT_TAG_URL = "https://feed-prod.cms.example/{tenantID}/search/taglist?id={tagID}"

        const val DEFAULT_SEARCH_ENDPOINT = "https://feed-prod.cms.example/{tenantId}/search?q={searchTerm}"

        const val DEFAULT_POLLS_URL_PATH = "disco-api/v1/polls/"

        const val STORY_ACTIVITY_DEFAULT_ENDPOINT = "http://api-gw.dev.news.example"

        const val PLAYER_CC_URL = "https://cc.video.example/%s.vtt"

        /**
         * Takes two integers: category first, then tenant.
         */
        const val CHANNEL_URL = "https://videocms-staging.video.example/api/index.php?api_key=YOUR_API_KEY&method=get&mode=getVideos&category=%d&tenant=%d"

        /**
         * A val rather than const, because const only allows primitives and strings.
         */
        val DEFAULT_WHITE_LISTED_URLS = listOf("https://embed.streamboatserver.ch", "https://testing.streamboatserver.ch")
    }
}
