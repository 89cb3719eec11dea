/*
 * Renders every infobox in the article's metadata by wrapping the output of an ElementListBuilder
 * in a cached infobox template. It then appends the result to the shared StringBuilder.
 */
package ch.valneza.unitystory.domain.elements

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache

object InfoboxBuilder {

    /**
     * Build infobox
     */
    fun build(article: UnityArticle, html: StringBuilder, htmlAssembler: ElementListBuilder, onlineMode: Boolean) {
        // If content, meta or the infobox list is null, nothing is appended; otherwise boxes are
        // appended in list order.
        article.content?.meta?.infobox?.forEach {
            html.append(buildHtml(article, it, htmlAssembler, onlineMode))
        }
    }

    private fun buildHtml(article: UnityArticle, box: UnityArticle.StoryInfobox, htmlAssembler: ElementListBuilder, onlineMode: Boolean): String {
        // A missing template falls back to an empty string before the box's rendered elements are
        // put in for the html key.
        return TemplateCache.loadTemplate(htmlAssembler.context, "UnityInfoboxTemplate.html").orEmpty()
                .replaceKey("html", htmlAssembler.produceHtmlFromElements(box.content?.elements?.toDomainList(), article, onlineMode).toString())
    }
}
