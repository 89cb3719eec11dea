/*
 * Fills any element's template with its text, date and position, with no logic specific to an
 * element type; type "*" marks it as the wildcard builder. For disco or 12 apps, ordered and
 * unordered list templates are routed to a separate resource path; otherwise the base builder
 * chooses the path.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.isDiscoOr12App
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

class GenericBuilder(
    val unityTargetConfig: UnityTargetConfig,
    ctx: Context
) : TemplateBasedHtmlBuilder(ctx) {

    override val type: String = "*"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        var template = loadArticleElementTemplate(element)
        // An empty template yields an empty string rather than a partly filled one, so element
        // types without a template render nothing.
        if (template.isEmpty()){
            return ""
        }
        // The same htmlText fills both the htmlText and html keys, so a template may use either
        // name. The id key receives the position within the parent.
        template = template.replaceKey("htmlText", element.htmlText)
            .replaceKey("date", element.date)
            .replaceKey("id", (positionInParent).toString())
            .replaceKey("html", element.htmlText)
        return template
    }

    override fun getResourceSpecialPath(type: String): String {
        return if (unityTargetConfig.isDiscoOr12App()) {
            return when (type) {
                "ordered-list" -> DiscoTemplateBasedHtmlBuilder.DISCO_PATH
                "unordered-list" -> DiscoTemplateBasedHtmlBuilder.DISCO_PATH
                else -> ""
            }
        } else super.getResourceSpecialPath(type)
    }
}
