/*
 * A function object that ignores its argument and returns the list it was built with.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem

internal class ListReplacer(
    private val list: List<DiscoFeedItem>
) : (List<DiscoFeedItem>?) -> List<DiscoFeedItem>? {

    override fun invoke(feedItem: List<DiscoFeedItem>?): List<DiscoFeedItem>? {
        return list
    }
}
