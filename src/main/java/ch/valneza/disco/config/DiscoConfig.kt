package ch.valneza.disco.config

/**
 * Feed endpoints of the Disco target that are not part of UnityDataConfig.
 */
object DiscoConfig {

    private const val AUTHOR_URL_PROD = "https://feed-prod.cms.example/{tenantID}/search/taglist?id={tagID}"
    private const val AUTHOR_URL_STAGING = "https://feed-staging.cms.example/{tenantID}/search/taglist?id={tagID}"

    /**
     * The author page feed; {tenantID} and {tagID} are filled in by the caller.
     */
    fun getAuthorURL(isUseStagingApi: Boolean): String =
        if (isUseStagingApi) AUTHOR_URL_STAGING else AUTHOR_URL_PROD
}
