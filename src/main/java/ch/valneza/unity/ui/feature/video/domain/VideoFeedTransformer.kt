/*
 * Prepares video feed lists for display through the FeedTransformer contract. transform filters
 * raw article items, groupCategory folds the teasers that follow a carousel section into one
 * SectionContent, and setCellsType marks each teaser as a big or small cell. On tablets the cells
 * follow a repeating pattern of one big cell and three small ones.
 */
package ch.valneza.unity.ui.feature.video.domain

import ch.valneza.unity.domain.usecases.app.DeviceConfiguration
import ch.valneza.unity.sdk.model.data.ArticleItem
import ch.valneza.unity.sdk.model.domain.ArticleTeaser
import ch.valneza.unity.sdk.model.domain.FeedItem
import ch.valneza.unity.sdk.model.domain.SectionContent
import ch.valneza.unity.sdk.model.domain.SectionItem
import ch.valneza.unity.ui.base.FeedTransformer
import ch.valneza.unity.ui.feature.articles.misc.ArticleUtils
import ch.valneza.unity.ui.feature.articles.model.ArticlesLoadingParameters

class VideoFeedTransformer(
    private val configuration: DeviceConfiguration,
    private val filter: Boolean = true,
) : FeedTransformer {

    /**
     * Example: carousel section S, teasers A and B, plain section T, teaser C gives S,
     * SectionContent(A, B), T, C.
     */
    override fun groupCategory(posts: List<FeedItem>): List<FeedItem> {
        // An empty input is returned as the same list.
        if (posts.isEmpty()) return posts
        val items = mutableListOf<FeedItem>()
        // Collects all top stories items
        var topStories: ArrayList<FeedItem>? = null

        for (post in posts) {
            // A section item closes the current group of collected teasers
            if (post is SectionItem) {
                // An empty group is not emitted, so a carousel section directly followed by
                // another section yields no SectionContent.
                if (topStories != null && topStories.isNotEmpty()) {
                    items.add(SectionContent(items = topStories))
                }

                // A carousel section starts collecting the following teasers
                if (post.articleTeaser?.layout == "carousel") {
                    items.add(post)
                    topStories = ArrayList()
                } else {
                    items.add(post)
                    topStories = null
                }
                // Add item to top stories array if it is article item
            } else if (post is ArticleTeaser) {
                if (topStories != null) {
                    topStories.add(post)
                } else {
                    items.add(post)
                }
            } else {
                // Any other item type also closes the open group and stops collecting, so teasers
                // after it are added one by one.
                if (topStories != null && topStories.isNotEmpty()) {
                    items.add(SectionContent(items = topStories))
                }
                items.add(post)
                topStories = null
            }
        }
        // A group still open at the end of the list is flushed here.
        if (topStories != null && topStories.isNotEmpty()) {
            items.add(SectionContent(items = topStories))
        }
        return items
    }

    override fun transform(
        parameters: ArticlesLoadingParameters,
        start: Int,
        posts: List<ArticleItem>
    ): List<ArticleItem> {
        val items = mutableListOf<ArticleItem>()
        posts.forEach {
            when {
                // With filtering on, only valid video-list items and section items are kept, and
                // each kept item has its category overwritten with the request URL.
                filter && (ArticleUtils.isValidVideoListType(it) || ArticleUtils.isSectionType(it)) -> {
                    it.category = parameters.url
                    items.add(it)
                }

                // With filtering off, every non-section item is kept, and sections are kept only
                // when showTitle converts to true.
                !filter && (!it.isSection || it.showTitle.toBoolean()) -> {
                    items.add(it)
                }

                else -> {}
            }
        }
        return items
    }

    override fun setCellsType(list: Collection<FeedItem>, parameters: ArticlesLoadingParameters?) {
        // On phones every teaser is big.
        val isTablet = configuration.isTablet
        var prevCellType = ""
        var position: Int
        var smallItemCount = 0

        for (post in list) {
            if (post is ArticleTeaser) {
                if (isTablet) {
                    position = smallItemCount
                    when {
                        // Trace on a tablet: teaser 1 has position 0 and no previous cell, so it
                        // is big. Teasers 2 to 4 are small at positions 0 to 2. Teaser 5 reaches
                        // position 3 after a small cell, so it is big, and the cycle repeats.
                        // Items that are not teasers neither reset nor advance the count.
                        prevCellType != "big" && (position == 0 || position == 3) -> {
                            post.cellType = "big"
                            prevCellType = "big"
                            // A big cell starts a new row of small cells
                            smallItemCount = 0
                        }

                        else -> {
                            post.cellType = "small"
                            prevCellType = "small"
                            post.smallCellPositionInRow = position
                            smallItemCount++
                        }
                    }
                } else {
                    post.cellType = "big"
                }
            }
        }
    }

}
