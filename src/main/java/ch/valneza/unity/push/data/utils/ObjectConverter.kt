/*
 * Wraps Gson so that no failure escapes. toJson returns an empty string on any exception, and both
 * fromString variants return null.
 */
package ch.valneza.unity.push.data.utils

import ch.valneza.unity.push.di.scopes.LibraryScope
import com.google.gson.Gson
import java.lang.reflect.Type
import javax.inject.Inject

@LibraryScope
class ObjectConverter @Inject constructor(internal var gson: Gson) {

    fun <T> toJson(`object`: T): String {
        return try {
            gson.toJson(`object`)
        } catch (e: Exception) {
            ""
        }
    }

    fun <T> fromString(string: String, clazz: Class<T>): T? {
        return try {
            gson.fromJson(string, clazz)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * A reflective Type can describe generic targets such as lists, which a plain Class cannot.
     */
    fun <T> fromString(string: String, type: Type): T? {
        return try {
            gson.fromJson(string,  type)
        } catch (e: Exception) {
            null
        }
    }

}
