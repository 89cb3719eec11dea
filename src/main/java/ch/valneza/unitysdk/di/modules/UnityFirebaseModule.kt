/*
 * Supplies FirebaseRemoteConfig and the UnityFBConfigValuesProvider built on it. Getting the
 * remote config first initializes the default FirebaseApp when it is missing, so the provider can
 * be created even if the host app never initialized Firebase.
 */
package ch.valneza.unitysdk.di.modules

import android.app.Application

import ch.valneza.unitysdk.config.UnityDataConfig
import ch.valneza.unitysdk.data.local.UnityPreferenceUtils
import ch.valneza.unitysdk.data.local.db.converter.ObjectToStringConverter
import ch.valneza.unitysdk.data.remote.firebase.UnityFBConfigValuesProvider

import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object UnityFirebaseModule {

    @Provides
    @Singleton
    fun getUnityFBConfigProvider(
        firebaseRemoteConfig: FirebaseRemoteConfig,
        objectToStringConverter: ObjectToStringConverter,
        unityDataConfig: UnityDataConfig,
        preferenceUtils: UnityPreferenceUtils
    ) : UnityFBConfigValuesProvider {
        // The arguments go in a different order from the parameters: the converter comes first,
        // then the remote config.
        return UnityFBConfigValuesProvider(
            objectToStringConverter,
            firebaseRemoteConfig,
            unityDataConfig,
            preferenceUtils)
    }

    @Provides
    @Singleton
    fun provideFirebaseRemoteConfig(application: Application): FirebaseRemoteConfig {
        // getInstance throws IllegalStateException when no default FirebaseApp exists. The catch
        // initializes one from the application and retries.
        return try {
            FirebaseRemoteConfig.getInstance()
        } catch (e: IllegalStateException) {
            try {
                FirebaseApp.initializeApp(application)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }

            FirebaseRemoteConfig.getInstance()
        }
    }
}
