/*
 * Sets up the push library at startup and keeps its configuration in step with the remote config.
 * init builds a launch intent for MainActivity and hands the library a config supplier, icons and
 * any registration id left in the old preferences file. It then sets the language, observes the
 * config state and sends the config again after each successful fetch.
 */
package ch.valneza.disco.misc.appintializers

import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import ch.valneza.disco.R
import ch.valneza.disco.ui.screens.MainActivity
import ch.valneza.unity.disco.base.data.FirebaseConfigValuesProvider
import ch.valneza.unity.domain.usecases.firebase.FirebaseConfigManager
import ch.valneza.unity.push.UnityPushApi
import ch.valneza.unity.sdk.model.data.Status
import java.util.Locale
import javax.inject.Inject

class PushInitializer @Inject constructor(
    private val pushApi: UnityPushApi,
    private val configManager: FirebaseConfigManager,
    private val firebaseValuesProvider: FirebaseConfigValuesProvider
) : AppInitializer {
    private fun getGCMPreferences(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    /**
     * The legacy id can be read only once: if present, it is removed right away, so later starts
     * return null and pass no token.
     */
    private fun getRegistrationId(context: Context): String? {
        val prefs = getGCMPreferences(context)
        val oldRegistrationId = prefs.getString(PROPERTY_REG_ID, null)
        if (oldRegistrationId != null) {
            prefs.edit().remove(PROPERTY_REG_ID).apply()
        }
        return oldRegistrationId
    }

    override fun init(application: Application) {
        val intent = Intent(application, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP

        pushApi.init(
            jsonConfig = { firebaseValuesProvider.pushLibraryConfig },
            icon16Up = R.mipmap.ic_launcher,
            icon21Up = R.drawable.ic_silhouette,
            token = getRegistrationId(application)?.let { registrationId -> { registrationId } },
            startIntent = intent,
            firebaseAppInstanceNameForPushes = "BZM-PUSH"
        )

        // isO3Language gives a three-letter code from the device default locale, such as "deu" for
        // German.
        pushApi.updateLanguage(
            language = Locale.getDefault().isO3Language
        )

        // Only a SUCCESS status triggers updateConfiguration; other statuses are ignored.
        with(configManager.fbConfigRepository.getState()) {
            observeForever { configStatus ->
                if (configStatus == Status.SUCCESS) {
                    pushApi.updateConfiguration(
                        jsonConfig = { firebaseValuesProvider.pushLibraryConfig }
                    )
                }
            }
        }
    }

    companion object {
        private const val PREFERENCES_NAME = "TagiPrefernces1"
        private const val PROPERTY_REG_ID = "registration_id"
    }
}
