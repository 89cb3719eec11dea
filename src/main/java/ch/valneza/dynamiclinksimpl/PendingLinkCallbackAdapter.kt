/*
 * Adapts a Firebase link-data callback to a plain URI callback, passing null when the data is
 * null.
 */
package ch.valneza.dynamiclinksimpl

import android.net.Uri
import com.google.firebase.dynamiclinks.PendingDynamicLinkData

internal class PendingLinkCallbackAdapter(
    private val callback: (Uri?) -> Unit
) : Function1<PendingDynamicLinkData?, Unit> {

    override fun invoke(data: PendingDynamicLinkData?) {
        val uri = data?.link
        callback(uri)
    }
}
