/*
 * Wraps a Gson instance to turn objects into JSON strings and back, with overloads taking either a
 * Class or a generic Type. Parsing catches any exception, prints it and returns null, while
 * serialising lets exceptions propagate to the caller.
 */
package ch.brivetro.digital.misc

import com.google.gson.Gson
import java.lang.reflect.Type

class ObjectToStringConverter internal constructor(val gson: Gson) {
    /**
     * Null input or JSON that Gson cannot map ends here as null rather than as an exception.
     */
    fun <T> formString(string: String?, clazz: Class<T>): T? {
        var obj: T? = null
        try {
            obj = gson.fromJson(string, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return obj
    }

    fun <T> toString(obj: T): String {
        return gson.toJson(obj)
    }

    fun <T> toString(obj: T, clazz: Class<T>): String {
        return gson.toJson(obj, clazz)
    }

    fun <T> formString(string: String?, clazz: Type): T? {
        var obj: T? = null
        try {
            obj = gson.fromJson(string, clazz)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return obj
    }

    fun <T> toString(obj: T, clazz: Type): String {
        return gson.toJson(obj, clazz)
    }
}
