/*
 * Exposes the fragment's story click handling as a function value that takes a feed item.
 */
package ch.valneza.disco.ui.screens.story

import ch.valneza.disco.model.DiscoFeedItem

internal class HandleStoryClickReference(private val fragment: StoryDetailsFragment) :
    (DiscoFeedItem) -> Unit {
  override fun invoke(item: DiscoFeedItem): Unit = fragment.handleStoryClick(item)
}
