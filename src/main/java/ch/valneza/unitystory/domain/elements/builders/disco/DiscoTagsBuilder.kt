/*
 * Renders an article's tag list as HTML. Each tag fills a copy of the "tag" item template, the
 * copies are joined in order, and the result goes into the "tags" section template under a
 * localized title.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoTagsBuilder @Inject constructor(
    val ctx: Context,
) : DiscoTemplateBasedHtmlBuilder(ctx) {
    override val type: String get() {
        return "tags"
    }

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        val tags = element.tags
        // Tags must be non-null and non-empty, so a story without tags gets no section.
        return tags != null && tags.isNotEmpty()
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String {
        val html = loadArticleElementTemplate(type)
        val tagHtml = loadArticleElementTemplate("tag")
        val sb = StringBuilder()
        element.tags?.forEach { value ->
            var curTagHtml = tagHtml
            var imageHtml = ""
            // An image tag is added only when the tag has an image, and its src uses
            // tagImageSmallImage rather than image itself. Otherwise the tagImage key is filled
            // with an empty string.
            if (value.image != null) {
                imageHtml = "<img class=\"TagImage\" src=\"" + value.tagImageSmallImage + "\">"
            }
            curTagHtml = curTagHtml.replaceKey("tagImage", imageHtml)
            curTagHtml = curTagHtml.replaceKey("tagName", value.name)
            curTagHtml = curTagHtml.replaceKey("tagFeed", value.feed)
            sb.append(curTagHtml)
        }

        return html.replaceKey("article_tags_section_title", ctx.getUnityString("StoryTagsTitle"))
            .replaceKey("tags", sb.toString())
    }

}
