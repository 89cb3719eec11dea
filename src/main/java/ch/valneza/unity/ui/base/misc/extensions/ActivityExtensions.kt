/*
 * Extension functions that let an Activity reach the app's base component, read device state such
 * as the auto-rotate setting and night mode, and change its window: orientation, fullscreen,
 * status bar colour and icon style, keep-screen-on, and a restart without animation. Each call
 * acts at once on the current window or requested orientation, so the last call wins.
 * setFullscreen and updateWakeLock both set and clear FLAG_KEEP_SCREEN_ON, so leaving fullscreen
 * also drops a wake lock enabled earlier.
 */
package ch.valneza.unity.ui.base.misc.extensions

import android.annotation.TargetApi
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Build
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import androidx.annotation.ColorRes
import ch.valneza.unity.domain.misc.extensions.isDarkMode
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.di.UnityBaseAppComponent

/**
 * The cast throws if the activity runs under an Application that is not a UnityBaseApplication.
 */
fun Activity.getUnityBaseComponent(): UnityBaseAppComponent =
    (application as UnityBaseApplication)
        .provideUnityBaseComponent()

/**
 * The system accelerometer-rotation setting is 1 when auto-rotate is on; a device without the
 * setting counts as disabled.
 */
fun Activity.isAutoRotateEnabled() = try {
    Settings.System.getInt(contentResolver, Settings.System.ACCELEROMETER_ROTATION) == 1
} catch (exception: Settings.SettingNotFoundException) {
    false
}

/**
 * Masking keeps only the night bits, so a uiMode of 0x21 (night yes plus normal type) gives 0x20
 * and returns true.
 */
fun Activity.isDarkModeEnabled() =
    (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
            Configuration.UI_MODE_NIGHT_YES

fun Activity.openLocationSettingsScreen() {
    startActivitySafe(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS).apply {
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
    })
}

fun Activity.removeOrientation() {
    requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
}

fun Activity.restartActivity(saved: Intent?) {
    val restartIntent = saved ?: Intent(Intent.makeRestartActivityTask(this.intent.component))
    // Clear-task together with new-task leaves the restarted activity alone in its task; a passed
    // intent gets these flags added in place.
    restartIntent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
    )
    this.startActivity(restartIntent)
    // The zero transition after startActivity suppresses the enter animation, and the one after
    // finish suppresses the exit animation.
    this.overridePendingTransition(0, 0)
    this.finish()
    this.overridePendingTransition(0, 0)
}

fun Activity.setFullscreen(fullscreen: Boolean) {
    val lp = window?.attributes
    if (fullscreen) {
        lp?.apply {
            flags = flags or WindowManager.LayoutParams.FLAG_FULLSCREEN or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
        }
        window?.decorView?.systemUiVisibility = (window?.decorView?.systemUiVisibility ?: 0) or
                View.SYSTEM_UI_FLAG_LOW_PROFILE
    } else {
        lp?.apply {
            flags = flags and WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON.inv() and
                    WindowManager.LayoutParams.FLAG_FULLSCREEN.inv()
        }
        window?.decorView?.systemUiVisibility?.let { visibility ->
            window?.decorView?.systemUiVisibility = visibility and View.SYSTEM_UI_FLAG_LOW_PROFILE.inv()
        }
    }
    // Writing the attributes back is what makes the window apply the changed flags; changing lp
    // alone does not.
    window?.attributes = lp
}

fun Activity.setOrientation() {
    // Only tablets with auto-rotate on rotate freely; in every other case the sensor is ignored.
    requestedOrientation = if (isTablet && isAutoRotateEnabled()) {
        ActivityInfo.SCREEN_ORIENTATION_FULL_SENSOR
    } else {
        ActivityInfo.SCREEN_ORIENTATION_NOSENSOR
    }
}

fun Activity.setPortraitOrientation() {
    if (isTablet) requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
}

fun Activity.setStatusBarColor(@ColorRes colorRes: Int) {
    window.statusBarColor = getColorCompat(colorRes)
}

@TargetApi(Build.VERSION_CODES.M)
private fun Activity.setStatusBarStyle(isLightStatusBar: Boolean) {
    // The light-status-bar flag exists only from API 23, so earlier versions are left unchanged.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        window?.run {
            var flags = decorView.systemUiVisibility
            flags = if (isLightStatusBar) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            decorView.systemUiVisibility = flags
        }
}

fun Activity.updateStatusBarStyle(isLightStatusBar: Boolean) {
    // Dark mode always forces the non-light style, which gives light icons on the bar, whatever
    // the caller asked for.
    if (isDarkModeEnabled()) {
        setStatusBarStyle(isLightStatusBar = false)
    } else {
        setStatusBarStyle(isLightStatusBar)
    }
}

fun Activity.updateWakeLock(enable: Boolean) {
    if (enable) {
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    } else {
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}

fun Context.isDarkModeEnabled() = isDarkMode()
