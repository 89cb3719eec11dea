/*
 * Reports whether this app may show notifications, using the injected Android context.
 */
package ch.valneza.unity.push.domain.validator

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import javax.inject.Inject

class CheckNotification @Inject constructor(private val context: Context) {
    fun areNotificationsEnabled(): Boolean {
        // Asked fresh on each call, because nothing is cached.
        return NotificationManagerCompat.from(context).areNotificationsEnabled()
    }
}
