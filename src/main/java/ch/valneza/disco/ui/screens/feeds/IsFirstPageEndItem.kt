/*
 * Predicate that matches the feed item marking the end of the first page, by type check alone.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem
import ch.valneza.disco.model.DiscoFirstPageEndFeedItem

object IsFirstPageEndItem : (DiscoFeedItem) -> Boolean {
    override fun invoke(element: DiscoFeedItem): Boolean {
        return element is DiscoFirstPageEndFeedItem
    }
}
