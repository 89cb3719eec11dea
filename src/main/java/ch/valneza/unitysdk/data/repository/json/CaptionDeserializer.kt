/*
 * Turns a caption JSON value into a Caption, accepting either a bare string or an object with a
 * text field and an elements array. Each result starts from the configured website URL as its
 * default base URL. Any failure while reading is printed and swallowed, so the caller always gets
 * a Caption back, possibly only partly filled.
 */
package ch.valneza.unitysdk.data.repository.json

import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unity.sdk.model.data.CaptionElement
import ch.valneza.unitysdk.config.EndpointConfigUtils
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

class CaptionDeserializer(private val endpointConfigUtils: EndpointConfigUtils) :
    JsonDeserializer<Caption> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Caption {
        // Created before parsing, so a null JSON value, a non-string primitive or a failed read
        // still returns this object with only its default base URL.
        val caption = Caption(defaultBaseUrl = endpointConfigUtils.fullWebSiteEnvUrl)
        try {
            when {
                json?.isJsonPrimitive == true -> {
                    if (json.asJsonPrimitive.isString) {
                        caption.text = json.asJsonPrimitive.asString
                    }
                }
                json?.isJsonObject == true -> {
                    val jsonObject = json.asJsonObject
                    // If "text" is absent the call throws, the catch below absorbs it, and
                    // elements stay unset.
                    caption.text = jsonObject["text"].asString

                    // create list of caption elements
                    val captionListType = object : TypeToken<List<CaptionElement>>() {}.type
                    // Elements are handed back to the Gson context so each CaptionElement uses
                    // whatever adapter is registered for it; a null context leaves elements null.
                    caption.elements = context?.deserialize<List<CaptionElement>>(
                        jsonObject.getAsJsonArray("elements"),
                        captionListType
                    )
                }
            }
        } catch (e: Throwable) {
            e.printStackTrace()
        }

        return caption
    }
}
