package ch.valneza.disco.misc.ui.spannable

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.text.Layout
import android.text.Spanned
import android.text.style.LeadingMarginSpan

/**
 * A bullet span whose round bullet has the given radius and sits centred on the first line of
 * the paragraph, followed by gapWidth pixels before the text (in px both).
 */
class ImprovedBulletSpan(
    private val bulletRadius: Int,
    private val gapWidth: Int
) : LeadingMarginSpan {

    private var bulletPath: Path? = null

    override fun getLeadingMargin(first: Boolean): Int = 2 * bulletRadius + gapWidth

    override fun drawLeadingMargin(
        canvas: Canvas, paint: Paint, x: Int, dir: Int,
        top: Int, baseline: Int, bottom: Int,
        text: CharSequence, start: Int, end: Int,
        first: Boolean, layout: Layout?
    ) {
        // only the first line of the span's paragraph gets a bullet
        if ((text as Spanned).getSpanStart(this) != start) return
        val style = paint.style
        paint.style = Paint.Style.FILL
        // centred between the line's top and its baseline's descent
        val lineTop = layout?.getLineTop(layout.getLineForOffset(start))?.toFloat() ?: top.toFloat()
        val lineBottom = layout?.getLineBaseline(layout.getLineForOffset(start))?.plus(paint.descent())
            ?: bottom.toFloat()
        val yPosition = (lineTop + lineBottom) / 2f
        val xPosition = (x + dir * bulletRadius).toFloat()
        if (canvas.isHardwareAccelerated) {
            val path = bulletPath ?: Path().also {
                it.addCircle(0f, 0f, bulletRadius.toFloat(), Path.Direction.CW)
                bulletPath = it
            }
            canvas.save()
            canvas.translate(xPosition, yPosition)
            canvas.drawPath(path, paint)
            canvas.restore()
        } else {
            canvas.drawCircle(xPosition, yPosition, bulletRadius.toFloat(), paint)
        }
        paint.style = style
    }
}
