/*
 * Converts between JSON objects and User values through Moshi. fromJson reads the six keys into
 * locals and clears one bit of a mask for each key it finds. When all six keys were seen, it calls
 * the User constructor directly. Otherwise it finds the constructor that also takes the mask,
 * caches it, and lets parameters for absent keys take their defaults. toJson writes the same six
 * keys in the same order from the User properties.
 */
package io.piano.android.api.anon.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class UserJsonAdapter(
    moshi: Moshi
) : JsonAdapter<User>() {
    /**
     * The index of each name becomes its branch number in fromJson and the mask bit that branch
     * clears: key n clears bit n.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("uid", "email", "first_name",
        "last_name", "personal_name", "create_date")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "uid")
    private val dateAdapter: JsonAdapter<Date> = moshi.adapter(Date::class.java, emptySet(),
        "createDate")

    /**
     * Holds the constructor after the first reflective lookup. Volatile makes a stored reference
     * visible across threads. Concurrent first calls may each look it up and store an equivalent
     * result.
     */
    @Volatile
    private var constructorRef: Constructor<User>? = null

    /**
     * The capacity 26 is the exact length of "GeneratedJsonAdapter(User)": 21 + 4 + 1 characters.
     */
    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("User").append(')')
    }

    override fun fromJson(reader: JsonReader): User {
        var uid: String? = null
        var email: String? = null
        var firstName: String? = null
        var lastName: String? = null
        var personalName: String? = null
        var createDate: Date? = null
        // All bits start set. Reading a key clears its bit even if the JSON value is null, so an
        // explicit null is passed on rather than replaced by a default.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    uid = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    email = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    firstName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> {
                    lastName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffff7.toInt()
                }
                4 -> {
                    personalName = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffef.toInt()
                }
                5 -> {
                    createDate = dateAdapter.fromJson(reader)
                    mask0 = mask0 and 0xffffffdf.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // This matches only when bits 0 to 5 are all cleared, since higher bits are never touched.
        // Example: with only uid and email present the mask is 0xfffffffc, so the reflective
        // branch runs with bits 2 to 5 marking the missing keys.
        if (mask0 == 0xffffffc0.toInt()) {
            return User(uid, email, firstName, lastName, personalName, createDate)
        } else {
            val localConstructor = constructorRef ?: User::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java, String::class.java, String::class.java,
                Date::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                constructorRef = it
            }
            // The trailing null fills the marker parameter, and mask0 tells the constructor which
            // arguments to replace with defaults.
            return localConstructor.newInstance(uid, email, firstName, lastName, personalName,
                createDate, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: User?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("uid")
        stringAdapter.toJson(writer, value_.uid)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("first_name")
        stringAdapter.toJson(writer, value_.firstName)
        writer.name("last_name")
        stringAdapter.toJson(writer, value_.lastName)
        writer.name("personal_name")
        stringAdapter.toJson(writer, value_.personalName)
        writer.name("create_date")
        dateAdapter.toJson(writer, value_.createDate)
        writer.endObject()
    }
}
