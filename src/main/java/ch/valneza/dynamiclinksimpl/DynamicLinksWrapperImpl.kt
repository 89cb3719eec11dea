/*
 * Resolves the deep link in an intent through Firebase Dynamic Links and reports it to the
 * callback. Both listeners are bound to the activity, so their calls follow its lifecycle; on
 * success, PendingLinkCallbackAdapter passes on the link URI, and on failure the same callback
 * goes to AnrListener.
 */
package ch.valneza.dynamiclinksimpl

import android.app.Activity
import android.content.Intent
import android.net.Uri
import listeners.AnrListener
import listeners.SuccessListener
import ch.valneza.dynamiclinks.DynamicLinksWrapper
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks

class DynamicLinksWrapperImpl : DynamicLinksWrapper {

    override fun getDeepLink(activity: Activity, intent: Intent, callback: (Uri?) -> Unit) {
        FirebaseDynamicLinks.getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener(
                activity,
                SuccessListener(
                    PendingLinkCallbackAdapter(callback)
                )
            )
            .addOnFailureListener(activity, AnrListener(callback))
    }
}
