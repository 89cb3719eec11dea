/*
 * Assembles an infobox as a container: the optional title comes first, then the infobox content,
 * and the combined list is passed to ContainerBuilder as the element's items. When collapsed is
 * set, the title is first rendered through InfoboxHeaderBuilder into a collapsible header;
 * otherwise it becomes a plain title item. In both modes the title text comes from
 * getHtmlElements, joined by CaptionUtils.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.sdk.model.misc.CaptionUtils
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

/**
 * InfoBox template container: InfoBox -> Title + InfoBoxContent
 */
class InfoboxElementBuilder @Inject constructor(
        ctx: Context,
        private val containerBuilder: ContainerBuilder,
        private val infoboxHeaderBuilder: InfoboxHeaderBuilder
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override val type: String = "infobox"

    private fun getInfoBoxHeader(
            title: DomainArticleElement,
            element: DomainArticleElement,
            positionInParent: Int,
            elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // The title copy carries the parent's collapsed flag, because the header builder reads it
        // to pick the expand or collapse state.
        return infoboxHeaderBuilder.build(
                title.copy(
                        type = "title",
                        htmlText = CaptionUtils.getCaptionList(
                                getHtmlElements(listOf(title))
                        ),
                        collapsed = element.collapsed
                ),
                positionInParent,
                elementsCallback
        )
    }

    /**
     * Only non-empty infoboxContent makes an infobox valid; a missing title does not make it
     * invalid.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) =
            element.infoboxContent?.isNotEmpty() ?: false

    @WorkerThread
    override fun build(
            element: DomainArticleElement,
            positionInParent: Int,
            elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        val allElements = mutableListOf<DomainArticleElement>().apply {
            // Any non-null collapsed value, true or false, selects header mode; only null gives
            // the default title.
            if (element.collapsed != null) {
                //header typ
                element.title?.let {
                    add(
                            it.copy(
                                    type = "infobox-header",
                                    htmlText = getInfoBoxHeader(it, element, positionInParent, elementsCallback),
                                    collapsed = element.collapsed
                            )
                    )
                }
            } else {
                //default typ
                element.title?.let {
                    add(
                            it.copy(
                                    type = "title",
                                    htmlText = CaptionUtils.getCaptionList(
                                            getHtmlElements(listOf(it))
                                    )
                            )
                    )
                }
            }
            // Content is added after the title, so the container renders the heading first.
            element.infoboxContent?.let { addAll(it) }

        }

        return containerBuilder.build(
                element.copy(
                        items = allElements
                ),
                positionInParent,
                elementsCallback
        )
    }

    /**
     * Gathers text only from htmlText elements and from the htmlTextItem children of
     * textBlockArray elements; other types are skipped, and null text becomes "". For example, a
     * textBlockArray holding htmlTextItem "B", a non-text item and an htmlTextItem with null text
     * yields ["B", ""].
     */
    fun getHtmlElements(elements: List<DomainArticleElement>?): List<String> {
        val list = mutableListOf<String>()
        elements?.filter { it.type == "textBlockArray" || it.type == "htmlText" }?.forEach { element ->
            if (element.type == "htmlText") {
                list.add(element.htmlText ?: "")
            } else {
                element.items?.forEach { it ->
                    if (it.type == "htmlTextItem") {
                        list.add(it.htmlText ?: "")
                    }
                }
            }
        }
        return list
    }

}
