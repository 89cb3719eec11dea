/*
 * Fills the header template from fields of one element, several of them under differently named
 * keys: htmlText becomes upperLine, quote becomes title and url becomes lead. Child items are not
 * rendered, and elementsCallback goes unused.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.domain.misc.extensions.getUnityString
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import java.util.Locale
import javax.inject.Inject

class HeaderBuilder @Inject constructor(
    ctx: Context
) : TemplateBasedHtmlBuilder(ctx) {

    override val type: String = "header"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        @WorkerThread
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? =
        loadArticleElementTemplate(element)
            .replaceKey("upperLine", element.htmlText?.uppercase(Locale.US))
            .replaceKey("date", element.date)
            .replaceKey("title", element.quote)
            .replaceKey("lead", element.url)
            .replaceKey(
                "authorsDisplay",
                if (element.author?.isNotEmpty() == true) "inline" else "none"
            )
            .replaceKey("from", context.getUnityString("from"))
            .replaceKey("names", element.author)
            .replaceKey("width", element.width)
            .replaceKey("imagesHtml", element.imagesHtml)
}
