/*
 * A function object that forwards a comments icon click on a feed item to the fragment's details
 * view model.
 */
package ch.valneza.disco.ui.screens.story

import ch.valneza.disco.model.DiscoFeedItem

internal class CommentsIconClickListener(private val fragment: StoryDetailsFragment) : (DiscoFeedItem) -> Unit {
  override fun invoke(discoFeedItem: DiscoFeedItem): Unit =
      fragment.detailsViewModel.onCommentsIconClicked(discoFeedItem)
}
