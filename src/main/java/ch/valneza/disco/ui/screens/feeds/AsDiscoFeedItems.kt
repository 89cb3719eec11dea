/*
 * Identity mapping that returns the nullable feed item list unchanged, passing null through as
 * null.
 */
package ch.valneza.disco.ui.screens.feeds

import ch.valneza.disco.model.DiscoFeedItem

object AsDiscoFeedItems : (List<DiscoFeedItem>?) -> List<DiscoFeedItem>? {
    override fun invoke(data: List<DiscoFeedItem>?): List<DiscoFeedItem>? {
        return data
    }
}
