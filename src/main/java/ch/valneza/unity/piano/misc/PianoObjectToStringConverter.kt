/*
 * Wraps Gson so that JSON can be converted to and from objects by Class or by reflective Type.
 * Parse failures return null instead of throwing, and only the Class overload logs the exception.
 */
package ch.valneza.unity.piano.misc

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import timber.log.Timber

class PianoObjectToStringConverter constructor(
    internal var gson: Gson
) {

    fun <T> fromString(string: String, clazz: Class<T>): T? where T : Any? {
        return try {
            gson.fromJson(string, clazz)
        } catch (e: Exception) {
            Timber.d(e)
            null
        }
    }

    /**
     * Builds a List type parameterized with clazz and hands it to the Type overload, so failures
     * give null here too.
     */
    fun <T> listFromString(string: String, clazz: Class<T>): List<T>? =
        fromString(string, TypeToken.getParameterized(MutableList::class.java, clazz).type)

    fun <T> toString(obj: T): String = gson.toJson(obj)

    fun <T> toString(obj: T, clazz: Class<T>): String = gson.toJson(obj, clazz)

    fun <T> fromString(string: String, type: Type): T? where T : Any? {
        return try {
            gson.fromJson(string, type)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> toString(obj: T, clazz: Type): String = gson.toJson(obj, clazz)
}
