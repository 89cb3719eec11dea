/*
 * Stores the DarkMode choice in DiscoPreferences and applies it as AppCompatDelegate's default
 * night mode. updateNightMode is the single path that writes the preference. setupInitialNightMode
 * reapplies the stored value. resetDarkModeToDefault stores AUTO, which follows the system
 * setting.
 */
package ch.valneza.disco.misc.ui

import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import ch.valneza.unity.di.AppScope
import ch.valneza.unity.disco.base.data.local.DiscoPreferences
import ch.valneza.unity.disco.base.model.DarkMode
import javax.inject.Inject

@AppScope
class NightModeConfigurator @Inject constructor(
    private val discoPreferences: DiscoPreferences
) {

    fun getCurrentNightMode() = discoPreferences.darkMode

    /**
     * Copies the configuration's night bit into AppCompat's default mode without touching the
     * stored preference. An undefined night value leaves the mode unchanged.
     */
    fun handleNightModeUIUpdates(configuration: Configuration) {
        when (configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) {
            Configuration.UI_MODE_NIGHT_NO -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            Configuration.UI_MODE_NIGHT_YES -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }

    fun resetDarkModeToDefault() {
        updateNightMode(DarkMode.AUTO)
    }

    fun setupInitialNightMode() {
        updateNightMode(discoPreferences.darkMode)
    }

    /**
     * The preference is written before the mode is applied, so getCurrentNightMode reports the new
     * mode from then on.
     */
    fun updateNightMode(mode: DarkMode) {
        discoPreferences.darkMode = mode
        when (mode) {
            DarkMode.AUTO -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
            DarkMode.LIGHT -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
            DarkMode.DARK -> AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES)
        }
    }
}
