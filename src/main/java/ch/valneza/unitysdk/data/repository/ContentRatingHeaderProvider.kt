/*
 * Builds the two request headers carrying a client token and its signature, an MD5 hash of the
 * token with a fixed salt appended.
 */
package ch.valneza.unitysdk.data.repository

import ch.valneza.unitysdk.misc.extensions.md5hash

import javax.inject.Inject

class ContentRatingHeaderProvider @Inject constructor() {
    fun getHeadersMap(clientToken: String): Map<String, String> {
        // Concatenation order matters: token first, then SALT.
        val requestToken = "$clientToken$SALT".md5hash()
        return mapOf(
            CLIENT_TOKEN_HEADER to clientToken,
            CLIENT_SIG_HEADER to requestToken
        )
    }

    companion object {
        const val CLIENT_TOKEN_HEADER = "X-20min-Client-Token"
        const val CLIENT_SIG_HEADER = "x-20min-client-sig"
        const val SALT = "REPLACE_WITH_SALT"
    }
}
