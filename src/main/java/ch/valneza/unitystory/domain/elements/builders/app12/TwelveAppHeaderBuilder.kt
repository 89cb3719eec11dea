/*
 * Fills the twelve-app header template from one element. htmlText becomes an optional title-header
 * span, quote goes into title, url into lead and author into names, and author together with
 * isOpinion decides whether the author line is visible.
 */
package ch.valneza.unitystory.domain.elements.builders.app12

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TwelveAppTemplateBasedHtmlBuilder
import javax.inject.Inject

class TwelveAppHeaderBuilder @Inject constructor(val ctx: Context) : TwelveAppTemplateBasedHtmlBuilder(ctx) {

    override val type: String
        get() = "header"

    /**
     * A null or empty htmlText leaves titleheader empty instead of producing an empty span. The
     * author line is hidden only when author is empty and the element is not an opinion, so an
     * opinion with no author still shows it inline.
     */
    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String) =
            loadArticleElementTemplate(element)
                    .replaceKey("titleheader", if (element.htmlText.isNullOrEmpty()) {
                        ""
                    } else {
                        "<span class=\"titleheader\">${element.htmlText}</span>"
                    })
                    .replaceKey("title", element.quote)
                    .replaceKey("lead", element.url)
                    .replaceKey("authorsDisplay",
                            if (element.author.isNullOrEmpty() && !element.isOpinion)
                                "none"
                            else
                                "inline"
                    )
                    .replaceKey("names", element.author)

}
