/*
 * String helpers: a zero-padded hex MD5 digest, and adding to a number stored as text.
 */
package ch.valneza.unitysdk.misc.extensions

import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

internal fun String.md5hash(): String {
    try {
        MessageDigest.getInstance("MD5").let {
            val bytes = it.digest(toByteArray())
            // Signum 1 keeps the value positive; padStart restores leading zeros that toString(16)
            // drops.
            return BigInteger(1, bytes).toString(16).padStart(32, '0')
        }
    } catch (ex: NoSuchAlgorithmException) {
        return ""
    }
}

internal fun String.increment(inc: Int): String {
    var i = 0
    try {
        i = toInt()
    } catch (e: NumberFormatException) {
        // ignore
    }
    i += inc
    // "x".increment(3) gives "3"; "2".increment(-5) gives "0".
    i = if (i >= 0) i else 0
    return i.toString()
}
