/*
 * Holds one app-scoped universal link; retaining a link replaces any earlier one, and resetting
 * clears it to null.
 */
package ch.valneza.disco.domain.universalLinks

import android.net.Uri
import ch.valneza.unity.di.AppScope
import javax.inject.Inject

@AppScope
class InitialUniversalLinkStorage @Inject constructor() {
    var initialLink: Uri? = null

    fun retainUniversalLink(link: Uri) {
        initialLink = link
    }

    fun resetUniversalLink() {
        initialLink = null
    }
}
