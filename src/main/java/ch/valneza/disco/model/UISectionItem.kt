/*
 * Wraps a SectionItem with the display state a feed list needs. It decides whether an older feed
 * item shows the same content, and it marks special layouts by the section's layout string.
 */
package ch.valneza.disco.model

import ch.valneza.disco.model.domain.DomainCategoryItem
import ch.valneza.unity.sdk.model.domain.SectionItem

data class UISectionItem(
    var sectionModel: SectionItem,
    var categoryItem: DomainCategoryItem? = null,
    var isAboveLine: Boolean = false,
    var sectionSubtitle: String? = null,
    var isCollapsed: Boolean = false,
    var pointerCategoryID: String? = null,
    var isUserLoggedIn: Boolean = false,
    var isNoPadding: Boolean? = false,
    var doesNotImpactOnCollapseLogic: Boolean = false,
    var sectionIndex: Int? = null,
    var trackingTitle: String? = null
) : DiscoFeedItem() {

    /**
     * Returns false for any other DiscoFeedItem subtype. Otherwise it compares only login,
     * padding, collapse-impact and tracking title, plus the section's own check, so a change to
     * categoryItem, subtitle, isCollapsed, pointerCategoryID or sectionIndex alone still counts as
     * the same content.
     */
    override fun areContentTheSame(oldItem: DiscoFeedItem): Boolean {
        return if (oldItem is UISectionItem)
            oldItem.isUserLoggedIn == isUserLoggedIn
                    && oldItem.isNoPadding == isNoPadding
                    && oldItem.doesNotImpactOnCollapseLogic == doesNotImpactOnCollapseLogic
                    && oldItem.trackingTitle == trackingTitle
                    && oldItem.sectionModel.areContentTheSame(sectionModel)
        else false
    }

    val isDasMagazin get() = sectionModel.layout == "dasMagazin"

    val isZueritipp get() = sectionModel.layout == "zueriTipp"

    /**
     * True when layout exactly matches either of the two case-sensitive strings above.
     */
    val isSpecialCategory get() = isDasMagazin || isZueritipp

}
