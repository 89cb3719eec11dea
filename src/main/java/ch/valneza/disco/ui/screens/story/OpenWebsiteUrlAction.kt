/*
 * A no-argument action that calls the fragment's goBack when invoked.
 */
package ch.valneza.disco.ui.screens.story

internal class OpenWebsiteUrlAction(private val fragment: StoryDetailsFragment) : () -> Unit {
  override fun invoke(): Unit = fragment.goBack()
}
