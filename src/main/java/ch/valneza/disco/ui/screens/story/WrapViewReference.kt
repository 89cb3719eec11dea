/*
 * Wraps a non-null view through the fragment; a null view returns null without calling the
 * fragment.
 */
package ch.valneza.disco.ui.screens.story

import android.view.View

internal class WrapViewReference(private val fragment: StoryDetailsFragment) : (View?) -> View? {
  override fun invoke(view: View?): View? = view?.let { fragment.wrapView(it) }
}
