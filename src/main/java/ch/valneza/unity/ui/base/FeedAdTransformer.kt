/*
 * Ad-insertion hooks for article feeds whose defaults change nothing: both insertion methods
 * return lastAdPos as given and leave items untouched. The two crass helpers delegate to
 * ArticleItem extensions, with PROMETHEUS as the default tenant group.
 */
package ch.valneza.unity.ui.base

import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.ui.base.config.UnityTenantsGroup
import ch.valneza.unity.ui.misc.extensions.model.getCrassTeaserPos
import ch.valneza.unity.ui.misc.extensions.model.isCrassAd

interface FeedAdTransformer {

    fun insertAdsIfNeeded(
        firstPage: Boolean,
        items: MutableList<ArticleItem>,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int,
        countOfArticlesInSection: Int
    ) = lastAdPos

    fun processAdFeedPlaceholder(
        item: ArticleItem,
        adPath: String?,
        category: String,
        lastSection: ArticleItem?,
        lastAdPos: Int
    ) = lastAdPos

    /**
     * A null item goes straight to the extension, which takes a nullable receiver.
     */
    fun getCrassTeaserPos(item: ArticleItem?, unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS) =
        item.getCrassTeaserPos(unityTenantsGroup)

    fun isCrassAd(item: ArticleItem?, unityTenantsGroup: UnityTenantsGroup = UnityTenantsGroup.PROMETHEUS) =
        item.isCrassAd(unityTenantsGroup)
}
