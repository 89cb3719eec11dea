/*
 * Fetches the Firebase push token asynchronously, using the messaging instance of a named
 * FirebaseApp when a name is given; hmsSenderId plays no part here.
 */
package ch.valneza.pushimpl

import android.content.Context

import ch.valneza.push.MswTokenProvider

import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

internal object MswTokenProviderImpl : MswTokenProvider {
    override fun getToken(
        context: Context,
        hmsSenderId: String?,
        firebaseAppInstanceNameForPushes: String?,
        callback: (String?) -> Unit,
    ) {
        // With a null name, the default FirebaseMessaging instance is used instead.
        val firebaseMessaging = firebaseAppInstanceNameForPushes?.let {
                FirebaseApp.getInstance(it).get(FirebaseMessaging::class.java)
            } ?: FirebaseMessaging.getInstance()

        // Deliver the token, or null when it could not be obtained
        firebaseMessaging.token.addOnCompleteListener { task ->
            callback(if (task.isSuccessful) task.result else null)
        }
    }
}
