/*
 * Clears only the light status bar bit on the dialog window's decor view from API 23 on, keeping
 * the other system UI flags. A dialog without a window is left unchanged.
 */
package ch.valneza.unity.ui.base.misc.extensions

import android.app.Dialog
import android.os.Build
import android.view.View

fun Dialog.updateStatusBarLightStyle() {
    val window = window ?: return
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val decor: View = window.decorView
        val flags = decor.systemUiVisibility
        decor.systemUiVisibility =
            flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    }
}
