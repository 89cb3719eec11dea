/*
 * Base for HTML builders that read element templates from assets. The template name defaults to
 * the element type. The file path is unityStoryTemplates, then the subclass's special path, then
 * story-fragment-<type>.html with the type lowercased in Locale.US, which keeps the name
 * independent of the device locale. Templates are fetched through TemplateCache with the
 * application context.
 */
package ch.valneza.unitystory.misc.util

import android.content.Context
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement
import java.util.Locale

/**
 * Intended to be a generic based class which represents HTML builder that use template based resources.
 * To build a "special" template one should override the method [getResourceSpecialPath].
 *
 * @see getResourceSpecialPath
 */
abstract class TemplateBasedHtmlBuilder(ctx: Context) : HtmlBuilder {
    var context: Context

    open fun getResourceSpecialPath(type: String): String {
        return ""
    }

    open fun getTemplateName(element: DomainArticleElement): String = element.type

    override fun init() {
        super.init()
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        return super.isElementValid(element, article)
    }

    internal fun loadArticleElementTemplate(type: String): String {
        // An empty type returns an empty string without reading assets, and a null result from
        // TemplateCache also becomes an empty string. For example, type Quote with the path /disco
        // reads unityStoryTemplates/disco/story-fragment-quote.html.
        return if (type.isEmpty()) "" else {
            val resourceSpecialPath = getResourceSpecialPath(type)
            val elementTemplateName =
                TemplateCache.loadTemplate(context, "unityStoryTemplates" + resourceSpecialPath + "/story-fragment-${type.lowercase(Locale.US)}.html")
                ?: ""
            return elementTemplateName
        }
    }

    internal fun loadArticleElementTemplate(element: DomainArticleElement): String {
        return loadArticleElementTemplate(getTemplateName(element))
    }

    init {
        this.context = ctx.getApplicationContext()
    }
}
