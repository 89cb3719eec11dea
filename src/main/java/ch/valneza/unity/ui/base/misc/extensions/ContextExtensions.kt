/*
 * Context extension helpers for an Android UI layer. They cover resource and theme lookup, unit
 * conversion between dp, sp and pixels using display-metrics density, and screen size through the
 * window manager. They also handle permission and location-service checks, soft keyboard control,
 * and walking a context back to its activity. Several helpers take a nullable receiver and return
 * 0 or do nothing when it is null, so views and fragments can pass a context that may be absent.
 * All keyboard helpers go through the private doActionOnInputManager, which runs its action only
 * when the input method service resolves to an InputMethodManager.
 */
package ch.valneza.unity.ui.base.misc.extensions

import android.Manifest.permission
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.location.LocationManager
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.ComponentActivity
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import ch.valneza.unity.domain.misc.app.AppInstanceHolder
import ch.valneza.unity.domain.misc.extensions.isTablet
import ch.valneza.unity.ui.base.UnityBaseApplication
import ch.valneza.unity.ui.base.config.UnityTargetConfig

fun Context.getDrawableCompat(resource: Int): Drawable? {
    return ContextCompat.getDrawable(this, resource)
}

fun Context.getDrawableAppCompat(resource: Int): Drawable? {
    return AppCompatResources.getDrawable(this, resource)
}

fun Context.getColorCompat(resource: Int): Int {
    return ContextCompat.getColor(this, resource)
}

/**
 * The styled array holds a single attribute, so index 0 is the requested one, and the default
 * color resource is used when the theme does not set it. The finally block recycles the array even
 * when getColor throws.
 */
fun Context.getColorFromAttrRes(attrRes: Int, @ColorRes defaultColorRes: Int): Int {
    val arr = this.obtainStyledAttributes(intArrayOf(attrRes))
    try {
        return arr.getColor(0, getColorCompat(defaultColorRes))
    } finally {
        arr.recycle()
    }
}

val Context.isLandscapeOrientation
    get() = screenOrientation == Configuration.ORIENTATION_LANDSCAPE

fun Context.inflater(): LayoutInflater = LayoutInflater.from(this)

/**
 * Returns 0 for a null receiver. If the window manager or its default display is unavailable, the
 * Point keeps its initial 0,0, so the result is also 0.
 */
fun Context?.getScreenHeight(): Int {
    if (this == null)
        return 0
    val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    val size = Point()

    wm?.defaultDisplay?.getSize(size)

    return size.y
}

fun Context.copyToClipboard(label: CharSequence, text: CharSequence) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
    clipboard.setPrimaryClip(ClipData.newPlainText(label, text))
}

/**
 * When no activity can handle the intent, the exception is printed and the call returns normally
 * with nothing launched, so callers get no failure signal.
 */
fun Context.startActivitySafe(intent: Intent) {
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}


/**
 * Same lookup as getScreenHeight, returning the x size instead, with the same 0 results.
 */
fun Context?.getScreenWidth(): Int {
    if (this == null)
        return 0
    val wm = getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    val size = Point()

    wm?.defaultDisplay?.getSize(size)

    return size.x
}

/**
 * converts dp to pixel values
 */
fun Context.convertDpToPixels(dp: Float): Float {
    val resources: Resources = this.resources
    val metrics: DisplayMetrics = resources.displayMetrics
    return dp * metrics.density
}

/**
 * converts dp to whole pixel values
 */
fun Context.convertDpToPixels(dp: Int): Int {
    val resources: Resources = this.resources
    val metrics: DisplayMetrics = resources.displayMetrics
    // The result is truncated toward zero: 3 dp at density 2.625 gives 7.875, returned as 7.
    return (dp * metrics.density).toInt()
}

fun Context.convertPixelsToDp(pixels: Float): Float {
    val metrics: DisplayMetrics = resources.displayMetrics
    return pixels / metrics.density
}

fun Context.convertPixelsToDp(pixels: Int): Int {
    val metrics: DisplayMetrics = resources.displayMetrics
    // The division is done in float, then truncated: 10 px at density 3.0 gives 3.33, returned as
    // 3.
    return (pixels / metrics.density).toInt()
}

fun Context.convertSpToPixels(sp: Int): Float {
    val metrics: DisplayMetrics = resources.displayMetrics
    // scaledDensity includes the user's font scale, so unlike the dp conversions the result
    // changes with the system text size setting.
    return sp * metrics.scaledDensity
}

fun Context.isStoragePermissionEnabled(): Boolean {
    val result = ContextCompat.checkSelfPermission(this, permission.WRITE_EXTERNAL_STORAGE)
    return result == PackageManager.PERMISSION_GRANTED
}

