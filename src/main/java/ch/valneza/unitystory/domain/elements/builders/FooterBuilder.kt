/*
 * Renders a footer by loading its template and inserting the HTML that the caller's
 * elementsCallback produces for the element's child items. The callback does the recursive
 * rendering, so this builder only wraps its output.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

class FooterBuilder @Inject constructor(
    ctx: Context,
    val unityTargetConfig: UnityTargetConfig
) : TemplateBasedHtmlBuilder(ctx) {

    override val type: String = "footer"

    @WorkerThread
    override fun build(
        element: DomainArticleElement,
        positionInParent: Int,
        @WorkerThread
        elementsCallback: (List<DomainArticleElement>?) -> String
    ): String? =
        loadArticleElementTemplate(element)
            .replaceKey("html", elementsCallback(element.items))

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        val items = element.items
        // A footer with null or empty items is reported invalid, because it would have no children
        // to insert into the html key.
        return items != null && items.isNotEmpty()
    }
}
