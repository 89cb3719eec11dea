/*
 * Renders list elements. Each list item's nested elements go through elementsCallback and are
 * wrapped in li tags in listItems order. The joined items are then placed inside a ul or ol
 * wrapper chosen by listType, and that fragment fills the htmlText key of the element template.
 * The template is looked up by a name combining listType and type, from a path that depends on the
 * tenant group.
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

class ListBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    /**
     * The escaped dollar signs keep $htmlText$ as literal text rather than a Kotlin string
     * template; build fills it through replaceKey. Any other listType, null included, yields an
     * empty wrapper with no marker, so the rendered items have nowhere to go.
     */
    private fun getListTemplateByType(element: DomainArticleElement) = when {
        element.listType == "unordered" -> "<ul>\$htmlText\$</ul>"
        element.listType == "ordered" -> "<ol class=\"listNumberText\">\$htmlText\$</ol>"
        else -> ""
    }
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        // The comparison with true makes a null listItems invalid, the same as an empty one.
        return element.listItems?.isNotEmpty() == true

    }

    override val type = "list"

    /**
     * listType "ordered" with type "list" gives "ordered-list"; a null listType interpolates as
     * "null-list".
     */
    override fun getTemplateName(element: DomainArticleElement) = "${element.listType}-${element.type}"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        val bulletPointBuilder = StringBuilder()

        element.listItems?.forEach { listItem ->
            val builderText = elementsCallback.invoke(listItem.items)
            bulletPointBuilder.append("<li>"+builderText+"</li>")
        }
        // The wrapper is filled first, and the whole ul/ol fragment then replaces htmlText in the
        // loaded template.
        val listTemplate: String = getListTemplateByType(element)
        val htmlText:String = bulletPointBuilder.toString()
        val stringListItems:String = listTemplate.replaceKey("htmlText", htmlText)
        var template: String = loadArticleElementTemplate(element)
        template = template.replaceKey("htmlText", stringListItems)

        return template
    }

    /**
     * PROMETHEUS uses the parent's resource path; all other groups use the Disco path.
     */
    override fun getResourceSpecialPath(type: String): String {
        return if(unityTargetConfig.unityTenantsGroup==UnityTenantsGroup.PROMETHEUS){
            super.getResourceSpecialPath(type)
        } else {
            DiscoTemplateBasedHtmlBuilder.DISCO_PATH
        }
    }
}
