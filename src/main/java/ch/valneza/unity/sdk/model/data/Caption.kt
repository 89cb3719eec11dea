/*
 * Serializable caption whose display text is built from its elements. getHtmlElements flattens
 * top-level htmlText elements and htmlTextItem entries inside textBlockArray elements into
 * strings, and can also emit anchor tags for internal links. captionText passes that list to
 * CaptionUtils.
 */
package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.misc.CaptionUtils

import java.io.Serializable

data class Caption(
    var text: String? = null,
    var elements: List<UnityArticle.Element>? = null,
    var defaultBaseUrl: String? = null
) : Serializable {

    /**
     * Always built with buildLinks false, so internalLink items are left out.
     */
    val captionText: String get() = CaptionUtils.getCaptionList(getHtmlElements())

    fun getHtmlElements(buildLinks: Boolean = false): List<String> {
        return ArrayList<String>().also {
            //we only deal with text elements here
            elements?.filter { it.type == "textBlockArray" || it.type == "htmlText" }?.forEach { ele ->

                //theoretically these text elements can just exist or be inside of textBlockArray
                if (ele.type == "htmlText") {
                    // A null htmlText becomes an empty string, so each matching element still adds
                    // one entry.
                    it.add(ele.htmlText ?: "")
                } else {
                    ele.items?.forEach { elItem ->
                        if (elItem.type == "htmlTextItem") {
                            it.add(elItem.htmlText ?: "")
                        } else if (elItem.type == "internalLink" && buildLinks) {
                            var link = elItem.url ?: ""
                            if (elItem.url?.startsWith("http") == false) {
                                link = "$defaultBaseUrl${elItem.url}"
                            }
                            it.add(String.format("<a href=\"%s\">%s</a>", link, elItem.htmlText))
                        }
                    }
                }
            }
        }
    }

    override fun toString(): String = "Caption(text=$text)"
}
