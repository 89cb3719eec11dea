/*
 * Reacts to the Piano inlay being shown or hidden. It records the state in the fragment and in a
 * per-article newsletter visibility map, then hides or shows every newsletter component directly
 * under the parent panel.
 */
package ch.valneza.disco.ui.screens.story

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.story.component.NewsletterComponentLayout
import ch.valneza.unity.ui.base.misc.extensions.beGone
import ch.valneza.unity.ui.base.misc.extensions.beVisible

internal class PianoInlayShownListener(
    private val view: View,
    private val fragment: StoryDetailsFragment
) : (Boolean) -> Unit {
    override fun invoke(show: Boolean) {
        // Precondition: the given view must contain a ViewGroup with the id parentPanel.
        val container = view.findViewById<ViewGroup>(R.id.parentPanel)
        // This is a lazy sequence, so each forEach below filters the children again at the moment
        // it runs.
        val newsletters = container.children.filter(NewsletterComponentLayoutFilter)
        // Stores the inverse flag for the article id, so show = true maps to false (newsletter not
        // visible). It is skipped when the article or its id is null, but the fragment flag and
        // the views are still updated.
        fragment.article?.id?.let { NewsletterComponentLayout.newsletterVisibilityMap.put(it, !show) }
        fragment.isPianoInlayShown = show
        // Newsletter components are hidden while the Piano inlay is shown
        if (show) {
            newsletters.forEach { it.beGone() }
        } else {
            newsletters.forEach { it.beVisible() }
        }
    }
}
