/*
 * Converts OAuthToken to and from a JSON object with four keys: three strings share one adapter
 * and expires_in uses a boxed Int adapter, so it can hold null. fromJson clears one mask bit per
 * key it reads. If all four keys appear it calls the primary constructor directly. Otherwise it
 * passes the mask to a cached, reflectively found default-argument constructor so that missing
 * fields keep their defaults. toJson writes the four keys back in the order listed in options.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class OAuthTokenJsonAdapter(moshi: Moshi) : JsonAdapter<OAuthToken>() {
    /**
     * selectName returns positions in this list, so access_token must stay at 0, expires_in at 1,
     * refresh_token at 2 and token_type at 3 to match the branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_token",
        "expires_in",
        "refresh_token",
        "token_type",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessToken",
    )

    /**
     * Uses the boxed Int type, not the primitive, matching the nullable Int? expiresIn variable.
     */
    private val integerAdapter: JsonAdapter<Int?> = moshi.adapter(
        Int::class.javaObjectType,
        emptySet(),
        "expiresIn",
    )

    /**
     * Filled on the first call that needs defaults and reused afterwards. Volatile publishes it
     * across threads, and a racing second lookup yields an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<OAuthToken>? = null

    /**
     * 32 is the exact length: the 21-character prefix, 10 characters of class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("OAuthToken").append(')')
    }

    override fun fromJson(reader: JsonReader): OAuthToken {
        var accessToken: String? = null
        var expiresIn: Int? = null
        var refreshToken: String? = null
        var tokenType: String? = null
        // Each key read clears its bit, from bit 0 for access_token to bit 3 for token_type, even
        // when its value is JSON null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
                }

                1 -> {
                    expiresIn = integerAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
                }

                2 -> {
                    refreshToken = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
                }

                3 -> {
                    tokenType = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111110111.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -16 means the low four bits are all cleared, so every key was present.
        if (mask0 == 0b11111111111111111111111111110000.toInt()) {
            return OAuthToken(
                accessToken,
                expiresIn,
                refreshToken,
                tokenType,
            )
        } else {
            // The signature is the four property types, then an int mask and the marker slot that
            // Kotlin's default-argument constructor expects.
            val localConstructor: Constructor<OAuthToken> = this.constructorRef
                ?: OAuthToken::class.java.getDeclaredConstructor(
                    String::class.java,
                    Int::class.javaObjectType,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                ).also { this.constructorRef = it }
            // For example, JSON with only access_token and expires_in gives mask0 = -4 (0b…1100).
            // Bits 2 and 3 remain set, so refreshToken and tokenType take their defaults.
            return localConstructor.newInstance(
                accessToken,
                expiresIn,
                refreshToken,
                tokenType,
                mask0,
                null,
            )
        }
    }

    /**
     * A null OAuthToken throws instead of writing JSON null. expires_in goes through the boxed Int
     * adapter, so a null expiresIn is handed to the writer as null.
     */
    override fun toJson(writer: JsonWriter, value_: OAuthToken?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("access_token")
        stringAdapter.toJson(writer, value_.accessToken)
        writer.name("expires_in")
        integerAdapter.toJson(writer, value_.expiresIn)
        writer.name("refresh_token")
        stringAdapter.toJson(writer, value_.refreshToken)
        writer.name("token_type")
        stringAdapter.toJson(writer, value_.tokenType)
        writer.endObject()
    }
}
