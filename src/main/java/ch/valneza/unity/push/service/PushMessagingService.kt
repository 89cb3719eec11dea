/*
 * Receives push callbacks by registering itself with MswPushService as soon as it is constructed.
 * onCreate builds the Dagger component and injects the three lateinit handlers, so it must run
 * before any message or token callback, or those properties throw. Each incoming message goes
 * first to an interceptor, which the application may supply, and reaches NotificationHandler only
 * when the interceptor returns false. New tokens go to PushTokenHandler.
 */
package ch.valneza.unity.push.service

import android.content.Context
import ch.valneza.push.MswPushService
import ch.valneza.push.MswPushServiceListener
import ch.valneza.push.MswRemoteMessage
import ch.valneza.unity.push.RemoteMessageInterceptorProvider
import ch.valneza.unity.push.RemoteMessagesInterceptor
import ch.valneza.unity.push.data.remote.web.token.TokenProvider
import ch.valneza.unity.push.di.components.local.DaggerPushComponents
import ch.valneza.unity.push.di.modules.local.MainModule
import ch.valneza.unity.push.domain.PushTokenHandler
import ch.valneza.unity.push.domain.notification.NotificationHandler
import javax.inject.Inject
import timber.log.Timber

class PushMessagingService : MswPushServiceListener {
    init {
        MswPushService.addListener(this)
    }

    /**
     * The default interceptor never consumes a message, so without a replacement every message
     * reaches the notification handler.
     */
    var remoteMessagesInterceptor: RemoteMessagesInterceptor = object : RemoteMessagesInterceptor {
        override fun handleMessage(remoteMessage: MswRemoteMessage?): Boolean = false
    }

    @Inject
    lateinit var notificationHandler: NotificationHandler

    @Inject
    lateinit var tokenHandler: PushTokenHandler

    @Inject
    lateinit var tokenProvider: TokenProvider

    override fun onCreate(context: Context) {
        val builder = DaggerPushComponents.builder()
        context.applicationContext.let {
            // Only an Application that implements RemoteMessageInterceptorProvider replaces the
            // default interceptor.
            if (it is RemoteMessageInterceptorProvider) {
                remoteMessagesInterceptor = it.provideRemoteMessagesInterceptor()
            }
        }
        builder
            .mainModule(MainModule(context.applicationContext))
            .build()
            .injectTo(this)
    }

    override fun onMessageReceived(remoteMessage: MswRemoteMessage?) {
        Timber.d("PushMessagingService.onMessageReceived")
        if (remoteMessagesInterceptor.handleMessage(remoteMessage)) {
            return
        }

        notificationHandler.processMessage(remoteMessage)
    }

    override fun onNewToken(token: String?, isHms: Boolean) {
        if (isHms) {
            // A null HMS token is dropped without calling the token handler.
            token?.let {
                tokenHandler.processNewToken(token)
            }
        } else {
            // For non-HMS callbacks the incoming token is ignored, and the token handed to the
            // handler comes from TokenProvider.
            tokenProvider.getToken { token ->
                tokenHandler.processNewToken(token)
            }
        }
    }
}
