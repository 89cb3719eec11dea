/*
 * String helpers that build lowercase slugs and ad unit names.
 */
package ch.valneza.unity.domain.misc.extensions

import java.text.Normalizer
import java.util.Locale

/**
 * Example: "Crème Brûlée!" loses its accents and gives "creme-brulee".
 */
fun String.makeSlug(): String =
    Normalizer.normalize(this, Normalizer.Form.NFD)
        .replace("[^\\p{ASCII}]".toRegex(), "")
        .replace("[^\\w+]".toRegex(), "-")
        .replace("\\s+".toRegex(), "-")
        .replace("[-]+".toRegex(), "-")
        .replace("^-".toRegex(), "")
        .replace("-$".toRegex(), "")
        .lowercase(Locale.getDefault())


/**
 * A null string gives ""; "a/b c" gives "a-b-c".
 */
fun String?.toAdUnit() =
    this?.replace("/".toRegex(), "-")?.replace(" ".toRegex(), "-") ?: ""
