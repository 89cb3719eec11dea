/*
 * Renders cross-heads into the fixed "crosshead" template. It fills htmlText and a crossHeadClass
 * suffix chosen from the element's style.crossheadType.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoCrossHeadBuilder @Inject constructor(ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override val type: String
        get() = "crosshead"

    /**
     * Returns "crosshead" for every element, whatever its type or style.
     */
    override fun getTemplateName(element: DomainArticleElement) = "crosshead"

    private fun getElementDisco(element: DomainArticleElement) =
            loadArticleElementTemplate(element).replaceKey("crossHeadClass", when {
                // "_crosshead_listicle" gives -listicle-ordered, "_crosshead_listicle_unordered"
                // gives -listicle-unordered and "_crosshead_subsection" gives -subsection. A null
                // style or any other value falls through to -default, and because each check
                // compares an exact string, their order does not change the result.
                isListicle(element) -> "-listicle-ordered"
                isUnOrderedCrossHead(element) -> "-listicle-unordered"
                isSubsectionCrossHead(element) -> "-subsection"
                else -> "-default"
            }).replaceKey("htmlText", element.htmlText)

    /**
     * Calling equals on the nullable String returns false for a missing style instead of throwing.
     */
    private fun isListicle(element: DomainArticleElement)
            = element.style?.crossheadType.equals("_crosshead_listicle")

    private fun isSubsectionCrossHead(element: DomainArticleElement)
            = element.style?.crossheadType == "_crosshead_subsection"

    private fun isUnOrderedCrossHead(element: DomainArticleElement)
            = element.style?.crossheadType == "_crosshead_listicle_unordered"

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int,
                       elementsCallback: (List<DomainArticleElement>?) -> String)
            = getElementDisco(element)
}
