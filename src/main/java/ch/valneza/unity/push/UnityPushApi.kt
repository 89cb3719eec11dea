package ch.valneza.unity.push

import android.content.Context
import android.content.Intent
import android.os.Build

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.local.TrackingPreferenceUtils
import ch.valneza.unity.push.di.components.local.DaggerPushComponents
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.domain.PushTokenHandler
import ch.valneza.unity.push.domain.SendTokenHandler
import ch.valneza.unity.push.domain.notification.ChannelBuilder
import ch.valneza.unity.push.domain.utils.ConfigValidator
import ch.valneza.unity.push.domain.validator.CheckNotification
import ch.valneza.unity.push.model.PushGroupItemSub
import ch.valneza.unity.push.service.PushLiveCycleHandler
import ch.valneza.unity.push.service.PushMessagingService
import ch.valneza.unity.push.ui.dialog.IntentHelper

import dagger.Lazy

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import timber.log.Timber

/**
 * Simply, the public API class for Unity Push.
 * Use this part to communicate with the library.
 * Don't use other parts of the library by itself.
 *
 * @param context is an application context
 */

class UnityPushApi(context: Context) {
    /**
     * Injection runs here so the lateinit fields are set before any method, and before the lazy
     * scopes read pushDispatchers.
     */
    init {
        PushMessagingService()
        // A new component is built for each instance, so each instance gets its own injected
        // objects unless they are scoped singletons.
        DaggerPushComponents.builder().mainModule(MainModule(context)).build().injectTo(this@UnityPushApi)
    }

    @Inject
    lateinit var pushHandler: Lazy<PushTokenHandler>

    @Inject
    lateinit var tokenHandler: Lazy<SendTokenHandler>

    @Inject
    lateinit var appPreferences: PushPreferenceUtils

    @Inject
    lateinit var channelBuilder: ChannelBuilder

    @Inject
    lateinit var lifecycleHandler: Lazy<PushLiveCycleHandler>

    @Inject
    lateinit var configValidator: ConfigValidator

    @Inject
    lateinit var playServicesCheck: Lazy<CheckNotification>

    @Inject
    lateinit var dialogHelper: Lazy<IntentHelper>

    @Inject
    lateinit var trackingPrefs: TrackingPreferenceUtils

    @Inject
    lateinit var pushDispatchers: PushDispatchers

    /**
     * The scopes are lazy because pushDispatchers is only set by injection in init; reading it
     * earlier would throw.
     */
    private val coroutineScope by lazy { CoroutineScope(pushDispatchers.io) }
    private val coroutineMainScope by lazy { CoroutineScope(pushDispatchers.main) }

