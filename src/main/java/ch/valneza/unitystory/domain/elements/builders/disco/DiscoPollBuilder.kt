/*
 * Renders a poll element as HTML for a Disco article. The validity check admits only elements that
 * carry a question and at least one answer. Building hands the element, the nested-element
 * callback and the loaded "container-poll" template to DiscoPollsHandlingHelper.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.disco.helpers.DiscoPollsHandlingHelper
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder

import javax.inject.Inject

class DiscoPollBuilder @Inject constructor(
    ctx: Context,
    private val pollsHandler: DiscoPollsHandlingHelper
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        return !element.answers.isNullOrEmpty() && element.question != null
    }

    override val type: String get() {
        return "poll"
    }

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {
        // The template is read on every build call, and the helper's return value becomes the
        // builder's output unchanged.
        return pollsHandler.handlePolls(
            element = element,
            elementsCallback = elementsCallback,
            template = loadArticleElementTemplate("container-poll")
        )
    }

}
