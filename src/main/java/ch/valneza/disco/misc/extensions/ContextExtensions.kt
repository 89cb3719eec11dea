/*
 * Reads colours, screen metrics, orientation and locale from a Context, and walks a context's
 * wrapper chain to reach the hosting Activity. Properties with nullable receivers fall back to 0
 * when the context or a lookup is missing, instead of throwing. Screen size comes in pixels from
 * the window manager's default display, and the dp variants convert from that. The navigator
 * accessors return a value only when the unwrapped Activity is a BaseActivity, whose activity
 * component supplies it.
 */
package ch.valneza.disco.misc.extensions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Point
import android.text.TextUtils
import android.view.WindowManager

import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

import ch.valneza.disco.R
import ch.valneza.disco.ui.navigation.level.top.DiscoAppWebNavigator
import ch.valneza.disco.ui.navigation.level.top.TopNavigatorController
import ch.valneza.disco.ui.screens.base.BaseActivity
import ch.valneza.unity.ui.base.misc.extensions.convertPixelsToDp
import ch.valneza.unity.ui.misc.extensions.getColorCompat

import java.util.Locale

fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

/**
 * Masking with 0xFFFFFF drops the alpha byte, so 0xFF112233 becomes 0x112233 and formats as
 * "#112233", always six uppercase hex digits padded with leading zeros.
 */
fun Context.getHexColor(@ColorRes res: Int) =
    String.format(
        "#%06X",
        (0xFFFFFF and getColorCompat(res))
    )

val Context?.density: Float get() = this?.resources?.displayMetrics?.density ?: 0f

val Context?.screenWidth: Int get() = screenSizePoint?.x ?: 0

val Context?.screenHeight: Int get() = screenSizePoint?.y ?: 0

/**
 * The pixel width is divided by the display density, so 1080 px at density 3.0 gives 360 dp.
 */
val Context?.screenWidthDP: Float
    get() {
        if (this == null) return 0f
        val w = screenWidth
        val d = density

        return w / d
    }

/**
 * Unlike the width, the height is converted through the library's convertPixelsToDp and not
 * divided by density here.
 */
val Context?.screenHeightDP: Float
    get() {
        if (this == null) return 0f
        val w = screenHeight.toFloat()

        return convertPixelsToDp(w)
    }

/**
 * French only when the build's current target string equals the French target string; any other
 * target gives German.
 */
val Context.appLocale: Locale
    get() = if (getString(R.string.currentTarget) == getString(R.string.FrenchTarget)) {
        Locale.FRENCH
    } else {
        Locale.GERMAN
    }

/**
 * Returns null only for a null context; if no WindowManager is available, the result is an empty
 * Point with 0 for both x and y.
 */
private val Context?.screenSizePoint: Point?
    get() = this?.let {
        val wm = it.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        val size = Point()
        wm?.defaultDisplay?.getSize(size)
        size
    }

fun Context?.getStatusBarHeight(): Int {
    return this?.resources?.run {
        // Looks up the platform's dimension by name; an id of 0 means it was not found, so the
        // height is reported as 0.
        val resourceId = getIdentifier("status_bar_height", "dimen", "android")
        if (resourceId > 0) getDimensionPixelSize(resourceId) else 0
    } ?: 0
}

fun Context.getScreenOrientation(): Int {
    // The configuration's orientation, not the display rotation: rotation 0 is landscape on a
    // device that is landscape by nature, such as many tablets.
    return resources.configuration.orientation
}

/** Tablets are defined as devices with a smallest width greater or equal to 600 dp. */
fun Context.isTablet(): Boolean {
    return resources.configuration.smallestScreenWidthDp >= 600
}

fun Context.isLandscapeOrientation(): Boolean {
    return getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE
}

/**
 * Contexts that are not Activities always count as valid; an Activity counts only while it is
 * neither finishing nor destroyed.
 */
fun Context.isValidContextForDisplayingUI(): Boolean =
    !(this is Activity && (isDestroyed || isFinishing))

private fun Context.parseColorString(color: String, defColor: Int): Int {
    return try {
        if (TextUtils.isEmpty(color)) defColor
        else {
            val newColor =
                if (color.length == 4) "#${color[1]}${color[1]}${color[2]}${color[2]}${color[3]}${color[3]}" else color
            Color.parseColor(newColor.uppercase(Locale.US))
        }
    } catch (t: Throwable) {
        t.printStackTrace()
        defColor
    }
}

fun Context.getTopNavigatorController(): TopNavigatorController? {
    // Walks the wrapper chain via getActivity, so it also works from a wrapped context such as a
    // themed one.
    return if (this.getActivity() is BaseActivity) (this.getActivity() as BaseActivity).activityComponent.provideTopNavigatorController() else null
}

fun Context.getDiscoAppWebNavigator(): DiscoAppWebNavigator? {
    return if (this.getActivity() is BaseActivity) (this.getActivity() as BaseActivity).activityComponent.provideDiscoAppNavigator() else null
}

/*
 * Unwraps context wrappers until an Activity is found.
 */
fun Context.getActivity(): Activity? {
    var currentContext: Context = this
    // Activity is itself a ContextWrapper, so the check inside the loop catches it; the loop ends
    // with null once it reaches a context that wraps nothing further.
    while (currentContext is ContextWrapper) {
        if (currentContext is Activity) {
            return currentContext
        }
        currentContext = currentContext.baseContext
    }
    return null
}
