/*
 * Opens the slide show through openSlideShowListener. It returns true when that call yields a
 * non-null result; otherwise it logs and returns false.
 */
package ch.valneza.unitystory.navigation

import javax.inject.Inject
import timber.log.Timber

class StorySlideNavigator @Inject constructor() : StoryNavigator {

    var openSlideShowListener: OpenSlideShowListener? = null

    override fun openSlideShow() = openSlideShowListener?.openSlideShow()?.let {
        true
    } ?: Timber.d("openSlideShowListener is null").let { false }
}
