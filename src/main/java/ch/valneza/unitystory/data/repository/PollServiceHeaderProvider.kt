/*
 * Builds request header maps for poll calls: a client token read from nanoIDUtils, optionally a
 * signature over that token, and the user id when one is given. Both getHeadersMap overloads pass
 * their map through addUserId.
 */
package ch.valneza.unitystory.data.repository

import ch.valneza.unitysdk.misc.extensions.md5hash
import ch.valneza.unitystory.misc.util.NanoIDUtils
import javax.inject.Inject

class PollServiceHeaderProvider
@Inject
constructor(
    private val nanoIDUtils: NanoIDUtils
) {

    companion object {
        // salt used to sign the client token
        private const val SALT = "YOUR_POLL_SIGNATURE_SALT"

        private const val CLIENT_TOKEN_HEADER = "X-20min-Client-Token"
        private const val CLIENT_SIG_HEADER = "X-20min-Client-Sig"
        private const val CLIENT_USER_ID = "X-20min-User-Id"
    }

    // Returns the map unchanged for a null or empty userId; otherwise map plus yields a new map
    // with the extra entry.
    private fun addUserId(
        result: Map<String, String>,
        userId: String?
    ): Map<String, String> {
        return if (userId.isNullOrEmpty()) {
            result
        } else {
            result + Pair(CLIENT_USER_ID, userId)
        }
    }

    fun getHeadersMap(userId: String?): Map<String, String> {
        return mapOf(
            CLIENT_TOKEN_HEADER to nanoIDUtils.nanoID
        ).run {
            addUserId(this, userId)
        }
    }

    fun getHeadersMap(userId: String?, poolId: String): Map<String, String> {

        val clientTokenHeader = nanoIDUtils.nanoID

        // The signature is the md5hash of token, poll id and salt joined without separators, so it
        // only matches the exact token string sent in the token header.
        val clientSigHeader = "${clientTokenHeader}$poolId$SALT".md5hash()

        return mapOf(
            CLIENT_TOKEN_HEADER to clientTokenHeader,
            CLIENT_SIG_HEADER to clientSigHeader
        ).run {
            addUserId(this, userId)
        }
    }
}
