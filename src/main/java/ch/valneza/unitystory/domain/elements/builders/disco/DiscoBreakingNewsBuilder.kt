/*
 * Renders the breaking-news element by filling the template's breakingnews key with a span that
 * holds the localized "Eilmeldung" string; none of the element's own fields are used.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoBreakingNewsBuilder @Inject constructor(val ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int,
                       elementsCallback: (List<DomainArticleElement>?) -> String
    ) = loadArticleElementTemplate(element).replaceKey("breakingnews", buildHtml(ctx.getUnityString("Eilmeldung")))

    /**
     * Wraps the given title in a breakingnewstext span, and the title is inserted verbatim into
     * the markup.
     */
    fun buildHtml(breakingNewsTitle: String)
            = """<span class="breakingnewstext">$breakingNewsTitle</span>"""

    override val type: String
        get() = "breakingnews"
}