    /**
     * Use this method to initialize Unity Push Api and logic
     * Some methods can not be called before init.
     *
     * @property jsonConfig Used for setting up json configuration collected from Unity
     *
     * @property icon16Up Small notification icon
     * @property icon21Up Small notification icon for newer devices
     *
     * @property uriFlags Flags used for deep links
     *
     * @property appUDID Some ID or hash you want to use it as UDID
     *
     * @property token (Optional) Lambda Firebase Token.
     *         If you are using onNewToken callback just use getToken from the library.
     *         If you use other callback or Coroutine scope you can pass token explicitly.
     *
     * @param dispatcher (Optional) Specifies the CoroutineDispatcher to be used for the callback.
     * Defaults to the main dispatcher.
     *
     * @param callback (Optional) A callback function to receive initialization result.
     *
     * @property startIntent Class intent that will be launched when the app is opened
     *         by clicking the notification.
     *
     * @property startActivityName Class name that will be launched when the app is opened by clicking the notification.
     *
     * @property isStaging Developer or production environment (Optional).
     *                    Use false for release.
     *
     * @property notificationIconColor Default notification icon color (Optional).
     *
     * @property notificationIconColorDark Notification icon color in dark mode (Optional).
     *
     * @property hmsSenderId Property used for Huawei devices push services.
     *                       SenderID used for Huawei push services.
     *
     * @property language Property sets default language for push notifications.
     *
     * @property trackingSettings lambda-object which parses configuration for push trackings config
     *
     * @property firebaseAppInstanceNameForPushes the name of FirebaseApp if you need to get token from other Firebase.
     *
     */
    fun init(
        jsonConfig: () -> String,

        @DrawableRes icon16Up: Int,
        @DrawableRes icon21Up: Int,

        appUDID: String? = null,
        token: (() -> String)? = null,

        dispatcher: CoroutineDispatcher = pushDispatchers.main, // may be IO, Main or others
        callback: ((Boolean) -> Unit)? = null,

        isStaging: Boolean = false,
        notificationIconColor: Int = -1,
        language: String? = null,
        trackingSettings: (() -> String)? = null,
        startActivityName: String? = null,
        startIntent: Intent? = null,
        uriFlags: Int = 0,
        hmsSenderId: String? = null,
        firebaseAppInstanceNameForPushes: String? = null,
        notificationIconColorDark: Int = -1,
    ) {
        // Returns right away; the work and the callback both run later on the IO scope, so calls
        // made right after init may still see the api as not initialized.
        coroutineScope.launch {
            initUnityPush(
                token,
                this@UnityPushApi,
                icon16Up,
                icon21Up,
                startIntent,
                uriFlags,
                hmsSenderId,
                firebaseAppInstanceNameForPushes,
                startActivityName,
                appUDID,
                isStaging,
                language,

                notificationIconColor,

                notificationIconColorDark,
                jsonConfig,
                dispatcher,
                trackingSettings,
                callback
            )
        }
    }

    /**
     * Reads the stored preference, so the result holds across restarts and not only for this
     * instance.
     */
    private fun isInitialized(): Boolean = appPreferences.initialized


    /**
     * Method to update configuration if, for example, value in Unity console was changed.
     *
     * @property jsonConfig Used for setting up json configuration collected from Unity Push Api
     *
     */
    fun updateConfiguration(jsonConfig: () -> String) {
        coroutineScope.launch {
            applyJsonConfig(jsonConfig, this@UnityPushApi)
        }
    }

    fun sendToken(token: String) {
        coroutineScope.launch {
            pushHandler.get().forceTokenSend(token)
        }
    }

    fun sendApnsSettings(
        token: String,
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // The dispatcher is entered first, but withContext below always runs the callback on the
        // main dispatcher.
        val callbackScope = CoroutineScope(dispatcher)
        // Checks a stored flag, so the check passes once init has completed in an earlier run,
        // even when this instance's init is still running.
        if (isInitialized()) {
            coroutineScope.launch {
                val settingsResult = pushHandler.get().sendApnsSettings(token)
                callback?.let { delivery ->
                    callbackScope.launch {
                        withContext(pushDispatchers.main) {
                            delivery(settingsResult)
                        }
                    }
                }
            }
        } else {
            // With no callback the launch below does nothing but return.
            Timber.d("Unity Push Api not initialized")
            callbackScope.launch {
                withContext(pushDispatchers.main) {
                    callback?.invoke(false)
                }
            }
        }

    }

    /**
     * Method to set group of channels:
     * @param subscriptions - array of Strings (subscription names from Unity Push Api console)
     *
     * Note: Be sure you get all lists of channels at first and then use it here.
     * Otherwise, the lists might not be updated and you can get a wrong result
     */
    fun setSubscriptions(
        subscriptions: List<String>,
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val callbackScope = CoroutineScope(dispatcher)
        if (isInitialized()) {
            coroutineScope.launch {
                val subscriptionsSet = pushHandler.get().setSubscriptions(subscriptions)
                // Status becomes 2 only on success; a failed call leaves the previous status.
                if (subscriptionsSet) {
                    // 2: default push groups already subscribed
                    appPreferences.defaultPushGroupsSubscribeStatus = 2
                }
                callback?.let { delivery ->
                    callbackScope.launch {
                        withContext(pushDispatchers.main) {
                            delivery(subscriptionsSet)
                        }
                    }
                }
            }
        } else {
            Timber.d("Unity Push Api not initialized")
            callbackScope.launch {
                withContext(pushDispatchers.main) {
                    callback?.invoke(false)
                }
            }
        }
    }

