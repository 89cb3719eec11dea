/*
 * Toggles only the light-status-bar bit in the activity window's system UI flags, so status bar
 * icons draw dark when it is set and light when it is cleared. Each call reads the current flags
 * from the decor view and writes them back with just that bit changed.
 */
package ch.valneza.disco.misc.utils

import android.app.Activity
import android.os.Build
import android.view.View
import ch.valneza.unity.di.ActivityScope
import javax.inject.Inject

@ActivityScope
class AndroidUIUtils @Inject constructor(
    private val activity: Activity
) {
    fun clearStatusBarIconsColorBlack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // only if Android version >= 6.0
            var flags: Int = activity.window.getDecorView().getSystemUiVisibility()
            // Masking with the inverted bit clears only the light-status-bar flag and keeps every
            // other visibility flag already set.
            flags = flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            activity.getWindow().getDecorView().setSystemUiVisibility(flags)
        }
    }

    fun setStatusBarIconsColorBlack() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { // only if Android version >= 6.0
            var flags: Int = activity.window.getDecorView().getSystemUiVisibility()
            flags = flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            activity.getWindow().getDecorView().setSystemUiVisibility(flags)
        }
    }
}
