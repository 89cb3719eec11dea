/*
 * Parsed plain strings by name, and plural forms by name and keyword.
 */
package ch.valneza.unitysdk.language.data.model

import dev.b3nedikt.restring.PluralKeyword

data class StringsPair(
    val strings: Map<String, CharSequence>? = null,
    val quantityStrings: Map<String, Map<PluralKeyword, CharSequence>>? = null
)
