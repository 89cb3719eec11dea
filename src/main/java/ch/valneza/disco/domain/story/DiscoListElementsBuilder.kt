/*
 * Renders article elements to HTML through the inherited ElementListBuilder, so callers that hold
 * only a list of elements need no article of their own.
 */
package ch.valneza.disco.domain.story

import android.content.Context

import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.base.config.UnityTargetConfig
import ch.valneza.unitystory.domain.elements.ElementListBuilder
import ch.valneza.unitystory.domain.elements.builders.HtmlBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement

import javax.inject.Inject

class DiscoListElementsBuilder @Inject constructor(
    context: Context,
    unityTargetConfig: UnityTargetConfig,
    elementHandlers: Set<@JvmSuppressWildcards HtmlBuilder>
) : ElementListBuilder(context, unityTargetConfig, elementHandlers) {

    fun produceHtmlFromElements(elements: List<DomainArticleElement>?): StringBuilder {
        // Placeholder article whose only non-null field is an empty string, because the parent
        // overload requires an article.
        val article = UnityArticle(null, null, null, null, null, "", null)
        // A null elements list is passed on to the parent unchanged.
        return produceHtmlFromElements(elements, article, false, true)
    }
}
