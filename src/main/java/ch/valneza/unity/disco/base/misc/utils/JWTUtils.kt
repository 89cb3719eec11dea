package ch.valneza.unity.disco.base.misc.utils

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object JWTUtils {

    @Throws(UnsupportedEncodingException::class)
    private fun getJson(strEncoded: String): String {
        // JWT segments use base64url, hence the URL_SAFE flag.
        val decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charset.forName("UTF-8"))
    }

    /**
     * Takes a JWT Token and extracts its payload decoded as a JSON string
     * @param JWTEncoded Encoded JWT string
     */
    @Throws(Exception::class)
    fun decoded(JWTEncoded: String): String? {
        try {
            // A token is laid out as header.payload.signature, so index 1 is the payload.
            val parts = JWTEncoded.split(".")

            if (parts.size > 1) {
                return getJson(parts[1])
            }
        } catch (e: UnsupportedEncodingException) {
        }
        // Tokens without a dot return null.
        return null
    }
}
