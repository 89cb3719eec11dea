/*
 * Fills a quote template with the quote text, the author and an inline style that hides the author
 * block when there is no author. For the PROMETHEUS tenants group, templates come from the base
 * builder's path, and a missing author selects "quote-no-author". Every other group reads from
 * DiscoTemplateBasedHtmlBuilder.DISCO_PATH and uses the element's own type as the template name.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class  QuoteBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
): TemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // A null or empty author yields style=" display: none; " for author_style. Otherwise the
        // key is filled with an empty string, so the author stays visible.
        return loadArticleElementTemplate(element)
            .replaceKey("quote", element.quote)
            .replaceKey("author", element.author)
            .replaceKey("author_style", if (element.author.isNullOrEmpty()) "style=\" display: none; \"" else "")
    }

    override val type: String = "quote"

    override fun getResourceSpecialPath(type: String): String {
       return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS){
            super.getResourceSpecialPath(type)
        }else{
            DiscoTemplateBasedHtmlBuilder.DISCO_PATH
        }
    }

    override fun getTemplateName(element: DomainArticleElement): String {
        // Only PROMETHEUS switches templates for a missing author. Other groups keep element.type
        // and hide the author through author_style instead.
        if(element.author.isNullOrEmpty() && unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS){
            return "quote-no-author"
        }
        return element.type
    }
}
