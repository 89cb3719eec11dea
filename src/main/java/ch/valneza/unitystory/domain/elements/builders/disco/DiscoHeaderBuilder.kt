/*
 * Renders an article header from the element's template. build fills style suffixes, title, lead,
 * avatars and author names. It takes the time line from getTimeElement, which joins smaller
 * templates for published time, update time or a live update note.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoHeaderBuilder @Inject constructor(
    val ctx: Context,
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override val type = "header"

    /**
     * Three cases: not live with a non-empty updateDate gives published plus updated time, with
     * the indicator hidden by display:none unless isUpdateIndicatorVisible; not live without one
     * gives published time only; live gives the localized UpdateLater note before published time.
     * isLive null counts as not live.
     */
    private fun getTimeElement(
        element: DomainArticleElement,
    ) = if (element.isLive != true) {
        if (element.updateDate?.isNotEmpty() == true) {
            loadArticleElementTemplate("time-published").replaceKey("date", element.date) +
                    loadArticleElementTemplate("time-updated")
                        .replaceKey("updated_at", element.updateDate)
                        .replaceKey("indicator_visibility", if (element.isUpdateIndicatorVisible) "" else "display:none;")
        } else {
            loadArticleElementTemplate("time-published").replaceKey("date", element.date)
        }
    } else {
        loadArticleElementTemplate("update-follows").replaceKey("update_follows", ctx.getUnityString("UpdateLater")) +
                loadArticleElementTemplate("time-published").replaceKey("date", element.date)
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        // The title key takes element.quote and the lead key takes element.url. Null or empty
        // imagesHtml hides avatars. An authorsCount of 2 or more sets multiple. The author area
        // stays inline for opinion pieces even without a name.
        return loadArticleElementTemplate(element)
            .replaceKey("premium", if (element.isPremium == true) "-premium" else "")
            .replaceKey("commentary", if (element.isCommentary || element.isOpinion) "-commentary" else "")
            .replaceKey("titleheader", if (!element.htmlText.isNullOrEmpty()) "<span class=\"titleheader\">${element.htmlText}</span>" else "")
            .replaceKey("title", element.quote)
            .replaceKey("lead", element.url)
            .replaceKey("avatarsDisplay", if (element.imagesHtml.isNullOrEmpty()) "none" else "inline-flex")
            .replaceKey("avatars", if (element.imagesHtml.isNullOrEmpty()) "" else element.imagesHtml ?: "")
            .replaceKey("multiple-authors", if (element.authorsCount > 1) "multiple" else "")
            .replaceKey("authorsDisplay", if (element.author.isNullOrEmpty() && !element.isOpinion) "none" else "inline")
            .replaceKey("names", element.author)
            .replaceKey("time", getTimeElement(element))

    }
}
