/*
 * Renders a livestream element by inserting its embedCode into the html key of the element
 * template. Elements whose embedCode is null or empty are reported invalid.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class LiveStreamBuilder @Inject constructor(
    ctx: Context
) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * Validity depends only on embedCode; no other field is checked.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle) =
        !element.embedCode.isNullOrEmpty()

    override val type = "livestream"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        var template = loadArticleElementTemplate(element)
        template = template.replaceKey("html", element.embedCode)

        return template
    }

}
