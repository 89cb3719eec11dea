/*
 * Reads the payload of a JWT without checking its signature. It takes the second dot-separated
 * segment, decodes it as URL-safe Base64 and returns it as UTF-8 text.
 */
package ch.valneza.unity.piano.misc

import android.util.Base64
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset

object JWTUtils {

    @Throws(UnsupportedEncodingException::class)
    private fun getJson(strEncoded: String): String {
        val decodedBytes = Base64.decode(strEncoded, Base64.URL_SAFE)
        return String(decodedBytes, Charset.forName("UTF-8"))
    }

    @Throws(Exception::class)
    fun decoded(JWTEncoded: String): String? {
        try {
            val split = JWTEncoded.split(".").toTypedArray()
            // For "a.b.c", only "b" is decoded, and a token with no dot returns null.
            if (split.size > 1) {
                return getJson(split[1])
            }
        } catch (e: UnsupportedEncodingException) {
        }
        return null
    }
}
