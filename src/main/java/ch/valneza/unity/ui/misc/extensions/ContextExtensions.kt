/*
 * Resolves color resources and turns color strings into ARGB ints, returning a default for null,
 * empty or unparseable input. parseColor handles null, and parseColorString expands shorthand and
 * catches parse errors.
 */
package ch.valneza.unity.ui.misc.extensions

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.util.Locale

fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

fun parseColor(color: String?, defColor: Int = Color.TRANSPARENT): Int {
    return color?.let {
        parseColorString(it, defColor)
    } ?: defColor
}

private fun parseColorString(color: String, defColor: Int): Int {
    try {
        if (TextUtils.isEmpty(color)) return defColor

        // Any four-character string is treated as "#RGB" shorthand and its digits are doubled, so
        // "#f0a" becomes "#ff00aa". Strings of other lengths pass through unchanged.
        val colorUpper = color
            .takeIf { it.length == 4 }
            ?.let {
                "#" + it[1] + it[1] + it[2] + it[2] + it[3] + it[3]
            } ?: color

        // Color.parseColor throws on unknown formats, and the catch below turns that into
        // defColor.
        return Color.parseColor(colorUpper.uppercase(Locale.US))
    } catch (ignored: Throwable) {
        ignored.printStackTrace()
        return defColor
    }
}
