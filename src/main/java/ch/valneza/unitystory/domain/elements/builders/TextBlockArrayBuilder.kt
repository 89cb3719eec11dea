/*
 * Renders a container element. The caller-supplied elementsCallback turns its child items into
 * HTML, which is placed under the html key of the element's template. Outside the TWELVE_APP
 * tenants group, an element needs at least one child to be valid. Templates come from the base
 * path for PROMETHEUS and from DiscoTemplateBasedHtmlBuilder.DISCO_PATH for every other group.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class TextBlockArrayBuilder @Inject constructor(
    ctx: Context, val unityTargetConfig: UnityTargetConfig
): TemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String): String? {
        return loadArticleElementTemplate(element)
            .replaceKey("html", elementsCallback.invoke(element.items))
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
       // TWELVE_APP accepts even a null or empty item list, and build then passes that list to the
       // callback as it is.
       return !element.items.isNullOrEmpty() || unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.TWELVE_APP
    }

    override fun getResourceSpecialPath(type: String): String {
        return if (unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS){
            super.getResourceSpecialPath(type)
        }else{
            DiscoTemplateBasedHtmlBuilder.DISCO_PATH
        }
    }

    override val type: String = "textBlockArray"
}
