/*
 * Activity helpers that measure the soft keyboard as the gap between the content root's height and
 * the bottom of the visible window frame, forward haptic feedback to that root, and switch
 * fullscreen on or off by setting or clearing both the window flag and the decor view's system UI
 * bits.
 */
package ch.valneza.unitystory.misc.extensions

import android.app.Activity
import android.graphics.Rect
import android.view.View
import android.view.WindowManager
import ch.valneza.unity.ui.base.misc.extensions.convertDpToPixels
import ch.valneza.unity.ui.base.misc.extensions.performHapticFeedback
import kotlin.math.roundToInt

fun Activity.isKeyboardOpen(): Boolean {
    val visibleBounds = Rect()
    getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    val heightDiff: Int = getRootView().height - visibleBounds.bottom
    // Only a gap larger than 60dp, converted to pixels and rounded, counts as open, so small
    // differences between the two frames are not taken for a keyboard.
    val marginOfError = this.convertDpToPixels(60f).roundToInt()
    return heightDiff > marginOfError
}

fun Activity.getRootView(): View {
    return findViewById(android.R.id.content)
}

fun Activity.getKeyboardHeight(): Int {
    val visibleBounds = Rect()
    getRootView().getWindowVisibleDisplayFrame(visibleBounds)
    // Returns the raw gap without the 60dp margin, so it can be positive while isKeyboardOpen is
    // false.
    return getRootView().height - visibleBounds.bottom
}

fun Activity.performHapticFeedback(ignoreSystemSettings: Boolean = false) =
    getRootView().performHapticFeedback(ignoreSystemSettings)

fun Activity.isKeyboardClosed(): Boolean {
    return !isKeyboardOpen()
}

fun Activity.hideSystemUI() {
    this.window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    @Suppress("DEPRECATION")
    this.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            // Lay the content out behind the status bar and hide it
            or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            or View.SYSTEM_UI_FLAG_FULLSCREEN)
}

fun Activity.showSystemUI() {
    @Suppress("DEPRECATION")
    this.window?.decorView?.let {
        it.systemUiVisibility = it.systemUiVisibility and
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE.inv() and
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv() and
                View.SYSTEM_UI_FLAG_FULLSCREEN.inv()
    }
    this.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
}
