/*
 * Produces the HTML for ad slots in an article. isElementValid decides whether an ad element is
 * kept, and as a side effect stores its ad unit id on the element. build then fills the adview
 * template, using the element's position as the slot id. The ad unit id comes from the element's
 * ads index and the article's main category path; both lookups are open so subclasses can change
 * them.
 */
package ch.valneza.unitystory.domain.elements.builders

import android.content.Context
import androidx.annotation.WorkerThread
import ch.valneza.unity.sdk.model.data.UnityArticle
import ch.valneza.unity.ui.feature.ads.UnityAdViewModel
import ch.valneza.unitystory.domain.model.DomainArticleElement
import ch.valneza.unitystory.misc.extensions.replaceKey
import ch.valneza.unitystory.misc.util.TemplateBasedHtmlBuilder
import javax.inject.Inject

open class AdBuilder @Inject constructor(ctx: Context) : TemplateBasedHtmlBuilder(ctx) {

    @WorkerThread
    override fun build(element: DomainArticleElement, positionInParent: Int, elementsCallback: (List<DomainArticleElement>?) -> String): String? {
        return loadArticleElementTemplate(element)
                .replaceKey("id", positionInParent.toString())
    }

    override val type: String = "ad"

    override fun getTemplateName(element: DomainArticleElement): String = "adview"

    override fun isElementValid(element: DomainArticleElement, article: UnityArticle): Boolean {
        // An ad is kept only when ads are enabled, the element is available and the article has a
        // main category path; in every other case it returns false and adUnitId stays unchanged.
        return when (article.isAdsEnabled && element.isAvailable()) {
            true -> {
                val categoryPath = article.content?.meta?.mainCategoryFullUrlPath
                when {
                    categoryPath != null -> {
                        element.adUnitId = getAdUnitId(element, article)
                        true
                    }
                    else -> false
                }
            }
            else -> false
        }
    }

    /**
     * The index and category path are passed on together with fixed null and true arguments.
     */
    open fun getAdUnitId(element: DomainArticleElement, article: UnityArticle): String = UnityAdViewModel.getRectangleAdId(
            getAdIndex(element),
            article.content?.meta?.mainCategoryFullUrlPath,
            null,
            true
    )

    /**
     * Returns which ad must be viewed on the desired position
     */
    open fun getAdIndex(articleElement: DomainArticleElement) = articleElement.adsIndex
}
