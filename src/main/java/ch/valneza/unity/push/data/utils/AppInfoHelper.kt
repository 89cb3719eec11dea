/*
 * Reads the host app's icon resource id and display label from its package info; the label falls
 * back to the non-localized label when no string resource is set or it cannot be resolved.
 */
package ch.valneza.unity.push.data.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import javax.inject.Inject

class AppInfoHelper @Inject constructor(private val context: Context) {

    @Throws(PackageManager.NameNotFoundException::class)
    fun getApplicationIcon(): Int {
        return context.packageManager.getApplicationInfo(
            context.packageName,
            0
        ).icon
    }

    fun getApplicationName(): String {
        val application = context.applicationInfo
        val stringId = application.labelRes
        // A labelRes of 0 means no string resource is set, so the raw label is used instead.
        return if (stringId == 0) {
            application.nonLocalizedLabel.toString()
        } else {
            try {
                context.getString(stringId)
            } catch (exception: Resources.NotFoundException) {
                application.nonLocalizedLabel.toString()
            }
        }
    }

}
