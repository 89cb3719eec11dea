/*
 * Abstract HTML builder for Disco elements: every template it loads comes from the /disco
 * subfolder. Its caption helper fills a caption template and hides each empty part with an inline
 * display-none style.
 */
package ch.valneza.unitystory.misc.util

import android.content.Context
import ch.valneza.unity.sdk.model.data.Caption
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList

/**
 * Base class that keeps the special logic related to Disco elements.
 */
abstract class DiscoTemplateBasedHtmlBuilder(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {
    companion object {
        val DISCO_PATH = "/disco"
        const val DISPLAY_NONE = "style=\" display: none; \""
    }

    /**
     * Ignores the type, so every element template resolves under unityStoryTemplates/disco.
     */
    override fun getResourceSpecialPath(type: String) = DISCO_PATH

    fun buildCustomCaption(
        template: String,
        captionTitle: String?,
        credit: String?,
        caption: Caption?,
        elementsCallback: (elements: List<DomainArticleElement>?) -> String
    ): String {
        val hasTitle = !captionTitle.isNullOrEmpty()
        val hasElements = !caption?.elements.isNullOrEmpty()
        val hasCredit = !credit.isNullOrEmpty()
        // The outer caption block is hidden only when the title, the elements and the credit are
        // all null or empty. For example, a credit alone keeps the block and the credit visible
        // while the title and caption parts are hidden. elementsCallback is always invoked, and it
        // receives null when there are no elements.
        return template
            .replaceKey("content_caption_style", if (hasTitle || hasElements || hasCredit) "" else DISPLAY_NONE)
            .replaceKey("content_title", captionTitle)
            .replaceKey("content_title_style", if (hasTitle) "" else DISPLAY_NONE)
            .replaceKey("caption", elementsCallback(caption?.elements?.toDomainList()))
            .replaceKey("caption_style", if (hasElements) "" else DISPLAY_NONE)
            .replaceKey("credit_style", if (!hasCredit) DISPLAY_NONE else "")
            .replaceKey("credit", credit)
    }
}