    fun subscribeSingle(
        subscription: String,
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val callbackScope = CoroutineScope(dispatcher)
        if (isInitialized()) {
            coroutineScope.launch {
                val subscribed = pushHandler.get().subscribeSingle(subscription)
                callback?.let { delivery ->
                    callbackScope.launch {
                        withContext(pushDispatchers.main) {
                            delivery(subscribed)
                        }
                    }
                }
            }
        } else {
            Timber.d("Unity Push Api not initialized")
            callbackScope.launch {
                withContext(pushDispatchers.main) {
                    callback?.invoke(false)
                }
            }
        }
    }

    fun unsubscribeSingle(
        subscription: String,
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: ((Boolean) -> Unit)? = null
    ) {
        val callbackScope = CoroutineScope(dispatcher)
        if (isInitialized()) {
            coroutineScope.launch {
                val unsubscribed = pushHandler.get().unsubscribeSingle(subscription)
                callback?.let { delivery ->
                    callbackScope.launch {
                        withContext(pushDispatchers.main) {
                            delivery(unsubscribed)
                        }
                    }
                }
            }
        } else {
            Timber.d("Unity Push Api not initialized")
            callbackScope.launch {
                withContext(pushDispatchers.main) {
                    callback?.invoke(false)
                }
            }
        }
    }

    /**
     * It will change your app language for push notifications without full reconfiguration
     * and will change the current language filter of subscriptions
     *
     * @property language - general code of locale - 'en', 'zn', 'it' etc
     * @property jsonConfig - json with configuration (may need for some changing in Unity Push Api)
     * @property updateSubscriptions - if you need to reload subscriptions after switching language (set 'false' to prevent it)
     *
     */
    fun switchLanguage(language: String, jsonConfig: String, updateSubscriptions: Boolean = true) {
        // The language is stored before the config is saved, so the saved config and any
        // subscription reload see the new language.
        coroutineScope.launch {
            appPreferences.appLanguage = language
            // An invalid jsonConfig is skipped without error, yet the language change and
            // subscription reload still go ahead.
            saveConfig(jsonConfig)
            if (updateSubscriptions) {
                pushHandler.get().switchLanguage()
            }
        }
    }

    /**
     * Same as switchLanguage but leaves the stored config untouched.
     */
    fun updateLanguage(language: String, updateSubscriptions: Boolean = true) {
        coroutineScope.launch {
            appPreferences.appLanguage = language
            if (updateSubscriptions) {
                pushHandler.get().switchLanguage()
            }
        }
    }

    fun requestAllSubscriptionsList(
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: (List<PushGroupItemSub>) -> Unit
    ) {
        // Unlike the other methods, the empty result is delivered right away on the calling
        // thread, not through the dispatcher.
        if (isInitialized().not()) {
            Timber.d("Unity Push Api not initialized")
            callback(emptyList())
            return
        }
        coroutineScope.launch {
            val items = pushHandler.get().getSubscriptions()
            CoroutineScope(dispatcher).launch {
                withContext(pushDispatchers.main) {
                    callback(items)
                }
            }
        }
    }

