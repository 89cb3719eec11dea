/*
 * Turns a list of article elements into one HTML string. Each element goes to the HtmlBuilder
 * registered for its type, or to a GenericBuilder when no builder matches. produceHtmlFromElements
 * can reset every builder through init, drops offline-invalid types when not online, and calls
 * processElement with each element's index. Nested content goes through a callback that re-enters
 * produceHtmlFromElements with reInit false, so builder state lasts for the whole top-level
 * render.
 */
package ch.valneza.unitystory.domain.elements

import android.content.Context
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.domain.elements.builders.GenericBuilder
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement

open class ElementListBuilder(val context: Context,
                              val unityTargetConfig: UnityTargetConfig,
                              elementHandlers: Set<@JvmSuppressWildcards HtmlBuilder> ) {

    private val genericBuilder = GenericBuilder(unityTargetConfig, context)

    /**
     * If two handlers report the same type, associateBy keeps the last one the set yields.
     */
    private val builders: Map<String, HtmlBuilder> = elementHandlers.associateBy {
        buildHandler -> buildHandler.type
    }
    /**
     * Element types that are only rendered in online mode
     */
    companion object {
        fun isNotValidForOffline(type: String?): Boolean {
            return type == "ad" ||
                    type == "slideshow" ||
                    type == "embed" ||
                    type == "livestream" ||
                    type == "video" ||
                    type == "videocms" ||
                    type == "comments-iframe" ||
                    type == "newsletter" ||
                    type == "comments-button" ||
                    type == "reader-feedback" ||
                    type == "story-footer"
        }
    }
    fun processElement(element: DomainArticleElement,
                       article: UnityArticle,
                       position: Int = 0,
                       html: StringBuilder,
                       displayInOnlineMode: Boolean)  {


        if (!displayInOnlineMode) {
            // This repeats the filter in produceHtmlFromElements, so direct calls to
            // processElement also skip offline-invalid types.
            if (isNotValidForOffline(element.type)) {
                return
            }
        }

        // The element is changed in place: it gets the article id and, if it has a style, the
        // article's default teaser style name.
        element.articleId = article.id
        element.style?.teaserStyle = article.content?.meta?.teaser?.default?.styles?.name

        (builders[element.type] ?: genericBuilder).run {
            // When a builder rejects the element, it adds nothing. return@run leaves only the run
            // block.
            if (!isElementValid(element, article)) return@run

            html.append(this.build(element, position, elementsCallback = { elements ->
                this@ElementListBuilder.produceHtmlFromElements(elements, article, displayInOnlineMode, false).toString()
            }))
        }
    }


    fun produceHtmlFromElements(elements: List<DomainArticleElement>?,
                               article: UnityArticle,
                               onlineMode: Boolean,
                               reInit : Boolean = true): StringBuilder {

        val html = StringBuilder()

        if (reInit) builders.values.forEach {
            it.init()
        }
        // filter offline
        val newElements = if (onlineMode) {
            elements
        } else {
            // Offline example: types text, video, image become text, image. The indices passed on
            // are then 0 and 1, not 0 and 2.
            elements?.filter {article -> !isNotValidForOffline(article.type) }
        }
        newElements?.forEachIndexed { index, element ->
            processElement(element, article, index, html,onlineMode)
        }
        return html
    }
}
