/*
 * Renders an article's meta infoboxes as static HTML. build wraps all boxes in a single div.
 * buildHtml fills a cached template for each box with its title and with its content, which is
 * rendered through the shared ElementListBuilder.
 */
package ch.valneza.unitystory.domain.elements

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.extensions.toDomainList
import ch.valneza.unitystory.misc.util.TemplateCache

object DiscoInfoboxBuilder {
    /**
     * Each content element is given a new infobox element as its parent before rendering. A
     * missing template falls back to an empty string.
     */
    private fun buildHtml(article: UnityArticle, box : UnityArticle.StoryInfobox, htmlAssembler: ElementListBuilder,onlineMode:Boolean) : String{
        val infoBoxElement  = DomainArticleElement("infobox")
        val content = box.content?.elements?.toDomainList()
        content?.forEach{
            it.parentUnityArticle = infoBoxElement
        }
        return (TemplateCache.loadTemplate(htmlAssembler.context,"unityStoryTemplates/disco/story-static-infobox.html") ?: "")
            .replaceKey("html",htmlAssembler.produceHtmlFromElements(content, article, onlineMode).toString())
            .replaceKey("title",box.title?:"")

    }
    fun build(article: UnityArticle,
              html: StringBuilder,
              htmlAssembler: ElementListBuilder,onlineMode:Boolean) {
        // A null or empty infobox list adds nothing to html, not even the wrapper div.
        if (article.content?.meta?.infobox.isNullOrEmpty())
            return
        val builder = StringBuilder().also {
            it.append("<div class=\"staticinfoboxes\">")
        }
        article.content?.meta?.infobox?.forEach {
            builder.append(buildHtml(article, it, htmlAssembler, onlineMode))
        }
        // The closing tag is appended only after every box, so all boxes share one wrapper.
        html.append(builder.append("</div>"))
    }
}
