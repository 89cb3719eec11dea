/*
 * Resets and then configures UnityPushApi from values supplied by the host app. It stores launch,
 * identity and icon settings, then validates the JSON config and reports the outcome to the
 * callback on the given dispatcher. The token update, tracking settings and notification channel
 * are handled afterwards, whether or not the config passed.
 */
package ch.valneza.unity.push

import android.content.Intent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun initUnityPush(
    token: (() -> String)?,
    api: UnityPushApi,
    icon16Up: Int,
    icon21Up: Int,
    startIntent: Intent?,
    uriFlags: Int,
    hmsSenderId: String?,
    firebaseAppInstanceNameForPushes: String?,
    startActivityName: String?,
    appUDID: String?,
    isStaging: Boolean,
    language: String?,
    notificationIconColor: Int,
    notificationIconColorDark: Int,
    jsonConfig: () -> String,
    dispatcher: CoroutineDispatcher,
    trackingSettings: (() -> String)?,
    callback: ((success: Boolean) -> Unit)?
) = with(api) {
    // The token supplier runs first, but its value is only used at the end in
    // updateTokenIfRequired.
    val tokenValue = token?.invoke()
    trackingPrefs.clearTrackingParam()
    trackingPrefs.clearHeaderParam()
    clearStyleSettings()
    setNotificationSmallIcons(icon16Up, icon21Up)
    // The intent is stored as a URI built with uriFlags, and the same flags are saved alongside
    // it.
    appPreferences.startIntent = startIntent?.toUri(uriFlags)
    appPreferences.hmsSenderId = hmsSenderId
    appPreferences.firebaseAppInstanceNameForPushes = firebaseAppInstanceNameForPushes
    appPreferences.startIntentFlags = uriFlags
    appPreferences.startActivityName = startActivityName
    appPreferences.pushEnabled = true
    appPreferences.appUDID = appUDID
    appPreferences.staging = isStaging
    // A null language keeps whatever language was stored before.
    language?.let {
        appPreferences.appLanguage = it
    }
    // A negative value such as -1 skips the light color, while the dark color is always set.
    if (notificationIconColor >= 0) {
        setNotificationIconColor(notificationIconColor)
    }
    setNotificationIconColorDark(notificationIconColorDark)
    initLifeCycleOwner()
    val config = jsonConfig()
    setDefaultPushGroupSubscriptionStatus()

    // The result of the config validation is reported on the given dispatcher
    if (configValidator.isConfigValid(config)) {
        appPreferences.saveConfig(config)
        // The first token send happens only after a valid config has been saved.
        tokenHandler.get().sendFirstTime()
        // The callback runs in a new coroutine, so it may fire after this function returns; a null
        // callback is skipped.
        CoroutineScope(dispatcher).launch {
            callback?.invoke(true)
        }
    } else {
        CoroutineScope(dispatcher).launch {
            callback?.invoke(false)
        }
    }
    pushHandler.get().updateTokenIfRequired(tokenValue)
    // These settings are saved after the clear calls above, so they replace the cleared values.
    trackingSettings?.let { trackingPrefs.save(it.invoke()) }
    channelBuilder.createNotificationChannel()
}
