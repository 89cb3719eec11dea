/*
 * Decides whether dark styling applies, from the system night setting or the app's default night
 * mode.
 */
package ch.valneza.unity.push.misc

import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate

fun Context.isDarkMode(): Boolean {
    // Masking keeps only the night bits of uiMode, which also stores other mode bits.
    val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
    // Either source alone returns true, so a forced app-wide night default wins even when the
    // system is light.
    return currentNightMode == Configuration.UI_MODE_NIGHT_YES ||
        AppCompatDelegate.getDefaultNightMode() == AppCompatDelegate.MODE_NIGHT_YES
}
