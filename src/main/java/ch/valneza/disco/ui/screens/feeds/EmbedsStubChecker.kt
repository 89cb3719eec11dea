/*
 * Reports whether any network feed processor loaded embed stub elements into the list.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem

class EmbedsStubChecker(private val viewModel: FeedsViewModel) : (MutableList<DiscoFeedItem>) -> Boolean {
    override fun invoke(data: MutableList<DiscoFeedItem>): Boolean {
        // any stops at the first processor that returns true, so later processors are skipped.
        return viewModel.networkFeedProcessors.any { it.loadEmbedsStubElements(data) }
    }
}
