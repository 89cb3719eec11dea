/*
 * Abstraction for resolving a deep link from an intent asynchronously.
 */
package ch.valneza.dynamiclinks

import android.app.Activity
import android.content.Intent
import android.net.Uri

interface DynamicLinksWrapper {
    fun getDeepLink(activity: Activity, intent: Intent, callback: (Uri?) -> Unit)
}
