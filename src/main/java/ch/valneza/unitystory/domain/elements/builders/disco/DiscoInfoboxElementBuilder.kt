/*
 * Renders infobox elements by handing a copy of each one to DiscoContainerBuilder and returning
 * its build result as is.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.util.DiscoTemplateBasedHtmlBuilder
import javax.inject.Inject

class DiscoInfoboxElementBuilder @Inject constructor(
    ctx: Context,
    val discoContainerBuilder: DiscoContainerBuilder
) : DiscoTemplateBasedHtmlBuilder(ctx) {

    /**
     * Rejects elements whose infoboxContent is null or empty.
     */
    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {

        return !element.infoboxContent.isNullOrEmpty()
    }

    override val type = "infobox"

    @WorkerThread
    override fun build(
        element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? {

        // The copy holds a new ArrayList with the same infobox items, so changes to that list
        // leave the original element's list untouched.
        return discoContainerBuilder.build(
            element.copy(
                infoboxContent = ArrayList<DomainArticleElement>().apply {
                    element.infoboxContent?.let { addAll(it) }
                }
            ),
            positionInParent,
            elementsCallback
        )

    }
}
