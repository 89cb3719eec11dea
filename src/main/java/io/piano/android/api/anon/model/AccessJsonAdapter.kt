/*
 * Maps JSON objects to and from Access, the same nine-key layout as AccessDTO but with User and
 * Resource as the nested types. Reading fills local variables key by key through nested adapters
 * resolved from Moshi when the adapter is built. Each key seen clears one bit of a mask. A fully
 * populated object goes through the primary constructor; any missing key sends construction
 * through Kotlin's default-argument constructor, which is found by reflection on first use and
 * cached in constructorRef. Writing emits the nine keys in the same fixed order.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class AccessJsonAdapter(moshi: Moshi) : JsonAdapter<Access>() {
    /**
     * The position in this list is the index selectName reports, and fromJson's branches 0 to 8
     * depend on this exact order.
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
     * Shared by access_id and parent_access_id. Similarly, booleanAdapter and dateAdapter each
     * handle two keys.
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

    private val userAdapter: JsonAdapter<User?> = moshi.adapter(
        User::class.java,
        emptySet(),
        "user",
    )

    private val resourceAdapter: JsonAdapter<Resource?> = moshi.adapter(
        Resource::class.java,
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
     * Volatile so a constructor cached by one thread is seen by others. A concurrent first use may
     * look it up twice, and either result is equivalent.
     */
    @Volatile
    private var constructorRef: Constructor<Access>? = null

    /**
     * 28 is the final length: the 21-character prefix, the 6-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(28) {
        append("GeneratedJsonAdapter(").append("Access").append(')')
    }

    override fun fromJson(reader: JsonReader): Access {
        var accessId: String? = null
        var parentAccessId: String? = null
        var granted: Boolean? = null
        var user: User? = null
        var resource: Resource? = null
        var expireDate: Date? = null
        var startDate: Date? = null
        var canRevokeAccess: Boolean? = null
        var term: Term? = null
        // All bits are set at first. Reading a key clears bit N, where N is the key's index in
        // options, whatever value the key holds, null included. Bits left set in the low nine name
        // the parameters that fall back to defaults.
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
                    user = userAdapter.fromJson(reader)
                    mask0 = mask0 and 0b11111111111111111111111111110111.toInt()
                }

                4 -> {
                    resource = resourceAdapter.fromJson(reader)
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
                    // An unmatched name is still pending after selectName, so it is skipped first
                    // and its value second. This ignores the key and keeps the loop in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when bits 0 to 8 are all cleared (value -512), so every parameter was
        // supplied.
        if (mask0 == 0b11111111111111111111111000000000.toInt()) {
            return Access(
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
            // Kotlin's default-argument constructor takes the nine properties, then an int mask
            // and a marker; this lookup asks for exactly that signature.
            val localConstructor: Constructor<Access> = this.constructorRef ?: Access::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Boolean::class.javaObjectType,
                User::class.java,
                Resource::class.java,
                Date::class.java,
                Date::class.java,
                Boolean::class.javaObjectType,
                Term::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }
            // For example, if only term appears, mask0 is -1 with bit 8 cleared, which is -257.
            // Term then comes from JSON and the other eight parameters take their defaults.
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
     * Null input throws instead of producing JSON null. Nested values are delegated to the same
     * adapters fromJson uses, so both directions share one type mapping.
     */
    override fun toJson(writer: JsonWriter, value_: Access?) {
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
        userAdapter.toJson(writer, value_.user)
        writer.name("resource")
        resourceAdapter.toJson(writer, value_.resource)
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