    fun requestAllSubscriptionsGroups(
        dispatcher: CoroutineDispatcher = pushDispatchers.main,
        callback: (List<List<PushGroupItemSub>>) -> Unit
    ) {
        // Delivers an empty list through the dispatcher and then the main dispatcher, matching the
        // other not-initialized paths.
        if (isInitialized().not()) {
            Timber.d("Unity Push Api not initialized")
            CoroutineScope(dispatcher).launch {
                withContext(pushDispatchers.main) {
                    callback(mutableListOf())
                }
            }
            return
        }
        coroutineScope.launch {
            val config = appPreferences.config
            val rawItems = pushHandler.get().getSubscriptions()
            // Starts with one empty group so the first non-separator item has a list to join even
            // when no separator precedes it.
            var items = mutableListOf(mutableListOf<PushGroupItemSub>())
            rawItems.forEach { item ->
                if (item.type == "separator") {
                    // A separator opens a new group only if the current group already has items
                    // and the separator has a label; unlabeled separators and consecutive
                    // separators merge into the current group.
                    if (items.last().size > 0 && item.label.isNotEmpty())
                        items.add(mutableListOf())
                } else {
                    // Marks the item as default only if the saved config has a push group with the
                    // same name and that group is default; a missing config or no match gives
                    // false.
                    item.default =
                        config?.pushGroups?.firstOrNull { it.name == item.name }?.default
                            ?: false
                    items.last().add(item)
                }
            }
            // Drops the leading group when it stayed empty, and any other group that ended up with
            // no items.
            items = items.filter { it.isNotEmpty() }.toMutableList()
            // Unlike the other callbacks, this one is not switched to the main dispatcher, so it
            // runs on the caller's dispatcher.
            CoroutineScope(dispatcher).launch { callback(items) }
        }
    }

    /**
     * Indicates whether the subscriptions groups already subscribed
     * Use this for the first app launch
     *
     * @return Boolean indicates whether the default groups are already subscribed
     */
    fun isAlreadySubscribed(): Boolean {
        return appPreferences.defaultPushGroupsSubscribeStatus == 2
    }

    /**
     * Method to get current list of channels
     *
     * @return MutableList<String> actual list of channels
     */
    fun getSubscribedPushGroupsList(): MutableList<String> {
        // Runs on the calling thread with no check that init has finished.
        return pushHandler.get().pushGroupsList.toMutableList()
    }

    /**
     * Method to subscribe all groups marked to be subscribed on first launch
     * Use this for the first app launch
     *
     */
    fun subscribeOnDefaultPushGroups(callback: ((Boolean) -> Unit)? = null) {
        // Null when there is no config or no group is marked for first launch, in which case
        // nothing is sent and the callback is never invoked.
        val groups = appPreferences.config?.pushGroups
            ?.filter { it.subscribedOnFirstLaunch }
            ?.map { it.name }
            ?.takeIf { it.isNotEmpty() }
        // Uses the main dispatcher default for the callback.
        groups?.let { setSubscriptions(it, callback = callback) }
    }

    /**
     * Indicates if notifications are enabled for the device and library
     *
     * @return Boolean result indicates if push notification can be shown
     */
    fun areNotificationsEnabled(): Boolean {
        // Runs on the calling thread; the Lazy instance is made on first use.
        return playServicesCheck.get().areNotificationsEnabled()
    }

    /**
     * Provides the intent that opens the push settings
     */
    fun provideSettingsIntent(): Intent = dialogHelper.get().getSettingsIntent()

    internal fun setNotificationSmallIcons(@DrawableRes icon16Up: Int, @DrawableRes icon21Up: Int) {
        appPreferences.icon16 = icon16Up
        appPreferences.icon21 = icon21Up
    }

    fun setNotificationBigIcon(@DrawableRes iconBig: Int) {
        appPreferences.iconBig = iconBig
    }

    fun setNotificationIconColor(@ColorRes iconColor: Int) {
        appPreferences.iconColor = iconColor
    }

    fun setNotificationIconColorDark(@ColorRes iconColorDark: Int) {
        appPreferences.iconColorDark = iconColorDark
    }

    fun setNotificationTitleColor(@ColorRes titleColor: Int) {
        appPreferences.titleColor = titleColor
    }

