/*
 * Renders a container element by loading the "container" HTML template and filling it with its
 * children's HTML plus CSS class names. augmentedElements decides which children are rendered.
 * Poll info boxes get a rebuilt child list; every other container renders its own elements
 * unchanged. isCollapsed and paddingClass derive class names from the element's state, and
 * isElementValid rejects containers without children.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityQuantityString
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class ContainerBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    override val type: String get() = "container"

    /**
     * For containers styled "_infobox_poll", the child list becomes: the first "title" child, the
     * first "unordered-list" child, a generated "htmltext" child and a generated "button" child.
     * Any other children are dropped. The generated text is the "TotalParticipants" plural string
     * formatted with the count 0. The button label is the "VoteButton" string.
     */
    private fun augmentedElements(element: DomainArticleElement): List<DomainArticleElement>? =
        if (element.style?.containerType == "_infobox_poll") {
            val title = element.elements?.firstOrNull { it.type == "title" }
            val options = element.elements?.firstOrNull { it.type == "unordered-list" }
            val list = mutableListOf<DomainArticleElement?>()
            list.add(title)
            list.add(options)
            list.add(
                DomainArticleElement(
                    type = "htmltext",
                    htmlText = String.format(
                        context.getUnityQuantityString("TotalParticipants", 0), 0
                    )
                )
            )
            list.add(
                DomainArticleElement(
                    type = "button",
                    htmlText = context.getUnityString("VoteButton")
                )
            )

            // A missing title or list is removed here, so a poll without a title yields just
            // options, text and button.
            list.filterNotNull()
        } else element.elements

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String): String? {
        val elements = augmentedElements(element)

        // The children's HTML comes from the caller's callback; the style and state keys are then
        // filled in one after another on the template.
        return loadArticleElementTemplate(type).replaceKey("html", elementsCallback(elements))
            .replaceKey("extraStyleClasses", element.style?.cssStyle)
            .replaceKey("paddingClass", paddingClass(element))
            .replaceKey("collapsible", isCollapsed(element))
    }

    private fun isCollapsed(element: DomainArticleElement): String {
        // Returns a state class only when the container both has a collapsed flag and a title.
        // Otherwise it returns an empty class.
        return if (element.collapsed != null && element.title != null) {
            if (element.collapsed == true) {
                "container-collapsed"
            } else {
                "container-expanded"
            }
        } else {
            ""
        }
    }

    private fun paddingClass(element: DomainArticleElement): String {
        // Uses the original children, not the poll-augmented list. first() throws on an empty
        // list, so this relies on isElementValid having excluded containers without children.
        // Example: a container whose first child is a valid image gets no top padding class.
        val firstElement = element.elements?.first()
        return if (firstElement != null && firstElement.isValidImage()) {
            ""
        } else {
            "container-top-padding"
        }
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        return element.elements.isNullOrEmpty().not()
    }
}
