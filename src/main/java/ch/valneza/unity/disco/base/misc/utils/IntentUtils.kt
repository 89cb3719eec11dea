/*
 * Starts activities for mail links, Play Store listings, browser URLs and system settings screens,
 * building each Intent from the values passed in. openUrlInBrowser checks that some activity
 * resolves the intent before starting it, and openAppSettingsDetail catches
 * ActivityNotFoundException, while handleMailToLink and openAppPushSettingsScreen start their
 * intents with no such guard. openCurrentAppGooglePlay passes the app's own package name to
 * openPlayStoreForAppId.
 */
package ch.valneza.unity.disco.base.misc.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import ch.valneza.unity.disco.base.misc.helpers.Strings

object IntentUtils {

    @JvmStatic
    fun handleMailToLink(
        context: Context,
        url: String
    ) {
        // The check is case-sensitive, so any other URL, including "MAILTO:", is ignored without
        // error.
        if (url.startsWith("mailto:")) {
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(url)))
        }
    }

    @Throws(android.content.ActivityNotFoundException::class)
    private fun openInPlayMarket(appName: String, context: Context) {
        val uri = Uri.parse("market://details?id=$appName")
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    @JvmStatic
    fun openPlayStoreForAppId(context: Context, appName: String) {
        try {
            openInPlayMarket(appName, context)
        } catch (anfe: android.content.ActivityNotFoundException) {
            context.startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=$appName")
                )
            )
        }
    }

    @JvmStatic
    fun openUrlInBrowser(context: Context?, url: String?) {
        if (Strings.isEmpty(url)) {
            return
        }
        val intent = getBrowserIntent(url)
        // Starts nothing when context is null or no activity resolves the intent.
        if (context != null && intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
        }
    }

    fun getBrowserIntent(url: String?): Intent {
        val uri = Uri.parse(url)
        return Intent(Intent.ACTION_VIEW, uri)
    }

    fun isIntentResolved(context: Context, intent: Intent): Boolean {
        val activities = context.packageManager.queryIntentActivities(intent, 0)
        // Passing flags 0 applies no filtering, and any single matching activity makes this true.
        return activities.size > 0
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    fun openAppPushSettingsScreen(context: Context, channelId: String?) {
        val settingsIntent: Intent

        // Opens this app's settings page for one notification channel; the
        // ACTION_CHANNEL_NOTIFICATION_SETTINGS action needs API 26, hence the annotation.
        settingsIntent = Intent(Settings.ACTION_CHANNEL_NOTIFICATION_SETTINGS)
        settingsIntent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        settingsIntent.putExtra(Settings.EXTRA_CHANNEL_ID, channelId)

        context.startActivity(settingsIntent)
    }

    fun openAppSettingsDetail(activity: Activity?) {
        try {
            val settingsIntent: Intent
            // Returns before building any intent when activity is null.
            if (activity == null) return
            settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            // A "package" scheme URI carrying this app's package name selects its own details
            // page.
            val uri = Uri.fromParts("package", activity.packageName, null)
            settingsIntent.data = uri
            activity.startActivity(settingsIntent)
        } catch (anfe: ActivityNotFoundException) {
            // ignore
        }
    }

    fun openCurrentAppGooglePlay(context: Context) {
        openPlayStoreForAppId(context, context.packageName)
    }
}
