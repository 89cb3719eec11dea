/*
 * Carries the host app's SDK setup: default endpoints and root URLs, the tenant id, whitelisted
 * cookie hosts and optional providers for the user agent, language, authorization and URL-specific
 * headers.
 */
package ch.valneza.unitysdk.config

import ch.valneza.unity.sdk.model.data.firebase.ApiEndpoints
import ch.valneza.unity.sdk.model.data.firebase.RootURLs

data class UnityDataConfig(
    val defaultApiEndpoints: ApiEndpoints,
    val defaultRootURLs: RootURLs,
    var tenantId: Int,
    val storyActivityDefaultEndpoint: String,
    val defaultWhitelistedCookieHosts: List<String>,
    val defaultPollsPath: String? = "",
    val cidPrefix: String = "newsapp-",
    val userAgent: UserAgentProvider? = null,
    val storyAuthorizationHeader: StoryAuthorizationHeaderProvider? = null,
    val platformHeader: String? = null,
    val languageDataProvider: LanguageProvider? = null,
    val feedAuthorizationHeader: StoryAuthorizationHeaderProvider? = null,
    val userJourneyApiProvider: UserJourneyApiProvider? = null,
    val urlsSpecificHeadersProvider: UrlsSpecificHeadersProvider? = null
)
