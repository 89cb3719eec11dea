/*
 * Defines the contract shared by element builders. type names the element kind handled, init
 * resets per-run state, isElementValid filters elements (accepting all by default), and build
 * returns the element's HTML.
 */
package ch.valneza.unitystory.domain.elements.builders

import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unitystory.domain.model.DomainArticleElement

interface HtmlBuilder {

    val type: String

    fun init() = Unit

    fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean = true

    @WorkerThread
    fun build(
            element: DomainArticleElement,
            positionInParent: Int,
            @WorkerThread
            elementsCallback: (List<DomainArticleElement>?) -> String
    ): String?
}
