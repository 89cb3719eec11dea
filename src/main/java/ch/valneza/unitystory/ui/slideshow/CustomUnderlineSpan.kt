/*
 * Draws an underline beneath a character range of laid-out text as a line background span, which
 * is called once per line, so a range broken across lines gets one segment on each line. spanStart
 * and spanEnd index the whole text, while start and end bound the current line.
 */
package ch.valneza.unitystory.ui.slideshow

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.LineBackgroundSpan

internal class CustomUnderlineSpan(
    var lineStroke: Float,
    var lineColor: Int,
    var spanStart: Int,
    var spanEnd: Int
) : LineBackgroundSpan {

    /**
     * Built once from the constructor values; later changes to lineColor or lineStroke do not
     * alter this paint.
     */
    private var linePaint: Paint = Paint().apply {
        color = lineColor
        strokeWidth = lineStroke
        style = Paint.Style.FILL_AND_STROKE
    }

    override fun drawBackground(
        canvas: Canvas,
        paint: Paint,
        left: Int,
        right: Int,
        top: Int,
        baseLine: Int,
        bottom: Int,
        text: CharSequence,
        start: Int,
        end: Int,
        lineNumber: Int
    ) {
        if (spanEnd < start || spanStart > end) {
            // Out of current line
            return
        }

        // Measure left
        var startX = 0
        // Example: on a line covering characters 10 to 30 with a span of 25 to 40, the segment
        // starts at the width of characters 10 to 25 and is as wide as characters 25 to 30.
        if (spanStart > start) {
            startX = paint.measureText(text.subSequence(start, spanStart).toString())
                .toInt()
        }

        // Measure underlined width
        val lineStart = if (start > spanStart) start else spanStart
        val lineEnd = if (end < spanEnd) end else spanEnd
        val endX = paint.measureText(text.subSequence(lineStart, lineEnd).toString())
            .toInt()
        // The line sits 3 pixels plus half the stroke below the baseline, for example 4 pixels for
        // a stroke of 2.
        val underlineHeight = 3 + 0.5f * lineStroke
        canvas.drawLine(
            startX.toFloat(), baseLine + underlineHeight,
            startX.toFloat() + endX, baseLine + underlineHeight, linePaint
        )
    }
}
