/*
 * Renders an agency credit by filling the element's author into the agency template. The template
 * folder depends on the tenant group in UnityTargetConfig.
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

class AgencyBuilder @Inject constructor(
        ctx: Context,
        val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String): String? {
        return loadArticleElementTemplate(element)
                .replaceKey("agency-names", element.author)
    }

    override val type: String = "agency"

    override fun getResourceSpecialPath(type: String): String {
        // PROMETHEUS tenants keep the base class path for this type; every other tenant group uses
        // DISCO_PATH instead.
        return if(unityTargetConfig.unityTenantsGroup == UnityTenantsGroup.PROMETHEUS){
            super.getResourceSpecialPath(type)
        }else DiscoTemplateBasedHtmlBuilder.DISCO_PATH
    }
}
