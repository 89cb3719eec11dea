/*
 * Update step that gives the loaded elements list to a single network processor and then returns
 * true.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.domain.feeds.BaseFeedsItemNetworkProcessor
import ch.valneza.disco.model.DiscoFeedItem

class ProcessLoadedElements(
    private val processor: BaseFeedsItemNetworkProcessor<out Any>
) : (MutableList<DiscoFeedItem>) -> Boolean {
    override fun invoke(elements: MutableList<DiscoFeedItem>): Boolean {
        processor.processLoadedElements(elements)
        return true
    }
}
