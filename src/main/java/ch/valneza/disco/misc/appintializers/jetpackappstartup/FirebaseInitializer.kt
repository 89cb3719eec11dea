/*
 * Sets up Firebase when the app starts, through the Jetpack App Startup Initializer contract. The
 * default Firebase app is always initialized. When the sender id resource is non-empty, a second,
 * named app is also registered; it copies the default options but uses that sender id instead.
 * Remote Config then gets a minimum fetch interval and defaults from an XML resource. The empty
 * dependency list means no other initializer has to run first.
 */
package ch.valneza.disco.misc.appintializers.jetpackappstartup

import android.content.Context
import androidx.annotation.Keep
import androidx.startup.Initializer
import ch.valneza.disco.R
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

@Keep
class FirebaseInitializer : Initializer<Any> {

    override fun create(context: Context): Any {
        // An empty value here means only the default app is created.
        val gcmSenderId = context.getString(R.string.gcmSenderId)
        if (gcmSenderId.isNullOrEmpty()) {
            FirebaseApp.initializeApp(context)
        } else {
            FirebaseApp.initializeApp(context)
            // Options are read again from resources so that every field except the sender id
            // matches the default app. If fromResource yields null, no second app is registered.
            FirebaseOptions.fromResource(context)?.also { defaultOptions ->
                val pushAppConfig = FirebaseOptions.Builder()
                    .setGcmSenderId(gcmSenderId)
                    .setApiKey(defaultOptions.apiKey)
                    .setApplicationId(defaultOptions.applicationId)
                    .setDatabaseUrl(defaultOptions.databaseUrl)
                    .setGaTrackingId(defaultOptions.gaTrackingId)
                    .setProjectId(defaultOptions.projectId)
                    .setStorageBucket(defaultOptions.storageBucket)
                    .build()
                // The fixed name keeps this app separate from the default one, so both can exist
                // at the same time.
                FirebaseApp.initializeApp(context, pushAppConfig, FIREBASE_APP_FOR_PUSHES_NAME)
            }
        }

        // Fetches are limited to one per 15 * 60 = 900 seconds. Neither async call is awaited, so
        // create returns before the settings and defaults are applied.
        FirebaseRemoteConfig.getInstance().setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(15 * 60L)
                .build()
        )
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        return Any()
    }

    override fun dependencies(): MutableList<Class<out Initializer<*>>> {
        return mutableListOf()
    }

    companion object {
        const val FIREBASE_APP_FOR_PUSHES_NAME = "BZM-PUSH"
    }
}
