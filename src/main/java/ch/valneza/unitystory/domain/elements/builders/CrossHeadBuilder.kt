/*
 * Renders crosshead elements into HTML templates and numbers the listicle-style crossheads in the
 * order they are built. The counter is builder state that persists across build calls, so init
 * must run before each new sequence to restart numbering at 1.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class CrossHeadBuilder @Inject constructor(
    ctx: Context
) : TemplateBasedHtmlBuilder(ctx) {

    // counts listicle crossheads; reset in init()
    private var listicleNumber = 0

    override val type: String = "crosshead"

    override fun init() {
        listicleNumber = 0
    }

    override fun getTemplateName(element: DomainArticleElement): String {
        // Only the exact style value "_crosshead_listicle" selects the listicle template. A null
        // style or any other value falls back to the plain crosshead template.
        return if (element.style?.crossheadType == "_crosshead_listicle") "listicle" else "crosshead"
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val template = loadArticleElementTemplate(element)
        val templateName = getTemplateName(element)

        if ("listicle" == templateName) {
            listicleNumber++
        }

        // Every crosshead receives the current count, not only listicles. For listicle, plain,
        // listicle, the numbers are 1, 1, 2.
        return template
            .replaceKey("number", listicleNumber.toString())
            .replaceKey("htmlText", element.htmlText)
    }
}