    fun setNotificationTextColor(@ColorRes textColor: Int) {
        appPreferences.textColor = textColor
    }

    fun setNotificationSound(on: Boolean) {
        appPreferences.notificationSound = on
    }

    fun setNotificationVibration(on: Boolean) {
        appPreferences.notificationVibration = on
    }

    /**
     * Resets big icon, icon color and text color to 0; small icons, dark icon color, title color,
     * sound and vibration stay as they are.
     */
    internal fun clearStyleSettings() {
        setNotificationBigIcon(0)
        setNotificationIconColor(0)
        setNotificationTextColor(0)
    }

    /**
     * The handler is taken from the Lazy on the caller's thread, while observation starts on the
     * main scope, where lifecycle observers have to be registered.
     */
    internal fun initLifeCycleOwner() {
        val handler = lifecycleHandler.get()
        coroutineMainScope.launch {
            handler.observeLifecycle()
        }
    }

    // Status values: 0 - not set, 1 - subscription requested, 2 - already subscribed
    internal fun setDefaultPushGroupSubscriptionStatus() {
        // Only the first call decides the status; once it is 1 or 2 it is never reset here.
        if (appPreferences.defaultPushGroupsSubscribeStatus == 0) {
            // A stored token means the default groups count as subscribed already; without one the
            // subscription waits for the first token send in saveConfig.
            if (appPreferences.pushToken.isNotEmpty()) {
                appPreferences.defaultPushGroupsSubscribeStatus = 2
            } else {
                appPreferences.defaultPushGroupsSubscribeStatus = 1
            }
        }
    }

    internal fun saveConfig(config: String) {
        // An invalid config is neither stored nor followed by a token send; the stored config
        // stays as it was.
        if (configValidator.isConfigValid(config)) {
            appPreferences.saveConfig(config)
            tokenHandler.get().sendFirstTime {
                // Status 1 means subscription was requested before a token existed; the default
                // groups are subscribed only once the token is first sent.
                if (appPreferences.defaultPushGroupsSubscribeStatus == 1) {
                    // From Android 13 (TIRAMISU) on, first-launch groups are not subscribed from
                    // here, so the list is empty.
                    val groups = if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU)) {
                        appPreferences.config?.pushGroups?.filter { it.subscribedOnFirstLaunch }?.map { it.name }
                    } else emptyList()

                    // A null config, no first-launch groups, or Android 13 and newer all skip the
                    // call.
                    if (groups?.isNotEmpty() == true) {
                        setSubscriptions(groups)
                    }
                }
            }
        }
    }

    fun addStaticTrackingParam(key: String, value: String) {
        // Each tracking change runs in its own coroutine, so changes made back to back are not
        // guaranteed to apply in the order they were called.
        coroutineScope.launch { trackingPrefs.addTrackingParam(key, value) }
    }

    /**
     * Method to add header params passed with all push trackings.
     *
     * @property key, value Used for setting up header tracking params
     */
    fun addHeaderTrackingParam(key: String, value: String) {
        coroutineScope.launch { trackingPrefs.addHeaderParam(key, value) }
    }

    fun clearStaticTrackingParams() {
        coroutineScope.launch { trackingPrefs.clearTrackingParam() }
    }

    fun clearHeaderTrackingParams() {
        coroutineScope.launch { trackingPrefs.clearHeaderParam() }
    }

    fun removeStaticTrackingParam(key: String) {
        coroutineScope.launch { trackingPrefs.removeTrackingParam(key) }
    }

    fun removeHeaderTrackingParam(key: String) {
        coroutineScope.launch { trackingPrefs.removeHeaderParam(key) }
    }

    fun setTrackingSettings(json: () -> String) {
        // The json lambda is evaluated on the IO scope, not on the caller's thread.
        coroutineScope.launch { trackingPrefs.save(json()) }
    }
}
