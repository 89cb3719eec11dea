/*
 * Makes a floating action button look flat and unfilled by zeroing its elevation and pressed lift
 * and making its background tint transparent.
 */
package ch.valneza.unitystory.misc.extensions

import android.content.res.ColorStateList
import android.graphics.Color
import com.google.android.material.floatingactionbutton.FloatingActionButton

@Suppress("DEPRECATION")
fun FloatingActionButton.removeBackgroundDrawable() {
    compatElevation = 0f
    this.elevation = 0f
    backgroundTintList = ColorStateList.valueOf(Color.TRANSPARENT)
    compatPressedTranslationZ = 0f
}
