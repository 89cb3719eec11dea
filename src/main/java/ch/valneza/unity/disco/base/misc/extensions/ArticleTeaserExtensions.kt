/*
 * Walks a feed in order and stamps each valid article teaser with a cell type and the title of its
 * section. A running position, reset at every section item, and the section's layout together pick
 * an entry from the layout mapping. The result is then narrowed to one of five known cell types.
 */
package ch.valneza.unity.disco.base.misc.extensions

import ch.valneza.unity.disco.base.model.LayoutMappingModel
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.ExternalLinkTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.misc.extensions.model.isAdvertisment

/**
 * Assigns a cell type to every valid article teaser, based on the layout of the preceding section
 * and the teaser's position within that section.
 */
fun Collection<FeedItem>.setDiscoCellsTypes(
  layoutMappingModel: Map<String, LayoutMappingModel.LayoutMappingContent>
) {
  // Both values carry across the loop, so teasers before the first section item get a null section
  // title.
  var lastCellType: SectionItem? = null
  var smallCellsRowCount = 0

  forEach { feedItem ->
    if (feedItem is ArticleTeaser) {
      // Skipped teasers do not advance the position, so they leave no gap in the numbering.
      if (!ArticleUtils.isValidType(feedItem.type) || feedItem.isAdvertisment()) return@forEach
      feedItem.cellType = getFeedCellType(layoutMappingModel, lastCellType, smallCellsRowCount)
      feedItem.parentSectionTitle = lastCellType?.title

      ++smallCellsRowCount
    } else if (feedItem is ExternalLinkTeaser) {
      ++smallCellsRowCount
    } else if (feedItem is SectionItem) {
      smallCellsRowCount = 0
      lastCellType = feedItem
    }
  }
}

private fun getFeedCellType(
  layoutMappingModel: Map<String, LayoutMappingModel.LayoutMappingContent>,
  lastCellType: SectionItem?, smallCellsRowCount: Int
): String {
  // Falls back to the "default" entry when the section's layout has no mapping. Example:
  // positionMatching [big, regular] at position 2 yields defaultAfter, or "minimal" if that is
  // null, and "minimal" then becomes "small".
  val cellType = if (layoutMappingModel.containsKey(lastCellType?.layout))
    layoutMappingModel[lastCellType?.layout]
  else
    layoutMappingModel["default"]
  val positionMatching = cellType?.positionMatching
  return when {
      positionMatching != null && positionMatching.size > smallCellsRowCount -> positionMatching[smallCellsRowCount]
      cellType != null -> cellType.defaultAfter ?: "minimal"
      else -> "minimal"
  }.getValidLayoutCellType()
}

private fun String.getValidLayoutCellType(): String = when (this) {
  "big" -> "big"
  "regular" -> "regular"
  "simple" -> "simple"
  "panorama" -> "panorama"
  else -> "small"
}
