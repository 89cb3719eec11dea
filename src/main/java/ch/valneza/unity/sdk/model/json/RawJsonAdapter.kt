/*
 * Gson adapter that reads any JSON subtree as its compact text and writes that text back unquoted
 * as raw JSON.
 */
package ch.valneza.unity.sdk.model.json

import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter

class RawJsonAdapter : TypeAdapter<String>() {
    override fun write(out: JsonWriter?, value: String?) {
        out?.jsonValue(value)
    }

    override fun read(reader: JsonReader?): String {
        return JsonParser.parseReader(reader).toString()
    }
}
