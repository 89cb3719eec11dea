/*
 * Returns the last 12 characters when the string ends in "-" or "/" followed by exactly 12 digits.
 */
package ch.valneza.disco.misc.utils

object RegexUtils {
    fun extractStoryId(str: String) : String? {
        val pattern = Regex(".*[-/]([0-9]{12})$")

        return when {
            str.matches(pattern) -> {
                str.substring(str.length - 12)
            }
            else -> {
                null
            }
        }
    }
}
