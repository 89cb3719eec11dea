/*
 * Renders an element that carries ready HTML text by loading the template chosen for the element
 * and putting its htmlText under the "htmlText" key. Validity is left to the base class, and the
 * position and callback are unused.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class HtmlTextItemBuilder @Inject constructor(ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {


    override val type: String get() {
        return "htmlTextItem"
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        return loadArticleElementTemplate(element)
            .replaceKey("htmlText", element.htmlText)
    }
}
