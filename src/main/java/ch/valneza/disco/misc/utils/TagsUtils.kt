/*
 * Derives a category id by removing spaces and lowercasing the tag name.
 */
package ch.valneza.disco.misc.utils

import java.util.Locale

object TagsUtils {
    fun getCategoryIdForTag(name: String): String? {
        return name.replace(" ", "").lowercase(Locale.getDefault())
    }
}
