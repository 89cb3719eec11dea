/*
 * Fetches a token on the IO dispatcher by passing the HMS sender id and Firebase app instance name
 * from preferences to MswTokenProviderImpl, then hands the result to the caller's callback.
 */
package ch.valneza.unity.push.data.remote.web.token

import android.content.Context
import ch.valneza.pushimpl.MswTokenProviderImpl
import ch.valneza.unity.push.data.dispatcher.PushDispatchers
import ch.valneza.unity.push.data.local.PushPreferenceUtils
import ch.valneza.unity.push.di.scopes.LibraryScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import javax.inject.Inject

class TokenProvider @Inject constructor(
    @LibraryScope  val context: Context,
    private val preferences: PushPreferenceUtils,
    private val pushDispatcher: PushDispatchers
) {

    fun getToken(callback: (String) -> Unit) {
        val hmsSenderId = preferences.getHmsSenderId()
        CoroutineScope(pushDispatcher.io).launch {
            MswTokenProviderImpl.getToken(
                context.applicationContext,
                hmsSenderId,
                preferences.getFirebaseAppInstanceNameForPushes()
            ) {
                // The callback runs only for a non-null token, so on null the caller is never
                // called back at all.
                it?.let(callback)
            }
        }
    }

}
