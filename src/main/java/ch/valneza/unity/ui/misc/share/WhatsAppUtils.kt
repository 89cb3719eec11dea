/*
 * Shares plain text into WhatsApp and checks whether a package is installed. Both share entry
 * points end in the text overload, which sends an ACTION_SEND intent pinned to the WhatsApp
 * package name held in the companion.
 */
package ch.valneza.unity.ui.misc.share

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import javax.inject.Inject

class WhatsAppUtils @Inject constructor() {
    private fun isWhatsAppInstalled(context: Context): Boolean = isAppInstalled(context, PN_WHATS_APP)

    /**
     * Counts as installed when getPackageInfo returns without throwing; any Throwable, including
     * NameNotFoundException, gives false.
     */
    fun isAppInstalled(context: Context, packageNamePrefix: String): Boolean = try {
        context.packageManager.getPackageInfo(packageNamePrefix, PackageManager.GET_META_DATA)
        true
    } catch (e: Throwable) {
        false
    }

    fun shareWhatsApp(context: Context, uri: Uri) {
        // Uses the decoded "text" query parameter. When it is absent or empty, the overload
        // returns without starting anything.
        shareWhatsApp(context, uri.getQueryParameter("text"))
    }

    fun shareWhatsApp(context: Context, text: String?) {
        if (text.isNullOrEmpty()) return
        try {
            val intent = Intent(Intent.ACTION_SEND)
            intent.putExtra(Intent.EXTRA_TEXT, text)
            intent.setPackage(PN_WHATS_APP)
            intent.type = "text/plain"
            context.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // WhatsApp is not available; nothing to share to
        }
    }

    companion object {
        private const val PN_WHATS_APP: String = "com.whatsapp"
    }
}
