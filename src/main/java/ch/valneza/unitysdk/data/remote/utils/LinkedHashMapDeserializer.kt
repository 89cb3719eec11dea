/*
 * Builds an insertion-ordered map from a JSON object for Gson. It keeps only members whose values
 * are JSON objects and hands each one to the deserialization context, using the map's value type
 * argument as the target type.
 */
package ch.valneza.unitysdk.data.remote.utils

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class LinkedHashMapDeserializer<T> :
    JsonDeserializer<LinkedHashMap<String, T>> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): LinkedHashMap<String, T> {
        val linkedHashMap = LinkedHashMap<String, T>()
        try {
            if (json != null && json.isJsonObject == true) {
                val jsonObject = json.asJsonObject
                for (key in jsonObject.keySet()) {
                    // Members holding arrays, primitives or JSON null are skipped, so they never
                    // appear in the result.
                    if (jsonObject.get(key).isJsonObject == true) {
                        // Index 1 is the value type T of LinkedHashMap<String, T>; if typeOfT is
                        // not parameterized, the cast throws and the catch below handles it.
                        val iterateObject = context?.deserialize<T>(
                            jsonObject.get(key),
                            (typeOfT as ParameterizedType).actualTypeArguments[1],
                        )
                        if (iterateObject != null)
                            linkedHashMap[key] = iterateObject
                    }
                }
            }
        } catch (t: Throwable) {
            // Failures are only logged, so the caller gets the entries added before the failure,
            // or an empty map.
            t.printStackTrace()
        }

        return linkedHashMap
    }

}
