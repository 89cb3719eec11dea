/*
 * Renders pipe-separated titles as parts, an HTML bullet list or text bullets, while titles
 * without " |" pass through unchanged or as null.
 */
package ch.valneza.unity.sdk.model.misc

object TitleUtils {

    fun getTitleElements(title: String?): List<String>? {
        return if (title?.contains(" |") == true) title.split(" | ")
        else null
    }


    fun getProcessedTitle(title: String?): String? {
        return if (title?.contains(" |") == true) {
            val titleList = title.split(" | ")
            val stringBuilder = StringBuilder()
            stringBuilder.append("<ul>")
            titleList.forEach {
                stringBuilder.append("<li>$it</li>")
            }
            stringBuilder.append("</ul>")
            stringBuilder.toString()
        } else title
    }

    fun getProcessedTitleDetails(title: String?): String? {
        return if (title?.contains(" |") == true) {
            // For "A | B" this gives "• A\n• B": each " |" becomes newline plus bullet, and the
            // following space stays.
            val titleList = "\u2022 " + title.replace(" |", "\n\u2022")
            titleList
        } else {
            title?.replace("\n", "</br>")
        }
    }

}