fun Context.isLocationPermissionEnabled(): Boolean {
    // True only when both fine and coarse location are granted; either one alone yields false.
    val result = ContextCompat.checkSelfPermission(this, permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
        this,
        permission.ACCESS_COARSE_LOCATION
    ) ==
            PackageManager.PERMISSION_GRANTED

    return result
}

fun Context?.getDensity(): Float {
    if (this == null)
        return 0F
    return resources.displayMetrics.density

}

fun Context.isAudioPermissionEnabled(): Boolean {
    val result = ContextCompat.checkSelfPermission(this, permission.RECORD_AUDIO)
    return result == PackageManager.PERMISSION_GRANTED
}

/**
 * Pixel width divided by density: 1080 px at density 2.625 gives about 411.4 dp. A null receiver
 * returns 0 before any division.
 */
fun Context?.getScreenWidthDP(): Float {
    if (this == null)
        return 0F
    return this.getScreenWidth() / this.getDensity()

}

fun Context?.showKeyboard() {
    if (this == null)
        return
    doActionOnInputManager {
        // This toggles rather than only shows, so calling it while the keyboard is already visible
        // can hide it.
        it.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY)
    }
}

fun Context?.showKeyboard(view: View, requestFocus: Boolean = true) {
    if (this == null)
        return

    doActionOnInputManager {
        // Deferred 100 ms through the view's message queue; focus is requested first, when asked,
        // so the input method has a focused view to show for.
        view.postDelayed({
            if (requestFocus)
                view.requestFocus()
            it.showSoftInput(view, 0)
        }, 100)

    }

}

fun Context?.hideKeyboard(view: View) {
    if (this == null)
        return
    doActionOnInputManager {
        it.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

/**
 * Non-activity contexts such as the application always count as valid; only a destroyed or
 * finishing activity is rejected.
 */
fun Context.isValidContextForDisplayingUI(): Boolean {
    if (this is Activity) {
        if (this.isDestroyed) return false
        if (this.isFinishing) return false
    }
    return true
}

/**
 * Follows the baseContext chain through wrappers until an Activity is found. Returns null as soon
 * as a context that is not a ContextWrapper is reached.
 */
fun Context.getActivity(): Activity? {
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

private fun Context.doActionOnInputManager(action: (InputMethodManager) -> Unit) {
    val service = getSystemService(Context.INPUT_METHOD_SERVICE)
    if (service is InputMethodManager) {
        action.invoke(service)
    }
}

/**
 * Same walk as getActivity, but it matches only ComponentActivity, so a plain Activity in the
 * chain is passed over.
 */
fun Context.getComponentActivity(): ComponentActivity? {
    var currentContext = this
    while (currentContext is ContextWrapper) {
        if (currentContext is ComponentActivity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}

val Context.isTablet
    get() = this.isTablet()

/**
 * Reads the debuggable flag from the installed application info rather than from a build constant.
 */
val Context.isDebug: Boolean
    get() = (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0

val Context.screenOrientation: Int
    // The configuration's orientation, not the display rotation: rotation 0 is landscape on a
    // device that is landscape by nature, such as many tablets.
    get() = resources.configuration.orientation

val Context.isLocationServiceEnabled: Boolean
    get() {
        // Both providers start as false, so a missing LocationManager or a provider check that
        // throws counts as disabled. The result is true if either GPS or the network provider is
        // on.
        var gpsEnabled = false
        var networkEnabled = false
        var locationManager: LocationManager? = null
        val mContext = this
        locationManager =
                mContext.getSystemService(AppCompatActivity.LOCATION_SERVICE) as? LocationManager

        locationManager?.let {
            try {
                gpsEnabled = it.isProviderEnabled(LocationManager.GPS_PROVIDER)
            } catch (ex: Exception) {
            }

            try {
                networkEnabled = it.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
            } catch (ex: Exception) {
            }
        }


        return gpsEnabled || networkEnabled
    }


/**
 * Ignores the receiver and casts the globally held application; a ClassCastException is thrown if
 * it is not a UnityBaseApplication.
 */
val Context.unityTargetConfig: UnityTargetConfig
    get() = (AppInstanceHolder.application as UnityBaseApplication).unityTargetConfig


/**
 * Picks one of two fixed user agent strings based on the isTablet() check.
 */
val Context.userAgent: String
    get() = if (isTablet()) {
        "Mozilla/5.0 (Linux; U; Android-tablet)"
    } else {
        "Mozilla/5.0 (Linux; U; Android-phone)"
    }
