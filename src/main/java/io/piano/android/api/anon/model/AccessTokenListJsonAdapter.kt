/*
 * Reads and writes AccessTokenList as a JSON object with value and cookie_domain keys, both
 * handled by one string adapter. fromJson tracks which of the two keys appeared in a bit mask. It
 * uses the primary constructor when both are present, and otherwise a cached reflective
 * default-argument constructor that receives the mask.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AccessTokenListJsonAdapter(moshi: Moshi) : JsonAdapter<AccessTokenList>() {
    /**
     * Index 0 is value and index 1 is cookie_domain; the when branches in fromJson depend on this
     * order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "value",
        "cookie_domain",
    )

    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "value",
    )

    @Volatile
    private var constructorRef: Constructor<AccessTokenList>? = null

    /**
     * 37 equals 21 prefix characters, 15 for the class name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("AccessTokenList").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessTokenList {
        var value: String? = null
        var cookieDomain: String? = null
        // Reading value clears bit 0 and reading cookie_domain clears bit 1. Any bit left set
        // selects a default for that parameter.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    value = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
                }

                1 -> {
                    cookieDomain = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -4 means both low bits are cleared, so both keys were read.
        if (mask0 == 0b11111111111111111111111111111100.toInt()) {
            return AccessTokenList(
                value,
                cookieDomain,
            )
        } else {
            val localConstructor: Constructor<AccessTokenList> = this.constructorRef ?: AccessTokenList::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // For example, with only value present, mask0 is -2 (0b…1110), so cookieDomain takes
            // its default.
            return localConstructor.newInstance(
                value,
                cookieDomain,
                mask0,
                null,
            )
        }
    }

    /**
     * Null input throws, and both properties are always written under their JSON keys.
     */
    override fun toJson(writer: JsonWriter, value_: AccessTokenList?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("cookie_domain")
        stringAdapter.toJson(writer, value_.cookieDomain)
        writer.endObject()
    }
}
