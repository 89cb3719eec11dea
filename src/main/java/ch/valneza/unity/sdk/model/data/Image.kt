/*
 * Serializable image model; htmlDescription assembles an HTML caption from the title, caption and
 * credit, each included only when non-empty.
 */
package ch.valneza.unity.sdk.model.data

import ch.valneza.unity.sdk.model.misc.CaptionUtils
import java.io.Serializable

data class Image(var id: String? = null, var captionTitle: String? = null, var caption: Caption? = null, var promcolor: String? = null, var credit: String? = null, var variants: LinkedHashMap<String, ImageVariant>? = null, var parentSlideshowElementId: String? = null) : Serializable {

    fun htmlDescription(color: String, buildLinks: Boolean = false): String {
        val captionTitle = captionTitle ?: ""
        val credit = credit ?: ""

        val captionElements: List<String>? = caption?.getHtmlElements()

        // With no HTML elements the caption's plain text is used; otherwise elements rebuilt with
        // buildLinks go to CaptionUtils.getCaptionList.
        val caption: String? = when {
            captionElements.isNullOrEmpty() -> caption?.text
            else -> CaptionUtils.getCaptionList(caption?.getHtmlElements(buildLinks) ?: listOf())
        }

        val creditLine = "<font color=\"" + color + "\">" + credit + "</font>"
        // Parts append in order title, caption, credit, so all empty yields an empty string.
        var fullCaption = ""

        if (captionTitle.isNotEmpty()) {
            fullCaption += "<b>" + captionTitle + "</b>"
        }
        // A missing caption makes the safe call null, which fails the == true check.
        if (caption?.isNotEmpty() == true) {
            fullCaption += "<br>" + caption + "</br>"
        }
        if (credit.isNotEmpty()) {
            fullCaption += "<br>" + creditLine + "</br>"
        }

        return fullCaption
    }

    override fun toString(): String {
        return "Image(id=$id, captionTitle=$captionTitle, promcolor=$promcolor, credit=$credit, caption=$caption" +
                " , variants=$variants)"
    }
}
