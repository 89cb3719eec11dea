/*
 * Renders container elements in one of two ways: an "_infobox_poll" container goes to the polls
 * helper with the container-poll template, and any other container becomes a collapsible infobox.
 * For the infobox, the title comes from a title child or from element.title, the other children
 * are rendered through elementsCallback, and the collapsed flag picks both the button text and the
 * open suffix.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoContainerBuilder @Inject constructor(ctx: Context,
                                                private val pollsHandler: DiscoPollsHandlingHelper) :
    DiscoTemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        if (element.style?.containerType == "_infobox_poll") {
            return pollsHandler.handlePolls(element, elementsCallback,
                loadArticleElementTemplate("container-poll"))
        } else {
            // The first title child supplies a default title, and a non-null element.title
            // replaces it with its own rendering through the callback.
            var title = element.elements?.firstOrNull { it.type == "title" }?.htmlText
            element.title?.let { title = elementsCallback(mutableListOf(it)) }

            // Title children are left out here so that the title does not appear a second time in
            // the body.
            val children = element.elements?.filter { it.type != "title" }

            // the children list is handed over as is, also when it is null
            @Suppress("UNCHECKED_CAST")
            val childrenCallback = elementsCallback as (List<DomainArticleElement>?) -> String

            // Only collapsed == false counts as open and gives InfoBoxClose with the -open suffix.
            // Both true and null give InfoBoxOpen with no suffix.
            return loadArticleElementTemplate(type)
                .replaceKey("title", title)
                .replaceKey("closeText",
                    context.getUnityString(if (element.collapsed == false) "InfoBoxClose" else "InfoBoxOpen"))
                .replaceKey("html", childrenCallback(children))
                .replaceKey("infobox_class", if (element.collapsed == false) "-open" else "")
        }
    }

    override val type: String
        get() = "container"

    /**
     * A container needs at least one child, and a container whose only child is a title still
     * passes.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) = !element.elements.isNullOrEmpty()
}
