/*
 * Mapping that passes raw feed items, or null, to the view model's processLoadedFeeds and returns
 * its result.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.unity.sdk.model.domain.FeedItem

class ProcessedFeedsMapper(
    private val viewModel: FeedsViewModel
) : (List<FeedItem>?) -> List<DiscoFeedItem>? {
    override fun invoke(feeds: List<FeedItem>?): List<DiscoFeedItem>? = viewModel.processLoadedFeeds(feeds)
}
