package ch.valneza.unity.settings.ui.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.widget.TextView

import androidx.annotation.ColorInt

import ch.valneza.unity.settings.R

/**
 * A middleware to decorate text view with an additional line
 */
interface TextLineDecoration {
    fun provideContext(): Context
    var isLineEnabled: Boolean

    @get:ColorInt
    @set:ColorInt
    var lineColor: Int

    /**
     * Draw a short line beneath text within view
     * @param textView the original text view
     * @param canvas the canvas of text view
     */
    fun drawShortLine(textView: TextView, canvas: Canvas?) {
        canvas?.let {
            if (isLineEnabled){
                // Starts at the left padding plus compound padding, so the line aligns with the
                // text rather than a left drawable.
                val x =
                    (textView.paddingLeft + textView.compoundPaddingLeft).toFloat()
                val y =
                    ((textView.paddingTop + textView.lineHeight) + (getDrawLineHeight() * if (textView.compoundPaddingLeft > 0 && textView.lineCount == 1) 4 else 2)).toFloat()
                val width = getDrawLineWidth()
                canvas.drawLine(
                    x,
                    y,
                    x + width,
                    y,
                    getPaintData()
                )
            }
        }
    }

    /**
     * Get [Paint] object for draw function
     */
    private fun getPaintData(): Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = lineColor
        // Stroke width equals the same dimension used for the vertical offset.
        strokeWidth = getDrawLineHeight().toFloat()
    }

    private fun getDrawLineHeight() = provideContext().resources.getDimensionPixelSize(R.dimen.settings_fragment_underline_height)

    private fun getDrawLineWidth() = provideContext().resources.getDimensionPixelSize(R.dimen.settings_fragment_underline_width)
}
