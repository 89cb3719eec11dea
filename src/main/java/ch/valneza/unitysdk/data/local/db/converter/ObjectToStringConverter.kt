/*
 * Wraps a Gson instance to turn objects into JSON strings and back. The readers catch any
 * exception and return null, so a caller can't tell malformed text from a JSON null; the writers
 * let Gson's exceptions propagate.
 */
package ch.valneza.unitysdk.data.local.db.converter

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import javax.inject.Singleton

@Singleton
class ObjectToStringConverter(internal var gson: Gson) {

    fun <T> listFromString(string: String, clazz: Class<T>): List<T>? {
        // The List type is built with its element class, for example List<String> when clazz is
        // String, so Gson can create the right element type.
        return fromString(string, TypeToken.getParameterized(List::class.java, clazz).type)
    }

    fun <T> fromString(string: String, clazz: Class<T>): T? {
        return try {
            gson.fromJson(string, clazz)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> fromString(string: String, type: Type): T? {
        return try {
            gson.fromJson(string, type)
        } catch (e: Exception) {
            null
        }
    }

    fun <T> toString(`object`: T): String {
        return gson.toJson(`object`)
    }

    fun <T> toString(`object`: T, clazz: Class<T>): String {
        return gson.toJson(`object`, clazz)
    }

    fun <T> toString(`object`: T, clazz: Type): String {
        return gson.toJson(`object`, clazz)
    }
}
