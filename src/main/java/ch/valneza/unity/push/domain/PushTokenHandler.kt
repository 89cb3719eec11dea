/*
 * Decides when to register the device's push token with the backend, using remote config and
 * stored preferences, and keeps topic subscriptions attached to the current token. The token entry
 * points (registerCurrentToken, processTokenOnLaunch, processNewToken, forceTokenSend,
 * updateTokenIfRequired) go through tokenUseCase. It runs each decision callback on the IO scope,
 * then stores the token and moves subscriptions off any previous token. registerToken sends APNs
 * settings first when configured, then records success, the registered token and the app version.
 * The subscription methods register the token first if needed and then delegate to
 * subscriptionHandler.
 */
package ch.valneza.unity.push.domain

import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushGroupPreferenceUtils
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.data.remote.web.token.TokenProvider
import ch.valneza.unity.push.data.repository.ApnsSettingsRepository
import ch.valneza.unity.push.data.repository.TokenSender
import ch.valneza.unity.push.model.PushGroupItemSub
import ch.valneza.unity.push.model.RemoteConfig

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PushTokenHandler @Inject constructor(
    internal val appPreferences: PushPreferenceUtils,
    private val tokenSender: TokenSender,
    private val subscriptionHandler: SubscriptionHandler,
    private val pushGroupPreferences: PushGroupPreferenceUtils,
    private val tokenProvider: TokenProvider,
    private val apnsSettings: ApnsSettingsRepository,
    pushDispatchers: PushDispatchers
) {
    /**
     * Work launched here runs on pushDispatchers.io, so the entry points return before
     * registration finishes; only processTokenOnLaunch reports completion, through
     * callbackCompleted.
     */
    private val coroutineScope = CoroutineScope(pushDispatchers.io)

    fun registerCurrentToken() {
        // The token is registered whenever tokenUseCase reaches the callback, with no remoteConfig
        // checks.
        tokenProvider.getToken { token ->
            tokenUseCase(token, object : UseCaseCallbackAlias {
                override suspend fun invoke(remoteConfig: RemoteConfig) =
                    registerToken(token)
            })
        }
    }

    fun processTokenOnLaunch(token: String, callbackCompleted: (() -> Unit)? = null) =
        tokenUseCase(token, object : UseCaseCallbackAlias {
            override suspend fun invoke(remoteConfig: RemoteConfig) {

                val sendToken = remoteConfig.sendToken
                val currentAppVersion = appPreferences.appOldVersion
                val newAppVersion = appPreferences.appVersion
                val isFirst = appPreferences.isFirstTokenUpdateRequest
                val updateSuccess = appPreferences.isLastUpdateSuccess

                // && binds tighter than ||, so eachAppUpdate counts only when the versions differ:
                // with eachAppUpdate true and both versions equal, and no other flag set, nothing
                // is sent.
                val updateOnLaunch = isFirst
                        || !updateSuccess
                        || sendToken?.eachAppLaunch == true
                        || sendToken?.eachAppUpdate == true
                        && currentAppVersion != newAppVersion

                if (updateOnLaunch) registerToken(token)

                // This runs only when a config is stored and the token is non-empty, and before
                // updateToken and unsubscribeOldToken; otherwise it is never invoked.
                callbackCompleted?.invoke()
            }
        })

    fun processNewToken(token: String) = tokenUseCase(token, object : UseCaseCallbackAlias {
        override suspend fun invoke(remoteConfig: RemoteConfig) {
            if (isShouldSend(token, remoteConfig))
                registerToken(token)
        }
    })

    fun forceTokenSend(token: String) = tokenUseCase(token, object : UseCaseCallbackAlias {
        override suspend fun invoke(remoteConfig: RemoteConfig) {
            // A null sendToken counts as not allowed.
            if (remoteConfig.sendToken?.allowManual == true)
                registerToken(token)
            else
                timber.log.Timber.d("sendToken.allowManual is false")
        }
    })

    fun updateTokenIfRequired(token: String?) {
        token ?: return
        // The previous token is read before updateToken overwrites it, so the eachChange
        // comparison below still sees the old value.
        val previousToken = appPreferences.pushToken
        updateToken(token)
        tokenUseCase(token, object : UseCaseCallbackAlias {
            override suspend fun invoke(remoteConfig: RemoteConfig) {
                val sendToken = remoteConfig.sendToken
                if (appPreferences.isFirstTokenUpdateRequest || (sendToken?.eachChange == true && token != previousToken)) {
                    timber.log.Timber.d("Each change")
                    registerToken(token)
                }
            }
        })
    }

    private fun isShouldSend(token: String, remoteConfig: RemoteConfig): Boolean {
        if (token.isEmpty()) {
            timber.log.Timber.d("Empty token")
            return false
        }

        // Checks run in order: retry after a failed send, then a version change, then a token
        // change; the first match wins.
        if (!appPreferences.isLastUpdateSuccess) {
            timber.log.Timber.d("Failed to update last time")
            return true
        } else if (remoteConfig.sendToken?.eachAppUpdate == true && appPreferences.appOldVersion != appPreferences.appVersion) {
            timber.log.Timber.d("Version changed")
            return true
        } else if (remoteConfig.sendToken?.eachChange == true && token != appPreferences.pushToken) {
            timber.log.Timber.d("Each change")
            return true
        }

        timber.log.Timber.d("No conditions to update token")
        return false
    }

    private suspend fun registerTokenIfRequired() {
        // registeredToken changes only after a successful send, so a failed registration is
        // retried here.
        if (appPreferences.registeredToken != appPreferences.pushToken)
            registerToken(appPreferences.pushToken)
    }

    private suspend fun registerToken(token: String) {
        // The APNs step's Boolean result does not affect the registration that follows.
        sendApnsIfRequired(token)

        if (tokenSender.registerToken(token)) {
            timber.log.Timber.d("Token registered: $token")
            appPreferences.lastUpdateSuccess = true
            appPreferences.registeredToken = token
            updateVersion()
        } else {
            timber.log.Timber.d("Failed to register token: $token")
            appPreferences.lastUpdateSuccess = false
        }
    }

    private suspend fun sendApnsIfRequired(token: String) {
        appPreferences.config?.let {
            if (token.isEmpty() || it.sendApnsSettings != true)
                return@let

            val url = it.urlsAndroid?.apnsSettingsUrl
            if (url.isNullOrEmpty())
                return@let

            // The version check stays true until a successful registration calls updateVersion, so
            // APNs settings are resent on every attempt after an update.
            if (appPreferences.apnsRegisteredToken != token || appPreferences.appOldVersion != appPreferences.appVersion)
                sendApnsSettings(token)
        }
    }

    suspend fun sendApnsSettings(token: String): Boolean {
        val result = apnsSettings.sentToken(token)
        // The token is stored whether or not the send succeeded.
        appPreferences.apnsRegisteredToken = token
        return result
    }

    private fun tokenUseCase(token: String, useCaseCallback: UseCaseCallbackAlias) {
        coroutineScope.launch {
            appPreferences.config?.let {
                if (token.isNotEmpty()) {
                    useCaseCallback(it)
                    // Storing the token only after the callback lets callbacks compare against the
                    // earlier pushToken.
                    updateToken(token)
                    unsubscribeOldToken()
                }
            }
        }
    }

    private suspend fun unsubscribeOldToken() {
        val oldToken = appPreferences.pushOldToken
        // An empty string means no token is waiting for migration.
        if (oldToken.isEmpty()) return
        subscriptionHandler.apply {
            // Move the old token's subscriptions over before dropping it
            val queue = getSubscriptionsRaw(oldToken)
            if (subscribeTo(queue)) {
                if (unsubscribe(oldToken)) timber.log.Timber.d("Unregistered token: $oldToken")
                else timber.log.Timber.d("Failed to unregister token: $oldToken")
            } else {
                timber.log.Timber.d("Failed to subscribe token: $oldToken")
                // Returning early keeps pushOldToken, so the next tokenUseCase run retries the
                // migration; a failed unsubscribe still clears it.
                return
            }
        }
        appPreferences.pushOldToken = ""
    }

    private fun updateToken(token: String) {
        // Returning on an equal token stops pushOldToken from being overwritten with the current
        // value.
        if (token == appPreferences.pushToken) return
        appPreferences.apply {
            pushOldToken = pushToken
            pushToken = token
        }
    }

    private fun updateVersion() {
        // appOldVersion tracks the last version that registered successfully, and the launch and
        // APNs checks compare against it.
        if (appPreferences.appOldVersion == appPreferences.appVersion) return
        appPreferences.apply {
            appOldVersion = appVersion
        }
    }

    val pushGroupsList: List<String>
        get() = pushGroupPreferences.pushGroups ?: emptyList()

    suspend fun getSubscriptions(): List<PushGroupItemSub> {
        // Unlike the setters below, this always re-registers the stored token, and it fetches
        // subscriptions whether or not that succeeds.
        registerToken(appPreferences.pushToken)
        return subscriptionHandler.getSubscriptions()
    }

    suspend fun setSubscriptions(subscriptions: List<String>): Boolean {
        registerTokenIfRequired()
        return subscriptionHandler.subscribeTo(subscriptions)
    }

    suspend fun subscribeSingle(subscription: String): Boolean {
        registerTokenIfRequired()
        return subscriptionHandler.subscribeSingleTo(subscription)
    }

    suspend fun unsubscribeSingle(subscription: String): Boolean {
        registerTokenIfRequired()
        return subscriptionHandler.unsubscribeSingleTo(subscription)
    }

    suspend fun switchLanguage(): Boolean = subscriptionHandler.switchLanguage()

    /**
     * A suspend operator lets tokenUseCase call the callback as useCaseCallback(it) inside its
     * coroutine.
     */
    fun interface UseCaseCallbackAlias {
        suspend operator fun invoke(remoteConfig: RemoteConfig)
    }
}
