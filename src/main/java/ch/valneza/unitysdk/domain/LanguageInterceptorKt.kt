/*
 * Serializes a nullable RequestBody into a UTF-8 string through an Okio buffer; null gives an
 * empty string.
 */
@file:JvmName("LanguageInterceptorKt")

package ch.valneza.unitysdk.domain

import okhttp3.RequestBody
import okio.Buffer
import java.io.IOException

@Throws(IOException::class)
fun RequestBody?.bodyToString(): String {
    if (this === null) {
        return ""
    }

    val buffer = Buffer()
    this.writeTo(buffer)
    return buffer.readUtf8()
}
