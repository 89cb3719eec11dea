/*
 * Renders a title header from the fixed "upperline" template, filled with the element's HTML text
 * and date. Elements without HTML text are rejected by isElementValid.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class TitleHeaderBuilder @Inject constructor(
        ctx: Context
): TemplateBasedHtmlBuilder(ctx) {

    /**
     * Both htmlText and upperLine are filled with element.htmlText, so the two keys show identical
     * content. The date is inserted as given.
     */
    @WorkerThread
    override fun build(element: DomainArticleElement,
                       positionInParent: Int,
                       elementsCallback: (List<DomainArticleElement>?) -> String): String? =
            loadArticleElementTemplate(element)
                    .replaceKey("htmlText", element.htmlText)
                    .replaceKey("date", element.date)
                    .replaceKey("upperLine", element.htmlText)

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean =
        !element.htmlText.isNullOrEmpty()

    /**
     * The name ignores the element, so every title header uses the same template regardless of its
     * type.
     */
    override fun getTemplateName(element: DomainArticleElement): String {
        return "upperline"
    }

    override val type: String = "title-header"
}
