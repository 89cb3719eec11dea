/*
 * Renders an infobox header from the fixed "infobox-header" template rather than one chosen per
 * element. It fills the template with the element's rendered child items and a state word for the
 * header image.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class InfoboxHeaderBuilder @Inject constructor(
        ctx: Context
) : TemplateBasedHtmlBuilder(ctx) {

    override val type: String = "infobox-header"

    override fun build(
            element: DomainArticleElement,
            positionInParent: Int,
            elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        return loadArticleElementTemplate(type)
                .replaceKey("html", elementsCallback(element.items))
                .replaceKey("state", getHeaderImageState(element.collapsed))
    }

    private fun getHeaderImageState(collapsed: Boolean?): String {
        // Only collapsed == true gives "expand"; false or null give "collapse", so an open or
        // unset box shows the collapse state.
        return if (true == collapsed) "expand" else "collapse"
    }
}
