/*
 * Adapts the base ad builder for disco articles by shifting every ad index down by one. The ad at
 * shifted index 0 gets a wideboard unit chosen from the article's main category path.
 */
package ch.valneza.unitystory.domain.elements.builders.disco

import android.content.Context
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unitystory.domain.elements.builders.AdBuilder
import ch.valneza.unitystory.domain.model.DomainArticleElement
import javax.inject.Inject

class DiscoAdBuilder @Inject constructor(ctx: Context) : AdBuilder(ctx) {

    override fun getAdIndex(domainArticleElement: DomainArticleElement): Int {
        // ad indices here are one lower than in the base builder
        return super.getAdIndex(domainArticleElement) - 1
    }

    /**
     * For example, an element with base index 1 gets index 0 here and receives the wideboard id.
     * Any other index keeps the base unit id, and the path is null when content or meta is
     * missing.
     */
    override fun getAdUnitId(element: DomainArticleElement, article: UnityArticle): String {

        if (getAdIndex(element) == 0) {
            val mainCategoryFullUrlPath = article.content?.meta?.mainCategoryFullUrlPath
            return UnityAdViewModel.getWideboardAdId(mainCategoryFullUrlPath)

        } else {
            return super.getAdUnitId(element, article)
        }
    }
}
