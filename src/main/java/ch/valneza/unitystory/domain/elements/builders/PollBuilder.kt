/*
 * Renders a poll element. isElementValid admits only elements with a non-null question and at
 * least one answer. build passes the element, the callback that renders child elements and the
 * loaded "container-poll" template to PollsHandlingHelper, and returns whatever that helper
 * produces.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context

import androidx.annotation.WorkerThread

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.elements.builders.helper.PollsHandlingHelper
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder

import javax.inject.Inject

class PollBuilder @Inject constructor(
        ctx: Context,
        private val pollsHandlingHelper: PollsHandlingHelper
) : TemplateBasedHtmlBuilder(ctx) {

    override val type: String = "poll"

    /**
     * Null and empty answer lists are both rejected, but the question only has to be non-null, so
     * an empty question still passes.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean =
            !element.answers.isNullOrEmpty() && element.question != null

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String): String =
            pollsHandlingHelper.handlePolls(element, elementsCallback, loadArticleElementTemplate("container-poll"))
}
