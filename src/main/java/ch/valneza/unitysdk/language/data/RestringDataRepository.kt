/*
 * Loads cached translation files into Restring at runtime. updateStringsFromCache walks a
 * directory of resource-style folders and parses each strings.xml with StringsXmlParser.
 * mapPostfix then lets keys ending in a stored suffix override their base keys, and saveResults
 * registers the folder's locale and passes the maps to Restring. The suffix is read from
 * FirebaseFilePrefs at construction and again at the start of each update, so mapPostfix uses the
 * value current for that run.
 */
package ch.valneza.unitysdk.language.data

import ch.valneza.unitysdk.language.UnityMultiLangFactory
import ch.valneza.unitysdk.language.data.model.StringsPair
import ch.valneza.unitysdk.language.data.parser.StringsXmlParser
import dev.b3nedikt.restring.Restring
import java.io.File
import java.util.Locale
import javax.inject.Inject

class RestringDataRepository @Inject constructor(
    private val parser: StringsXmlParser,
    private val localDataRepository: FirebaseFilePrefs
) {

    private var postfixReplace: String? = localDataRepository.prefixReplacement

    /**
     * Maps a folder name to a locale: values gives the default locale, values-fr gives
     * Locale("fr"), and values-pt-BR gives Locale("pt", "BR") when the last part has two or three
     * characters. Any other shape, or any exception, yields null, so that folder is skipped.
     */
    private fun getLocaleFromFolder(folder: String): Locale? {
        return try {
            when {
                folder == STRINGS_FOLDER_NAME -> UnityMultiLangFactory.LOCALE_DEFAULT
                folder.split("-").let { it.size > 1 && it[0] == STRINGS_FOLDER_NAME } -> {
                    val splitLocale = folder.split("-")
                    if (splitLocale.size == 2 && splitLocale[1].isNotBlank()) Locale(
                        splitLocale[1].lowercase(
                            Locale.ENGLISH
                        )
                    )
                    else if (splitLocale.size == 3 && splitLocale[1].isNotBlank() && (splitLocale[2].length == 2 || splitLocale[2].length == 3)) Locale(
                        splitLocale[1].lowercase(Locale.ENGLISH),
                        splitLocale[2]
                    )
                    else null
                }
                else -> null
            }
        } catch (t: Throwable) {
            t.printStackTrace()
            null
        }
    }

    /**
     * Overwrites each base key, in place, with the value of its suffixed key when both exist. With
     * suffix _x, keys title and title_x leave title holding title_x's text, and title_x stays in
     * the map.
     */
    private fun mapPostfix(parse: StringsPair): StringsPair {
        val postfix = postfixReplace
        if (postfix.isNullOrEmpty()) return parse

        // Handle regular strings
        parse.strings?.forEach { (key, value) ->
            if (key.endsWith(postfix)) {
                try {
                    val shortKey = key.substring(0, key.length - postfix.length)
                    if (parse.strings.containsKey(shortKey)) {
                        (parse.strings as? MutableMap<String, CharSequence>)?.put(shortKey, value)
                    }
                } catch (e: Exception) {
                    // entries that cannot be remapped are left unchanged
                }
            }
        }

        return parse
    }

    private fun parseFile(file: File?): StringsPair? {
        // Only a non-directory file named strings.xml, compared case-insensitively, is parsed.
        // Exceptions from the parser are not caught here and propagate out of
        // updateStringsFromCache.
        return if (file != null && file.name.lowercase(Locale.getDefault()) == STRINGS_FILE_NAME && !file.isDirectory) {
            val parsed = parser.parse(file)
            mapPostfix(parsed)
        } else {
            null
        }
    }

    private fun saveResults(
        folder: String,
        data: StringsPair?
    ) {
        if (data == null) return
        val locale = getLocaleFromFolder(folder) ?: return

        // Only the language code is recorded, so values-pt-BR registers pt.
        localDataRepository.addLanguageToSet(locale.language)
        data.strings?.let { Restring.putStrings(locale, it) }
        data.quantityStrings?.let { Restring.putQuantityStrings(locale, it) }
    }


    /**
     * Reads only files exactly one level below dir, taking each file's locale from its parent
     * folder name; a dir that is not a directory does nothing.
     */
    fun updateStringsFromCache(dir: String) {
        postfixReplace = localDataRepository.prefixReplacement
        File(dir).let {
            if (it.isDirectory) it.listFiles()?.forEach { parent ->
                if (parent.isDirectory) parent.listFiles()?.forEach { child ->
                    parseFile(child).let { parsed ->
                        saveResults(
                            folder = parent.name,
                            data = parsed
                        )
                    }
                }
            }
        }
    }

    companion object {
        private const val STRINGS_FILE_NAME = "strings.xml"
        private const val STRINGS_FOLDER_NAME = "values"
    }
}
