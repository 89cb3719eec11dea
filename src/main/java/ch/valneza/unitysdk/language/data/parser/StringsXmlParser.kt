/*
 * Reads an Android-style resources XML file into a StringsPair with a pull parser. parse opens the
 * file as UTF-8, moves to the root tag and hands the parser to readData. readData walks each event
 * once, keeping the current name, quantity, plural items and collected text in local variables.
 * The text is decoded when the closing tag arrives, and both maps keep document order.
 */
package ch.valneza.unitysdk.language.data.parser

import android.util.Xml
import androidx.core.text.HtmlCompat
import ch.valneza.unitysdk.language.data.model.StringsPair
import dev.b3nedikt.restring.PluralKeyword
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import javax.inject.Inject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import timber.log.Timber

class StringsXmlParser @Inject constructor() {

    /**
     * Turns each pair of hex digits into the character with that code, so 4142 becomes AB; an
     * odd-length input throws on the last substring.
     */
    private fun hexToString(hexVal: String): String {
        var output = ""
        var i = 0
        while (i < hexVal.length) {
            val str = hexVal.substring(i, i + 2)
            output += str.toInt(16).toChar()
            i += 2
        }
        return output

    }

    /**
     * Unknown quantity values fall back to OTHER, so they can overwrite a real other item in the
     * same plurals element.
     */
    private fun pluralTagToConst(value: String): PluralKeyword {
        return when (value) {
            "few" -> PluralKeyword.FEW
            "one" -> PluralKeyword.ONE
            "two" -> PluralKeyword.TWO
            "many" -> PluralKeyword.MANY
            "zero" -> PluralKeyword.ZERO
            "other" -> PluralKeyword.OTHER
            else -> PluralKeyword.OTHER
        }
    }

    /**
     * HTML is interpreted first, giving plain text without spans. The sequence built by
     * hexToString(XML_NEW_LINE) is then turned into a line break, and backslash-escaped
     * apostrophes and quotes are unescaped.
     */
    private fun decode(text: String) =
        HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_COMPACT).toString()
            .replace(hexToString(XML_NEW_LINE), "\n")
            .replace("\\'", "'")
            .replace("\\\"", "\"")

    @Throws(XmlPullParserException::class, IOException::class)
    private fun readData(
        parser: XmlPullParser
    ): StringsPair {
        val strings: MutableMap<String, CharSequence> = LinkedHashMap()
        val quantityStrings: MutableMap<String, Map<PluralKeyword, CharSequence>> = LinkedHashMap()

        // Throws XmlPullParserException unless the current event is the resources start tag.
        parser.require(
            XmlPullParser.START_TAG,
            null,
            XML_ROOT
        )

        var pluralName = ""
        var strName = ""
        var strValue = ""
        var quantity = ""
        var plurals = LinkedHashMap<PluralKeyword, CharSequence>()
        // Each event is tested against all the checks below in order, so the reset at a start tag
        // runs before that tag's name or quantity is read.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType == XmlPullParser.START_TAG) {
                // A new string or plurals element resets all of the state. The item tag clears
                // only strName, so pluralName and the accumulated plurals survive
                // across items.
                if (parser.name == XML_STRING || parser.name == XML_PLURALS) {
                    pluralName = ""
                    strName = ""
                    plurals = LinkedHashMap() // reset value, otherwise remain elements from previous <plurals>
                } else if (parser.name == XML_PLURALS_ITEM) {
                    strName = ""
                }
                // strValue is cleared at string, plurals and item tags only, so text with nested
                // markup is kept whole.
                if (parser.name == XML_STRING || parser.name == XML_PLURALS || parser.name == XML_PLURALS_ITEM) {
                    strValue = ""
                    quantity = ""
                }
            }
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == XML_ARRAY) {
                // Only logged; its items carry no quantity attribute, so the item end check below
                // ignores them.
                Timber.d("Language parsing error: $XML_ARRAY not supported")
            }
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == XML_PLURALS) {
                pluralName = parser.getAttributeValue(null, XML_ATTR_NAME)
            }
            if (parser.eventType == XmlPullParser.END_TAG && parser.name == XML_PLURALS) {
                if (pluralName.isNotEmpty() && plurals.isNotEmpty()) {
                    // The map is stored by reference, so the next plurals element must assign a
                    // fresh map rather than clear this one.
                    quantityStrings[pluralName] = plurals
                }
            }
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == XML_PLURALS_ITEM) {
                quantity = parser.getAttributeValue(null, XML_ATTR_QUANTITY)
            }
            if (parser.eventType == XmlPullParser.END_TAG && parser.name == XML_PLURALS_ITEM) {
                if (quantity.isNotEmpty()) {
                    plurals[pluralTagToConst(quantity)] = decode(strValue)
                }
            }
            if (parser.eventType == XmlPullParser.START_TAG && parser.name == XML_STRING) {
                strName = parser.getAttributeValue(null, XML_ATTR_NAME)
            }
            if (parser.eventType == XmlPullParser.END_TAG && strName.isNotEmpty() && parser.name == XML_STRING) {
                strings[strName] = decode(strValue)
            }
            if (parser.eventType == XmlPullParser.TEXT) {
                // Whitespace between elements is appended too, but it is cleared at the next
                // string, plurals or item start before it can be stored.
                strValue += parser.text
            }
        }
        return StringsPair(
            strings = strings,
            quantityStrings = quantityStrings
        )
    }

    @Throws(XmlPullParserException::class, IOException::class, FileNotFoundException::class)
    fun parse(file: File): StringsPair {
        var result: StringsPair
        // use closes the stream even when parsing throws.
        file.inputStream().use { input ->
            Xml.newPullParser().run {
                setInput(input, "UTF-8")
                // Skips the prolog and whitespace to reach the root start tag that readData
                // requires.
                nextTag()
                result = readData(parser = this)
            }
        }

        return result
    }

    companion object {
        private const val XML_ROOT = "resources"
        private const val XML_NEW_LINE = "5c6e"
        private const val XML_PLURALS = "plurals"
        private const val XML_STRING = "string"
        private const val XML_ARRAY = "string-array"
        private const val XML_PLURALS_ITEM = "item"
        private const val XML_ATTR_NAME = "name"
        private const val XML_ATTR_QUANTITY = "quantity"
    }
}
