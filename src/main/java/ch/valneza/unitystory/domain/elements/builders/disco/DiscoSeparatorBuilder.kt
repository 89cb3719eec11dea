/*
 * Emits the separator between article elements as a fixed div with class "separator". Build
 * ignores the element, position and callback and loads no template, and validity is left to the
 * base class.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoSeparatorBuilder @Inject constructor(
    val ctx: Context
) : DiscoTemplateBasedHtmlBuilder(ctx) {
    override val type: String get() {
        return "separator"
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        return "<div class=\"separator\"></div>"
    }
}
