/*
 * Predicate on the feed list that ignores its argument and always returns true, so every update
 * pass counts as a change.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem

object AlwaysUpdateElements : (MutableList<DiscoFeedItem>) -> Boolean {
    override fun invoke(it: MutableList<DiscoFeedItem>): Boolean {
        return true
    }
}
