/*
 * A stateless predicate that keeps only NewsletterComponentLayout views; PianoInlayShownListener
 * uses it to filter a container's children.
 */
package ch.valneza.disco.ui.screens.story

import android.view.View
import ch.valneza.disco.ui.screens.story.component.NewsletterComponentLayout

internal object NewsletterComponentLayoutFilter : (View) -> Boolean {
  override fun invoke(view: View): Boolean = view is NewsletterComponentLayout
}
