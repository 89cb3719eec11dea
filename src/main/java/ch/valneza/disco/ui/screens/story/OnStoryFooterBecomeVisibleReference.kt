/*
 * Turns the tracking helper's footer-visible callback into a no-argument function and holds the
 * helper instead of a fragment.
 */
package ch.valneza.disco.ui.screens.story

import ch.valneza.disco.ui.screens.story.misc.SuggestedArticlesTrackingHelper

internal class OnStoryFooterBecomeVisibleReference(
    private val helper: SuggestedArticlesTrackingHelper
) : () -> Unit {
  override fun invoke(): Unit = helper.onStoryFooterBecomeVisible()
}
