/*
 * Declares a one-method contract through which an implementer supplies a
 * RemoteMessagesInterceptor.
 */
package ch.valneza.unity.push

interface RemoteMessageInterceptorProvider {
    fun provideRemoteMessagesInterceptor(): RemoteMessagesInterceptor
}
