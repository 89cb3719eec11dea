/*
 * String helpers for blank-safe text, UTF-8 Base64 and URL encoding, and replacing "%@"
 * placeholders.
 */
package ch.valneza.unity.ui.misc.extensions

import android.util.Base64
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.nio.charset.Charset

/**
 * Null, empty or whitespace-only input yields "".
 */
fun CharSequence?.checkNull() = if (this?.isBlank() != false) "" else this.toString()

/**
 * Returns null only when UTF-8 encoding throws UnsupportedEncodingException.
 */
fun String.convertToBase64(flags: Int = Base64.DEFAULT): String? {
    return try {
        Base64.encodeToString(this.toByteArray(charset("UTF-8")), flags)
    } catch (ex: UnsupportedEncodingException) {
        Timber.d(ex)
        null
    }
}

/**
 * A null receiver is encoded as the empty string.
 */
val String?.urlEncoded: String
    @Throws(UnsupportedEncodingException::class)
    get() = if (Charset.isSupported("UTF-8")) {
        URLEncoder.encode(this.orEmpty(), "UTF-8")
    } else {
        // falls back to the platform default encoding
        URLEncoder.encode(this.orEmpty())
    }

fun String?.replaceiOSText(replacement: String): String? {
    // A null receiver yields null, and each "%@" is replaced.
    return this?.replace("%@", replacement)
}
