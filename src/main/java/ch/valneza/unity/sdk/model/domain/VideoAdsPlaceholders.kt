/*
 * Holds placeholder values for video ads and gives the sharing URL in encoded form.
 */
package ch.valneza.unity.sdk.model.domain

import java.net.URLEncoder

data class VideoAdsPlaceholders(
    var sharingUrl: String? = null,
    var appSetAdsScope: Int? = null,
    var appSetAdsUUID: String? = null
) {
    /**
     * Gives null for a null or empty URL. Otherwise it form-encodes as UTF-8, so "a b/c" becomes
     * "a+b%2Fc".
     */
    fun getEncodedUrl(): String? {
        return if (sharingUrl.isNullOrEmpty()) {
            null
        } else {
            URLEncoder.encode(sharingUrl, "utf-8")
        }
    }

    override fun toString(): String {
        return "VideoAdsPlaceholders(" +
                "sharingUrl=" + sharingUrl +
                ", appSetAdsScope=" + appSetAdsScope +
                ", appSetAdsUUID=" + appSetAdsUUID +
                ")"
    }
}
