/*
 * Wraps a View as a Drawable that renders the view at the drawable's bounds. Alpha and color
 * filters are ignored, and opacity is reported as unknown.
 */
package ch.brivetro.digital.cmpsdk.internal.ui.misc

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View

internal class ViewDrawable(private val view: View) : Drawable() {

    override fun draw(canvas: Canvas) = view.draw(canvas)

    override fun setAlpha(alpha: Int) = Unit

    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    override fun getOpacity() = PixelFormat.UNKNOWN

    // Measures and lays out the wrapped view so it fills the drawable bounds
    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        // EXACTLY specs force the view to the bounds size; for example, bounds 0,0,100,40 measure
        // the view at 100 by 40.
        val measuredWidth = View.MeasureSpec.makeMeasureSpec(right - left, View.MeasureSpec.EXACTLY)
        val measuredHeight = View.MeasureSpec.makeMeasureSpec(bottom - top, View.MeasureSpec.EXACTLY)
        view.measure(measuredWidth, measuredHeight)
        view.layout(left, top, right, bottom)
    }
}
