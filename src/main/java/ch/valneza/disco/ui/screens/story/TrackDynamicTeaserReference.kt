/*
 * Passes a teaser string to the fragment's dynamic teaser tracking when invoked.
 */
package ch.valneza.disco.ui.screens.story

internal class TrackDynamicTeaserReference(private val fragment: StoryDetailsFragment) :
    (String) -> Unit {
  override fun invoke(teaser: String): Unit = fragment.trackDynamicTeaser(teaser)
}
