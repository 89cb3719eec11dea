/*
 * Converts between JSON objects and AccessDTO values with Moshi, mapping nine snake_case keys to
 * constructor parameters. fromJson reads the object once. It hands each recognised key to a nested
 * adapter taken from the Moshi instance at construction, and records in a bit mask which keys it
 * saw. If every key was present it calls the primary constructor. Otherwise it looks up Kotlin's
 * default-argument constructor once, caches it, and passes the mask so that absent parameters keep
 * their declared defaults. toJson writes all nine properties back under the same keys in a fixed
 * order.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class AccessDTOJsonAdapter(moshi: Moshi) : JsonAdapter<AccessDTO>() {
    /**
     * Key order matters. selectName returns a key's index in this list, and the when branches in
     * fromJson expect index 0 to be access_id and index 8 to be term, so reordering this list
     * would assign values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "access_id",
        "parent_access_id",
        "granted",
        "user",
        "resource",
        "expire_date",
        "start_date",
        "can_revoke_access",
        "term",
    )

    /**
     * One string adapter serves both access_id and parent_access_id. In the same way,
     * booleanAdapter serves granted and can_revoke_access, and dateAdapter serves both dates.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "accessId",
    )

    private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(
        Boolean::class.javaObjectType,
        emptySet(),
        "granted",
    )

    private val userDtoAdapter: JsonAdapter<UserDto?> = moshi.adapter(
        UserDto::class.java,
        emptySet(),
        "user",
    )

    private val resourceDtoAdapter: JsonAdapter<ResourceDto?> = moshi.adapter(
        ResourceDto::class.java,
        emptySet(),
        "resource",
    )

    private val dateAdapter: JsonAdapter<Date?> = moshi.adapter(
        Date::class.java,
        emptySet(),
        "expireDate",
    )

    private val termAdapter: JsonAdapter<Term?> = moshi.adapter(
        Term::class.java,
        emptySet(),
        "term",
    )

    /**
     * The default-argument constructor is found on first need and then reused. It is volatile so a
     * write on one thread is visible to others; if two threads race, each looks it up and the last
     * write wins with an equivalent constructor.
     */
    @Volatile
    private var constructorRef: Constructor<AccessDTO>? = null

    /**
     * Capacity 31 is the exact result length: 21 characters for the prefix, 9 for the class name
     * and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("AccessDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): AccessDTO {
        var accessId: String? = null
        var parentAccessId: String? = null
        var granted: Boolean? = null
        var user: UserDto? = null
        var resource: ResourceDto? = null
        var expireDate: Date? = null
        var startDate: Date? = null
        var canRevokeAccess: Boolean? = null
        var term: Term? = null
        // The mask starts with all 32 bits set, and each key found clears its own bit, from bit 0
        // for access_id to bit 8 for term. A bit still set among the low nine marks a parameter
        // that must take its default. A key present with a JSON null still clears its bit, so the
        // null overrides the default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    accessId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111110.toInt()
                }

                1 -> {
                    parentAccessId = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111101.toInt()
                }

                2 -> {
                    granted = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111111011.toInt()
                }

                3 -> {
                    user = userDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111110111.toInt()
                }

                4 -> {
                    resource = resourceDtoAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111101111.toInt()
                }

                5 -> {
                    expireDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111011111.toInt()
                }

                6 -> {
                    startDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111110111111.toInt()
                }

                7 -> {
                    canRevokeAccess = booleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111101111111.toInt()
                }

                8 -> {
                    term = termAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111011111111.toInt()
                }

                -1 -> {
                    // selectName does not consume an unknown key, so the name and then its value
                    // are skipped to leave the reader on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The constant equals -512, meaning all nine low bits are cleared: every key appeared, so
        // no defaults are needed.
        if (mask0 == 0b11111111111111111111111000000000.toInt()) {
            return AccessDTO(
                accessId,
                parentAccessId,
                granted,
                user,
                resource,
                expireDate,
                startDate,
                canRevokeAccess,
                term,
            )
        } else {
            // The parameter types list the nine properties, then the int mask and the trailing
            // marker slot that Kotlin's default-argument constructor takes.
            val localConstructor: Constructor<AccessDTO> = this.constructorRef ?: AccessDTO::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                UserDto::class.java,
                ResourceDto::class.java,
                Date::class.java,
                Date::class.java,
                Boolean::class.javaObjectType,
                Term::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // For example, JSON with only access_id and granted leaves mask0 = -1 with bits 0 and
            // 2 cleared, which is 0b…11111010. The constructor then uses the two supplied values
            // and defaults for the other seven, and the marker is passed as null.
            return localConstructor.newInstance(
                accessId,
                parentAccessId,
                granted,
                user,
                resource,
                expireDate,
                startDate,
                canRevokeAccess,
                term,
                mask0,
                null,
            )
        }
    }

    /**
     * A null AccessDTO is rejected rather than written as JSON null; callers that need that use
     * nullSafe(). Each property is written even when null, and whether a null appears in the
     * output depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: AccessDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("access_id")
        stringAdapter.toJson(writer, value_.accessId)
        writer.name("parent_access_id")
        stringAdapter.toJson(writer, value_.parentAccessId)
        writer.name("granted")
        booleanAdapter.toJson(writer, value_.granted)
        writer.name("user")
        userDtoAdapter.toJson(writer, value_.user)
        writer.name("resource")
        resourceDtoAdapter.toJson(writer, value_.resource)
        writer.name("expire_date")
        dateAdapter.toJson(writer, value_.expireDate)
        writer.name("start_date")
        dateAdapter.toJson(writer, value_.startDate)
        writer.name("can_revoke_access")
        booleanAdapter.toJson(writer, value_.canRevokeAccess)
        writer.name("term")
        termAdapter.toJson(writer, value_.term)
        writer.endObject()
    }
}
