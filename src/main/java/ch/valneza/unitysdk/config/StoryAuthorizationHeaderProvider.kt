package ch.valneza.unitysdk.config

interface StoryAuthorizationHeaderProvider {

    suspend fun getAuthorizationHeader(): String?

    // Method to get the authorization header dynamically based on the URL
    suspend fun getAuthorizationHeaderForUrl(url: String): String? {
        // Implementations that need per-URL headers override this; otherwise every URL gets the
        // same header.
        return getAuthorizationHeader() // Default behavior: return the general header
    }

    // Default implementation returns null, allowing optional override
    suspend fun getGiftAuthorizationHeader(articleId: String, giftString: String): String? {
        return null
    }

    /**
     * Null means no entitlement token is available.
     */
    suspend fun getEntitlementToken(): String? {
        return null
    }
}
