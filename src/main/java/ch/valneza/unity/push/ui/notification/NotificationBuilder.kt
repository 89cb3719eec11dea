/*
 * Turns a NotificationVo push payload into a posted Android notification. buildAndShow starts a
 * background coroutine. There, build fills a NotificationCompat builder from the payload and from
 * PushPreferenceUtils values: the target activity, sound, vibration, icons and colours. The
 * notification is then posted under a time-derived id. The big picture is fetched synchronously
 * through Glide, so the whole build has to run off the main thread.
 */
package ch.valneza.unity.push.ui.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Build
import android.text.Spanned
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.utils.AppInfoHelper
import ch.valneza.unity.push.data.utils.URLReplacer
import ch.valneza.unity.push.domain.notification.ChannelBuilder
import ch.valneza.unity.push.misc.isDarkMode
import ch.valneza.unity.push.model.NotificationVo
import com.bumptech.glide.Glide
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber
import java.util.Calendar
import javax.inject.Inject

@Suppress("DEPRECATION")
class NotificationBuilder @Inject constructor(
    private val context: Context,
    private val channelBuilder: ChannelBuilder,
    private val config: PushPreferenceUtils,
    private val appInfo: AppInfoHelper,
    private val pushDispatchers: PushDispatchers,
    private val urlReplacer: URLReplacer
) {

    /**
     * Applies settings in a fixed order: text and BigTextStyle first, then icons and colour, then
     * the big-picture style. A loaded image therefore replaces the big-text style, and a failed
     * load leaves that style in place.
     */
    private fun build(content: NotificationVo): Notification {
        with(NotificationCompat.Builder(context, channelBuilder.channelId)) {

            setContentIntent(
                createPendingIntent(
                    storyId = content.storyId,
                    alert = content.alert,
                    collapseKey = content.collapseKey,
                    pushId = content.pushId,
                    resourceType = content.resourceType,
                    badge = content.badge,
                )
            )

            // Reduces to: title non-empty, or not a data notification, or API 24 or lower. A data
            // notification with an empty title gets no title on newer releases, but on API 24 or
            // lower it gets the application name from getTitle.
            if (content.title.isNotEmpty() || (content.title.isEmpty() && !content.isDataNotification) || Build.VERSION.SDK_INT <= Build.VERSION_CODES.N) {
                this.setContentTitle(content.getTitle())
            }

            setContentText(content.getSummaryText())
            setStyle(NotificationCompat.BigTextStyle().bigText(content.getSummaryText()))
            setAutoCancel(true)
            setWhen(System.currentTimeMillis())
            setDefaults(getDefaults())
            setTicker(content.getSummaryText())
            setDefaultStyle(this)
            setBigImageStyle(this, content)
            return build()
        }
    }

    /**
     * Resolves the activity in priority order: an explicit class name from config, then a URI-form
     * intent parsed with the configured flags, then the package launch intent. Returns null only
     * when all three are absent, and the notification then has no content intent.
     */
    private fun createPendingIntent(
        storyId: String?,
        alert: String?,
        pushId: String? = null,
        badge: Int,
        collapseKey: String? = null,
        resourceType: String? = null
    ): PendingIntent? {
        var intent: Intent? = null
        val activityName = config.startActivityName
        if (!activityName.isNullOrEmpty()) {
            intent = Intent()
            intent.setClassName(context.packageName, activityName)
        }
        if (intent == null) {
            val startIntent = config.startIntent
            if (!startIntent.isNullOrEmpty()) {
                intent = Intent.parseUri(
                    startIntent,
                    config.startIntentFlags
                )
            }
        }

        if (intent == null) {
            intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        }

        if (intent == null) {
            return null
        }

        // Extras for the opened activity; sound is passed as 1 or 0 rather than as a boolean.
        intent.putExtra("push_notification_content", storyId)
        intent.putExtra("push_sound", if (config.notificationSound) 1 else 0)
        intent.putExtra("push_badge", badge)
        intent.putExtra("push_collapse_key", collapseKey)
        intent.putExtra("push_alert", alert)
        intent.putExtra("push_id", pushId)
        intent.putExtra("push_resource_type", resourceType)
        val storyUrl = config.storyUrl
        // URLReplacer combines the configured story URL with storyId, and the result is passed as
        // its own extra.
        val replaceStoryUrl = urlReplacer.replaceStoryUrl(storyUrl, storyId)
        intent.putExtra("push_notification_content_url", replaceStoryUrl)
        // The request code is the current time truncated to Int, so notifications posted in
        // different milliseconds get distinct PendingIntents. Without that, FLAG_UPDATE_CURRENT
        // would overwrite the extras of one shared intent.
        return PendingIntent.getActivity(
            context,
            System.currentTimeMillis().toInt(),
            intent,
            getDefaultPendingFlag()
        )
    }

    /**
     * Runs only when imageUrl is set and rich equals 1. The bitmap is downloaded by blocking on
     * Glide's future, and any failure is logged so the notification still shows.
     */
    private fun NotificationCompat.Builder.setBigImageStyle(
        notificationBuilder: NotificationCompat.Builder,
        content: NotificationVo
    ) {
        try {
            if (!(content.imageUrl.isNullOrEmpty()) && content.rich == 1
            ) {
                notificationBuilder.setStyle(
                    NotificationCompat.BigPictureStyle()
                        .bigPicture(
                            Glide.with(context)
                                .asBitmap()
                                .load(content.imageUrl)
                                .submit().get()
                        )
                )
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    /**
     * Millisecond-of-second field, so ids fall in 0..999.
     */
    private fun generateNotificationId(): Int {
        return Calendar.getInstance().get(Calendar.MILLISECOND)
    }

    /**
     * textColor is a colour resource id. Zero or negative leaves the text uncoloured; otherwise
     * the span covers the whole string.
     */
    private fun getColoredSpan(text: String, textColor: Int): SpannableString {
        val span = SpannableString(text)
        if (textColor > 0) {
            span.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, textColor)),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return span
    }

    @SuppressLint("InlinedApi")
    private fun getDefaultPendingFlag(): Int {
        // FLAG_IMMUTABLE is only added from API 23; older releases get FLAG_UPDATE_CURRENT alone.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        } else {
            PendingIntent.FLAG_UPDATE_CURRENT
        }
    }

    private fun getDefaults(): Int {
        // Example: vibration on and sound off gives DEFAULT_VIBRATE alone; both on gives
        // DEFAULT_VIBRATE or DEFAULT_SOUND; both off gives 0.
        var result = if (config.notificationVibration) NotificationCompat.DEFAULT_VIBRATE else 0
        result = if (config.notificationSound) result or NotificationCompat.DEFAULT_SOUND else result
        return result
    }

    @DrawableRes
    private fun getSmallIcon(): Int {
        val icon = config.icon21
        // An icon value of 0 means unset, so the application icon is used.
        return if (icon == 0) {
            appInfo.getApplicationIcon()
        } else {
            icon
        }
    }

    private fun NotificationVo.getSummaryText(): SpannableString {
        // An empty body falls back to alert.
        val alert = if (body.isEmpty()) alert else body
        return getColoredSpan(alert, config.textColor)
    }

    private fun NotificationVo.getTitle(): SpannableString {
        // An empty title falls back to the application name.
        val title = if (title.isNotEmpty()) title else appInfo.getApplicationName()
        return getColoredSpan(title, config.titleColor)
    }

    private fun setDefaultStyle(notificationBuilder: NotificationCompat.Builder) {
        notificationBuilder.setSmallIcon(getSmallIcon())
        val iconBig = config.iconBig
        if (iconBig > 0) {
            notificationBuilder.setLargeIcon(
                BitmapFactory.decodeResource(
                    context.resources, iconBig
                )
            )
        }
        // In dark mode iconColorDark is preferred. If it is zero or less, the light iconColor is
        // used, and if that is also unset, no accent colour is applied.
        var color = if (context.isDarkMode()) {
            config.iconColorDark
        } else {
            config.iconColor
        }
        if (color <= 0) {
            color = config.iconColor
        }
        if (color > 0) {
            notificationBuilder.color = ContextCompat.getColor(context, color)
        }
    }

    fun buildAndShow(content: NotificationVo) {
        // Runs on the default dispatcher because build may block on the image download. Any
        // Throwable, such as a failed parse of the start intent, is logged and the notification is
        // dropped.
        GlobalScope.launch(pushDispatchers.default) {
            try {
                val notificationBuilder = build(content)
                NotificationManagerCompat.from(context)
                    .notify(generateNotificationId(), notificationBuilder)
            } catch (e: Throwable) {
                Timber.d(e)
            }
        }
    }
}
