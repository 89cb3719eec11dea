/*
 * Declares a contract that receives a nullable MswRemoteMessage and returns a Boolean.
 */
package ch.valneza.unity.push

import ch.valneza.push.MswRemoteMessage

interface RemoteMessagesInterceptor {
    fun handleMessage(remoteMessage: MswRemoteMessage?): Boolean
}
