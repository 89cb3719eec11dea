/*
 * Registers one default notification channel on Android 8.0 and later, named after the
 * application, with sound and vibration set from stored preferences. The public channelId lets
 * notification code post into this channel.
 */
package ch.valneza.unity.push.domain.notification

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build

import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.AppInfoHelper
import ch.valneza.unity.push.di.scopes.LibraryScope

import javax.inject.Inject

@LibraryScope
class ChannelBuilder @Inject constructor(
    context: Context,
    private val config: PushPreferenceUtils,
    private val appInfo: AppInfoHelper
) {
    private val notificationManager =
        context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Derived from the package name, so com.example.app gives com.example.app.default, which stays
     * the same across launches.
     */
    val channelId: String = "${context.packageName}.default"


    fun createNotificationChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                channelId,
                appInfo.getApplicationName(),
                NotificationManager.IMPORTANCE_DEFAULT
            )
            // With sound turned off, the channel gets no sound; otherwise the channel's default
            // sound is kept.
            if (!config.notificationSound) channel.setSound(null, null)
            channel.enableVibration(config.notificationVibration)
            notificationManager.createNotificationChannel(channel)
        }
    }
}
