/*
 * Extension functions on View: showing and hiding the keyboard are passed to the view's Context, a
 * background tint is applied through ViewCompat as a one-color list, and each padding helper
 * changes one edge while passing the current other three back to setPadding.
 */
package ch.valneza.unitystory.misc.extensions

import android.content.res.ColorStateList
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.view.ViewCompat
import ch.valneza.unity.ui.base.misc.extensions.hideKeyboard
import ch.valneza.unity.ui.base.misc.extensions.showKeyboard
import ch.valneza.unity.ui.misc.extensions.getColorCompat

fun View.hideKeyboard() = context.hideKeyboard(this)

fun View.setCompatBackgroundTintWithColor(@ColorInt color: Int) {
  ViewCompat.setBackgroundTintList(this, ColorStateList.valueOf(color))
}

/**
 * Resolves the resource to a color int through getColorCompat, then reuses the color-int overload.
 */
fun View.setCompatBackgroundTintWithColorRes(@ColorRes colorRes: Int) = setCompatBackgroundTintWithColor(context.getColorCompat(colorRes))

fun View.showKeyboard(requestFocus: Boolean = true) = context.showKeyboard(this, requestFocus)

fun View.updateBottomPadding(newValue: Int) = setPadding(paddingLeft, paddingTop, paddingRight, newValue)

fun View.updateLeftPadding(newValue: Int) = setPadding(newValue, paddingTop, paddingRight, paddingBottom)

fun View.updateRightPadding(newValue: Int) = setPadding(paddingLeft, paddingTop, newValue, paddingBottom)

fun View.updateTopPadding(newValue: Int) = setPadding(paddingLeft, newValue, paddingRight, paddingBottom)
