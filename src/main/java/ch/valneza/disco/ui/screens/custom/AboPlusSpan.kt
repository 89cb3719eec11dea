package ch.valneza.disco.ui.screens.custom

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.text.style.ReplacementSpan

/**
 * Draws its text as a badge: [text] coloured letters of [textSize] on a rounded [background],
 * inset by [topBottomMargins] above and below the line.
 */
class AboPlusSpan(
    private val background: Int,
    private val text: Int,
    private val textSize: Float,
    private val topBottomMargins: Float
) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        val badgePaint = Paint(paint).apply { textSize = this@AboPlusSpan.textSize }
        return Math.round(badgePaint.measureText(text, start, end))
    }

    override fun draw(canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint) {
        val badgePaint = Paint(paint).apply { textSize = this@AboPlusSpan.textSize }
        val width = badgePaint.measureText(text, start, end)
        val rect = RectF(x, top + topBottomMargins, x + width, bottom - topBottomMargins)
        badgePaint.color = background
        val radius = rect.height() / 2
        canvas.drawRoundRect(rect, radius, radius, badgePaint)
        badgePaint.color = this.text
        // Centres the letters vertically inside the badge.
        val textY = rect.centerY() - (badgePaint.descent() + badgePaint.ascent()) / 2
        canvas.drawText(text ?: return, start, end, x, textY, badgePaint)
    }
}
