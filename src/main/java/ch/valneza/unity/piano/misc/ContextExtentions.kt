package ch.valneza.unity.piano.misc

import android.content.Context
import android.content.res.Configuration
import android.graphics.Point
import android.view.WindowManager

/**
 * Truncates toward zero; for example 10 dp at density 2.75 gives 27 px.
 */
fun Context.convertDpToPixels(dp: Int) = (dp * resources.displayMetrics.density).toInt()

internal fun Context.getScreenOrientation(): Int {
    // The configuration's orientation, not the display rotation: rotation 0 is landscape on a
    // device that is landscape by nature, such as many tablets.
    return resources.configuration.orientation
}

private fun getScreenSizePoint(context: Context?): Point? {
    context
        ?: return null
    val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
    val point = Point()
    // A missing window manager leaves the point at 0,0.
    windowManager?.defaultDisplay?.getSize(point)
    return point
}

/**
 * Returns 0 for a null context or unknown size.
 */
internal fun Context?.getScreenWidth(): Int {
    this
        ?: return 0
    return getScreenSizePoint(this)?.x ?: 0
}

fun Context.isLandscapeOrientation(): Boolean = getScreenOrientation() == Configuration.ORIENTATION_LANDSCAPE

/**
 * 600 dp smallest width is the threshold for counting a device as a tablet.
 */
fun Context.isTablet(): Boolean = resources.configuration.smallestScreenWidthDp >= 600
