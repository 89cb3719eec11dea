/*
 * Accepts no remote push message: handleMessage returns false for every message, including null,
 * without reading it.
 */
package ch.valneza.disco.domain.push

import ch.valneza.push.MswRemoteMessage
import ch.valneza.unity.push.RemoteMessagesInterceptor

import javax.inject.Inject

class RemoteMessagesInterceptorImpl @Inject constructor() : RemoteMessagesInterceptor {

    override fun handleMessage(remoteMessage: MswRemoteMessage?) = false
}
