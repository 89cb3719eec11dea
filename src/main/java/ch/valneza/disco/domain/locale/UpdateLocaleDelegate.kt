package ch.valneza.disco.domain.locale

import android.app.Activity
import android.content.res.Configuration
import java.util.Locale

/**
 * Sets the app's locale as the default and on the activity's (and application's) resources, so
 * strings and formats follow the tenant language.
 */
class UpdateLocaleDelegate {

    @Suppress("DEPRECATION")
    fun applyLocale(activity: Activity, locale: Locale) {
        Locale.setDefault(locale)
        listOf(activity.resources, activity.applicationContext.resources).forEach { resources ->
            val configuration = Configuration(resources.configuration)
            configuration.setLocale(locale)
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }
    }
}
