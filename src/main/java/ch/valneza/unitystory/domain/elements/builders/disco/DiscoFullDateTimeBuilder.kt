/*
 * Renders a full date and time element by filling the date key of the element's template with
 * element.date.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoFullDateTimeBuilder @Inject constructor(val ctx: Context) : DiscoTemplateBasedHtmlBuilder(ctx) {

    override val type = "full-date-time"

    @WorkerThread
    override fun build(
        element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        // Only the date key is filled; positionInParent and elementsCallback are not used.
        return loadArticleElementTemplate(element)
            .replaceKey("date", element.date)

    }
}
